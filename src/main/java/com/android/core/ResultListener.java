/*
 * Callback pair for one request: the data on success, or a failure message.
 */
package com.android.core;

public interface ResultListener<T> {
    void onSuccess(T data);
    void onFailure(String msg);
}
