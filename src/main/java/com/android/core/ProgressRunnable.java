/*
 * Runnable posted to the main-thread handler that forwards download progress to onProgress. total
 * may be -1 when the length is unknown.
 */
package com.android.core;

class ProgressRunnable implements Runnable {
    final ApiClient apiClient;
    final ProgressListener listener;
    final long total;
    final long current;

    ProgressRunnable(ApiClient apiClient, ProgressListener listener, long total, long current) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.total = total;
        this.current = current;
    }

    @Override
    public void run() {
        // Null listeners are skipped, so a caller may pass null to ignore progress.
        if (listener != null) {
            listener.onProgress(total, current);
        }
    }
}
