/*
 * One stateless static hash, so the same password always yields the same 32-character string and
 * callers can compare results directly.
 */
package com.ralrara.framework.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password as sent to the server by log-in, register and password change: its MD5 in
 * lower-case hex (UTF-8 bytes).
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        try {
            // A null password throws NullPointerException here, from the getBytes call.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns negative bytes into 0 to 255, so each byte prints as
                // exactly two hex digits; for example the byte -1 gives ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java requires every platform to support MD5 and UTF-8, so this only rewraps as
            // unchecked an exception that cannot occur there.
            throw new IllegalStateException(e);
        }
    }
}
