/*
 * The status pair plus a Data wrapper whose arr lists the comments of one page.
 */
package com.ralrara.framework.model;

import java.util.List;

/** Reply of news/comment/{newsId}/get/{start}/{count}. */
public class CommentBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<CommentItem> arr;

        public static class CommentItem {
            public long id;
            public String commentAuthor;
            public String commentContent;
            /**
             * A long timestamp, the same type that DateUtil.format(long) and formatTime take.
             */
            public long commentDate;
        }
    }
}
