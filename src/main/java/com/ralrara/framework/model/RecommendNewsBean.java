/*
 * The status pair plus DATA.arr, a flat list of the shared NewsDetail items with no category
 * grouping.
 */
package com.ralrara.framework.model;

import java.util.List;

/** Reply of news/news/recommend/lst. */
public class RecommendNewsBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public List<News.DATA.NewsItem.NewsDetail> arr;
    }
}
