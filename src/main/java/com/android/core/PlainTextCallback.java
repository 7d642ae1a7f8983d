/*
 * Callback used by postForm. It posts the 2xx body to the listener as a raw String; a transport
 * failure posts a fixed message, and any other status posts its code as text.
 */
package com.android.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PlainTextCallback implements Callback {
    final ApiClient apiClient;
    final ResultListener listener;

    PlainTextCallback(ApiClient apiClient, ResultListener listener) {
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
            // string() reads the whole body into memory before it is logged and posted.
            String content = response.body().string();
            Log.e(ApiClient.TAG, "response ----->" + content);
            apiClient.postSuccess(content, listener);
        } else {
            apiClient.postError(response.code() + "", listener);
        }
    }
}
