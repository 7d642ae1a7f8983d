/*
 * Only the status pair with no data object; every field is public and is set straight from the
 * reply.
 */
package com.ralrara.framework.model;

/** The plain reply of the news API: {"code":0,"msg":"..."}. */
public class BaseRespone {
    public int code;
    public String msg;
}
