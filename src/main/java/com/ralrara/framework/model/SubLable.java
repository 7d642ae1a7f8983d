/*
 * The status pair plus DATA describing one label directly, with no arr wrapper: its id, its name,
 * the int fields lableRel and lablePerson, and its arrNews list.
 */
package com.ralrara.framework.model;

import java.util.List;

/** One label with its news (lable/news/{id}/..., lable/news/name/{name}/...). */
public class SubLable {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public long id;
        public String lableName;
        public int lableRel;
        public int lablePerson;
        public List<News.DATA.NewsItem.NewsDetail> arrNews;
    }
}
