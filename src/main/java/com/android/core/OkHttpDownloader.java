/*
 * Picasso downloader that fetches image URIs through the shared OkHttpClient and sends a fixed
 * referer header with each request.
 */
package com.android.core;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpDownloader implements com.squareup.picasso.Downloader {
    OkHttpClient client = null;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
        // An empty CacheControl adds no directives, so networkPolicy is ignored and OkHttp's own
        // cache rules decide.
        CacheControl.Builder cacheControl = new CacheControl.Builder();
        Request request = new Request.Builder()
                .cacheControl(cacheControl.build())
                .url(uri.toString())
                .addHeader("referer", "http://api.service.example")
                .build();
        // execute is synchronous and blocks the thread Picasso calls load on.
        okhttp3.Response response = client.newCall(request).execute();
        // Hands Picasso the body stream and its length, marked as not loaded from cache.
        return new Downloader.Response(response.body().byteStream(), false, response.body().contentLength());
    }

    @Override
    public void shutdown() {
    }
}
