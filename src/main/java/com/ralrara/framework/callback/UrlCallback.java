/*
 * Declares two void callbacks that each take a URL string: onUrlOpened and onUrlShared.
 */
package com.ralrara.framework.callback;

public interface UrlCallback {
    void onUrlOpened(String url);
    void onUrlShared(String url);
}
