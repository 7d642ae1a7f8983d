/*
 * Extends ResultListener with byte progress callbacks, posted during downloads.
 */
package com.android.core;

public interface ProgressListener <T> extends ResultListener<T> {
    void onProgress(long total, long current);
}
