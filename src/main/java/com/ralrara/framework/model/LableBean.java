/*
 * The status pair plus DATA.arr of labels; each label carries its own arrNews list, which reuses
 * the home feed's NewsDetail type.
 */
package com.ralrara.framework.model;

import java.util.List;

/** A list of labels (lable/user, lable/my, lable/category/summary). */
public class LableBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public List<LableItem> arr;

        public static class LableItem {
            public long id;
            public String lableName;
            public List<News.DATA.NewsItem.NewsDetail> arrNews;
        }
    }
}
