/*
 * The status pair plus DATA with key, secret, token and bucketName;
 * PreferenceHelper.saveBucketInfo stores the whole bean, status fields included, as JSON.
 */
package com.ralrara.framework.model;

/** Reply of about/oss/bucket: the OSS credentials and bucket the avatar upload writes to. */
public class BucketInfoBean {
    public int code;
    public String msg;
    public DATA data;

    public static class DATA {
        public String key;
        public String secret;
        public String bucketName;
        public String token;
    }
}
