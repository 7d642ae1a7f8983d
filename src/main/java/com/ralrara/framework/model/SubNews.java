/*
 * The status pair plus DATA.arr, one flat page of shared NewsDetail items, the same shape as
 * RecommendNewsBean.
 */
package com.ralrara.framework.model;

import java.util.List;

/** A page of news (news/news/lst, news/videoplay/lst, news/vr/lst). */
public class SubNews {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public List<News.DATA.NewsItem.NewsDetail> arr;
    }
}
