/*
 * Runnable posted to the main-thread handler that hands the result object to onSuccess, skipping
 * null listeners.
 */
package com.android.core;

class ResultRunnable implements Runnable {
    final ApiClient apiClient;
    final ResultListener listener;
    final Object data;

    ResultRunnable(ApiClient apiClient, ResultListener listener, Object data) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onSuccess(data);
        }
    }
}
