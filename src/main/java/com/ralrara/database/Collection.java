/*
 * One stored row: a nullable key, a text payload and a timestamp, read and written only through
 * CollectionDao.
 */
package com.ralrara.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A favourite: the news id, the news item as JSON and the time it was added.
 */
@Entity
public class Collection {

    @Id
    private Long id;
    private String data;
    private long publishTime;

    public Collection(Long id, String data, long publishTime) {
        this.id = id;
        this.data = data;
        this.publishTime = publishTime;
    }

    /**
     * No-arg constructor for code that fills an instance through the setters.
     */
    public Collection() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
}
