/*
 * The status pair plus DATA with a single url string, the same shape as LiveAddress.
 */
package com.ralrara.framework.model;

/** Reply of hub/play/watch: the play URL of a video. */
public class PointVideoBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public String url;
    }
}
