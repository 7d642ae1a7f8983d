/*
 * The reply nests three levels: DATA holds the banner list first and the per-category groups in
 * arr, and each NewsItem names one category and lists its NewsDetail entries. NewsDetail is the
 * shared item type, and LableBean, RecommendNewsBean, SubLable and SubNews all reuse it for their
 * news lists.
 */
package com.ralrara.framework.model;

import java.util.List;

/** The home feed (news/category/summary): banner news and one group per category. */
public class News {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        /**
         * first holds NewsDetail entries directly rather than NewsItem groups, so banner entries
         * carry no categoryName.
         */
        public List<NewsItem.NewsDetail> first;
        public List<NewsItem> arr;

        public static class NewsItem {
            public int categoryId;
            public String categoryName;
            public List<NewsDetail> newsLst;

            public static class NewsDetail {
                public long id;
                public int categoryId;
                public int newsFlag;
                public int newsType;
                public String title;
                public String summary;
                public String source;
                public String newsUrl;
                public List<String> imgUrl;
                public List<String> tags;
                public long publishTime;
                public int commentNum;
                /**
                 * Groups the three extra strings subjectId, time and resourceId apart from the
                 * main fields; it is null unless it is set.
                 */
                public Ext ext;

                public NewsDetail() {
                }

                public static class Ext {
                    public String subjectId;
                    public String time;
                    public String resourceId;
                }
            }
        }
    }
}
