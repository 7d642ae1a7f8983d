/*
 * The status pair plus DATA.arr of channels; each channel holds a string channelId, an int
 * channelStatus and a channelImg string.
 */
package com.ralrara.framework.model;

import java.util.List;

/** Reply of hub/user/lst: the live channels. */
public class LiveVideoBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public List<LiveVideoItemBean> arr;

        public static class LiveVideoItemBean {
            public String channelId;
            public int channelStatus;
            public String channelImg;
        }
    }
}
