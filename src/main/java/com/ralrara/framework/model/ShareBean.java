/*
 * Two int resource ids; unlike the reply beans it has no code or msg.
 */
package com.ralrara.framework.model;

/** One share target: its icon and label resource ids. */
public class ShareBean {
    public int img;
    public int title;
}
