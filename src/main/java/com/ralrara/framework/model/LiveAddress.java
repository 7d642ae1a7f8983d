/*
 * The status pair plus DATA with a single url string, the same shape as PointVideoBean.
 */
package com.ralrara.framework.model;

/** Reply of hub/user/{channelId}/3/watch: the address of a live channel. */
public class LiveAddress {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public String url;
    }
}
