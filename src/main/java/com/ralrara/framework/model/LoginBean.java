/*
 * The status pair plus DATA with the user's mobile, nickName, numeric id, headImg and token, all
 * plain public fields.
 */
package com.ralrara.framework.model;

/** Reply of the phone and third-party login (user/mobile/login, user/third/login). */
public class LoginBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public String mobile;
        public String nickName;
        public long id;
        public String headImg;
        public String token;
    }
}
