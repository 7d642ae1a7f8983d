/*
 * Callback used by getPath. It posts the 2xx body to the listener as an unparsed String. A
 * transport failure posts a fixed message, and any other status posts the code as text, such as
 * "403".
 */
package com.android.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RawStringCallback implements Callback {
    final ApiClient apiClient;
    final ResultListener listener;

    RawStringCallback(ApiClient apiClient, ResultListener listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        apiClient.postError("访问失败", listener);
        Log.e(ApiClient.TAG, e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String content = response.body().string();
            Log.e(ApiClient.TAG, "response ----->" + content);
            try {
                // postSuccess only queues a Runnable, so the listener's own exceptions surface
                // later on the main thread, not in this try.
                apiClient.postSuccess(content, listener);
            } catch (Exception e) {
            }

        } else {
            apiClient.postError(response.code() + "", listener);
        }
    }
}
