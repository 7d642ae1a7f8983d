package com.android.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Delivers the body as a String. Network failures report a fixed message; when response.isSuccessful() is
 * false, the status code is reported as text, such as "404".
 */
class TextCallback implements Callback {
    final ApiClient apiClient;
    final ResultListener listener;

    TextCallback(ApiClient apiClient, ResultListener listener) {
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
            // string() reads the whole body into memory and can be called once per response.
            String content = response.body().string();
            Log.e(ApiClient.TAG, "response ----->" + content);
            apiClient.postSuccess(content, listener);

        } else {
            apiClient.postError(response.code() + "", listener);
        }
    }
}
