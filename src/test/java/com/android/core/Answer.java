/*
 * Test listener that stores the last success value, failure message and progress numbers for a
 * test to read. await waits through Wait.until until a value or a failure has arrived.
 */
package com.android.core;

import com.ralrara.framework.Wait;

import java.util.concurrent.Callable;

/** Collects what a call hands its listener. */
class Answer<T> implements ProgressListener<T> {
    T value;
    String failure;
    long total;
    long current;

    @Override
    public void onSuccess(T data) {
        value = data;
    }

    @Override
    public void onFailure(String msg) {
        failure = msg;
    }

    @Override
    public void onProgress(long total, long current) {
        this.total = total;
        this.current = current;
    }

    T await() {
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either field being set ends the wait. After a failure, await returns null and
                // the test reads failure instead.
                return value != null || failure != null;
            }
        });
        return value;
    }
}
