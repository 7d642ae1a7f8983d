/*
 * Handles an enqueued call by parsing a successful body with ApiClient's Gson into the given class
 * and posting the object to the listener. A network failure, a non-2xx status or a parse exception
 * each posts an error instead.
 */
package com.android.core;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ClassedGsonCallback implements Callback {
    final ApiClient apiClient;
    final ResultListener listener;
    final Class type;

    ClassedGsonCallback(ApiClient apiClient, ResultListener listener, Class type) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        apiClient.postError("访问失败", listener);
        Log.e(ApiClient.TAG, e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // On a non-2xx reply the body is never read, and the status code is posted as text, such
        // as "500".
        if (response.isSuccessful()) {
            // Reads the whole body into memory; it is logged at error level before parsing.
            String content = response.body().string();
            Log.e(ApiClient.TAG, "response ----->" + content);
            try {
                Object data = apiClient.gson.fromJson(content, type);
                apiClient.postSuccess(data, listener);
            } catch (Exception e) {
                apiClient.postError("数据解析异常", listener);
            }

        } else {
            apiClient.postError(response.code() + "", listener);
        }
    }
}
