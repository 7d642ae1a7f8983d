package com.android.core;

/**
 * Listener of ApiClient.download: progress, then the written File.
 */
public interface DownloadListener<T> extends ProgressListener<T> {
}
