/*
 * The status pair plus DATA with mobile and nickName, and a toString that still works when data is
 * null.
 */
package com.ralrara.framework.model;

/** Reply of the register and mobile bind calls. */
public class RegisterBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public String mobile;
        public String nickName;
    }

    @Override
    public String toString() {
        // The data fields are read behind null checks, so a reply without data prints mobile=null
        // instead of throwing.
        return "RegisterBean{code=" + code + ", msg=" + msg + ", mobile="
                + (data == null ? null : data.mobile) + ", nickName=" + (data == null ? null : data.nickName) + "}";
    }
}
