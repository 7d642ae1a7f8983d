/*
 * Streams a download response into a file, posting progress after each chunk and then the File
 * itself on success. All of these go through ApiClient's main-thread posts.
 */
package com.android.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final ApiClient apiClient;
    final ProgressListener listener;
    final File file;

    FileDownloadCallback(ApiClient apiClient, ProgressListener listener, File file) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(ApiClient.TAG, e.toString());
        apiClient.postError("下载失败", listener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        // Reads up to 2048 bytes at a time, with a progress post after each read. For example, a
        // 5000-byte body read in full chunks gives progress 2048, 4096 and 5000 before the success
        // post.
        byte[] buf = new byte[2048];

        FileOutputStream fos = null;
        try {
            // contentLength is -1 when the server sends no length, and that value is then passed
            // as total to every progress call.
            long total = response.body().contentLength();
            Log.e(ApiClient.TAG, "total------>" + total);
            long current = 0;
            is = response.body().byteStream();
            if (!response.isSuccessful()) {
                // An error answer's body is no file: nothing is written, and the stream is closed
                // below.
                apiClient.postError("下载失败", listener);
                return;
            }
            // Opening the file can throw; that IOException is caught below and reported as a
            // download failure.
            fos = new FileOutputStream(file);
            while (true) {
                int sum = is.read(buf);
                if (sum == -1) {
                    break;
                }
                current += sum;
                fos.write(buf, 0, sum);
                Log.e(ApiClient.TAG, "current------>" + current);
                apiClient.postProgress(total, current, listener);
            }
            fos.flush();

            // Posted only after the last chunk has been written and flushed; both streams are
            // closed afterwards in finally.
            apiClient.postSuccess(file, listener);
        } catch (IOException e) {
            Log.e(ApiClient.TAG, e.toString());
            apiClient.postError("下载失败", listener);
        } finally {

            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(ApiClient.TAG, e.toString());
            }
        }
    }
}
