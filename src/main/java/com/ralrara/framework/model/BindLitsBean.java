/*
 * The status pair plus a single nested DATA object, not a list, holding an int accountType and a
 * string openId.
 */
package com.ralrara.framework.model;

/** Reply of about/social/bind/lst: the one third-party account bound to the user. */
public class BindLitsBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public int accountType;
        public String openId;
    }
}
