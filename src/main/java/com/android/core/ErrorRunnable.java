/*
 * Runnable posted to the main-thread handler; it passes an error message to the listener's
 * onFailure and does nothing when the listener is null.
 */
package com.android.core;

class ErrorRunnable implements Runnable {
    final ApiClient apiClient;
    final ResultListener listener;
    final String message;

    ErrorRunnable(ApiClient apiClient, ResultListener listener, String message) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onFailure(message);
        }
    }
}
