/*
 * Builds and sends HTTP requests through one shared OkHttpClient and hands every result back to
 * the caller on the main thread. Each request method builds a URL or form body and adds the base
 * headers. It then enqueues the call with a Callback that reads the body either as raw text or
 * through Gson into a given class. Every request method except download returns the enqueued Call,
 * or null when building it threw. The callbacks run on OkHttp's worker threads and report only
 * through postSuccess, postError or postProgress, which wrap the listener in a Runnable for the
 * main-looper Handler. The Gson, cookie jar, disk cache and Picasso instance are created once in
 * the private constructor and shared by all requests.
 */
package com.android.core;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.core.Cache.ClientCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {
    static final String TAG = ApiClient.class.getSimpleName();
    private static final MediaType formMediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType markdownMediaType = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType octetMediaType = MediaType.parse("application/octet-stream");
    /**
     * Volatile so that a thread taking the unsynchronized fast path in getInstance sees a fully
     * constructed client.
     */
    private static volatile ApiClient instance = null;
    private OkHttpClient okHttpClient;
    private ClientCache cache;
    private Handler handler;
    private Context context;
    private Picasso picasso;
    Gson gson;

    /**
     * Called only from getInstance, with the application context. The ClientCache serves as the
     * cookie jar. A separate OkHttp disk cache of 100 * 1024 * 1024 = 104,857,600 bytes lives in
     * the app cache directory. Connect waits up to 20 s, and reads and writes up to 600 s each.
     */
    private ApiClient(Context context) {
        this.cache = new ClientCache(context);
        this.okHttpClient = (new OkHttpClient()).newBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(600L, TimeUnit.SECONDS)
                .writeTimeout(600L, TimeUnit.SECONDS)
                .cookieJar(cache)
                .cache(new okhttp3.Cache(context.getCacheDir(), 100 * 1024 * 1024))
                .build();
        // Bound to the main looper, so every listener callback posted through it runs on the UI
        // thread, whatever thread the OkHttp callback used.
        handler = new Handler(context.getMainLooper());
        // The String adapter factory applies to every Gson parse done by the callbacks, so a JSON
        // null in a String field comes back as an empty string.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(new StringAdapterFactory<String>(this))
                .create();
        this.context = context;
        // Picasso loads images through the same OkHttpClient, so it shares its cookie jar, disk
        // cache and timeouts.
        picasso = new Picasso.Builder(context)
                .downloader(new OkHttpDownloader(okHttpClient))
                .build();
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads that both saw null
     * from building two clients. Only the first caller's context is used; later ones are ignored.
     */
    public static ApiClient getInstance(Context context) {
        ApiClient result = instance;
        if (result == null) {
            synchronized (ApiClient.class) {
                result = instance;
                if (result == null) {
                    result = instance = new ApiClient(context.getApplicationContext());
                }
            }
        }
        return result;
    }

    //广播进度
    <T> void postProgress(long total, long current, ProgressListener<T> listener) {
        // The post methods may be called from any thread; the Handler runs the listener later on
        // the main thread, in posting order.
        handler.post(new ProgressRunnable(this, listener, total, current));
    }

    //广播成功
    <T> void postSuccess(T data, ResultListener<T> listener) {
        handler.post(new ResultRunnable(this, listener, data));
    }

    //广播错误
    <T> void postError(String message, ResultListener<T> listener) {
        handler.post(new ErrorRunnable(this, listener, message));
    }

    //基本参数构造器
    private Request.Builder newBaseParamsBuilder() {
        // Headers added to every request except download: the device IMEI, the app version and a
        // fixed platform value.
        return new Request.Builder().addHeader("IMEI", DeviceInfo.getImei(context))
                .addHeader("version", DeviceInfo.getVersion(context))
                .addHeader("platform", "10");
    }

    public Picasso getPicasso() {
        return picasso;
    }

    //Path请求
    public <T> Call getPath(String url, ArrayList<String> path, ResultListener<T> listener) {
        //解析path
        StringBuilder pathBuilder = new StringBuilder();
        // Any exception while encoding or building the request, such as a null list or an invalid
        // URL, is only logged; the method then returns null and the listener is never called.
        try {
            //遍历Path
            for (int i = 0; i < path.size(); i++) {
                String pathPart = URLEncoder.encode(path.get(i), "utf-8");
                pathBuilder.append(String.format("/%s", pathPart));
            }

            //请求URL
            String requestUrl = String.format("%s%s", url, pathBuilder.toString());

            Request request = this.newBaseParamsBuilder()
                    .url(requestUrl)
                    .build();
            Call call = okHttpClient.newCall(request);
            //请求加入调度
            call.enqueue(new RawStringCallback(this, listener));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    //Path请求
    public <T> Call getPathTyped(String url, final Class type, ArrayList<String> path, ResultListener<T> listener) {
        //解析path
        StringBuilder pathBuilder = new StringBuilder();
        try {
            //遍历Path
            for (int i = 0; i < path.size(); i++) {
                String pathPart = URLEncoder.encode(path.get(i), "utf-8");
                pathBuilder.append(String.format("/%s", pathPart));
            }

            //请求URL
            String requestUrl = String.format("%s%s", url, pathBuilder.toString());

            Request request = this.newBaseParamsBuilder()
                    .url(requestUrl)
                    .build();
            Call call = okHttpClient.newCall(request);
            //请求加入调度
            call.enqueue(new ClassedGsonCallback(this, listener, type));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    //search请求
    public <T> Call getQueryTyped(String url, final Class type, HashMap<String, String> query, ResultListener<T> listener) {
        //解析param
        try {
            //解析param
            StringBuilder queryBuilder = new StringBuilder();
            // Keys are appended as given and only the values are encoded; HashMap iteration order
            // decides the parameter order. Example: {"q": "a b"} gives url + "?q=a+b", and an
            // empty map still appends a bare "?".
            Iterator<String> iterator = query.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                // i counts the pairs written so far, so "&" goes only between pairs and never
                // before the first.
                if (i > 0) {
                    queryBuilder.append("&");
                }
                queryBuilder.append(String.format("%s=%s", key, URLEncoder.encode(query.get(key), "utf-8")));
                i++;
            }

            String requestUrl = String.format("%s?%s", url, queryBuilder.toString());

            Request request = this.newBaseParamsBuilder()
                    .url(requestUrl)
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new ClassedGsonCallbackWithError(this, listener, type));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    //search请求
    public <T> Call getQuery(String url, HashMap<String, String> query, ResultListener<T> listener) {
        //解析param
        try {
            //解析param
            StringBuilder queryBuilder = new StringBuilder();
            // Same query building as getQueryTyped, but TextCallback hands the reply to the
            // listener as a String.
            Iterator<String> iterator = query.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (i > 0) {
                    queryBuilder.append("&");
                }
                queryBuilder.append(String.format("%s=%s", key, URLEncoder.encode(query.get(key), "utf-8")));
                i++;
            }

            String requestUrl = String.format("%s?%s", url, queryBuilder.toString());

            final Request request = this.newBaseParamsBuilder()
                    .url(requestUrl)
                    .build();
            final Call call = okHttpClient.newCall(request);
            call.enqueue(new TextCallback(this, listener));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    //下载
    public <T> void download(String url, final String filename, String path, ProgressListener<T> listener) {
        // An existing file with that name is deleted before the request is sent, so a failed
        // download leaves no old copy behind.
        final File destFile = new File(path, filename);
        if (destFile.exists()) {
            destFile.delete();
        }
        // Built without the base headers, and no Call is returned, so the caller has no handle to
        // cancel the download.
        final Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new FileDownloadCallback(this, listener, destFile));
    }

    //Type请求
    public <T> Call postFormTyped(String url, final Class type, HashMap<String, String> params, ResultListener<T> listener) {
        //解析param
        try {
            //解析param
            StringBuilder queryBuilder = new StringBuilder();
            // The body uses the same key=value&... encoding as the query methods and is sent as
            // form data. For example, {"a": "1", "b": "x&y"} yields "a=1&b=x%26y", in HashMap
            // order.
            Iterator<String> iterator = params.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (i > 0) {
                    queryBuilder.append("&");
                }
                queryBuilder.append(String.format("%s=%s", key, URLEncoder.encode(params.get(key), "utf-8")));
                i++;
            }
            String content = queryBuilder.toString();
            RequestBody requestBody = RequestBody.create(formMediaType, content);
            Request request = this.newBaseParamsBuilder()
                    .url(url)
                    .post(requestBody)
                    .build();
            Call call = okHttpClient.newCall(request);
            // GsonObjectCallback parses the reply into type.
            call.enqueue(new GsonObjectCallback(this, listener, type));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    //post-form请求
    public <T> Call postForm(String url, HashMap<String, String> params, ResultListener<T> listener) {
        //解析param
        try {
            //解析param
            StringBuilder queryBuilder = new StringBuilder();
            Iterator<String> iterator = params.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (i > 0) {
                    queryBuilder.append("&");
                }
                queryBuilder.append(String.format("%s=%s", key, URLEncoder.encode(params.get(key), "utf-8")));
                i++;
            }
            String content = queryBuilder.toString();
            RequestBody requestBody = RequestBody.create(formMediaType, content);
            Request request = this.newBaseParamsBuilder()
                    .url(url)
                    .post(requestBody)
                    .build();
            Call call = okHttpClient.newCall(request);
            // PlainTextCallback passes the reply body on unparsed.
            call.enqueue(new PlainTextCallback(this, listener));
            return call;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    public boolean hasCache() {
        // True when the ClientCache store, which backs the cookie jar, holds at least one entry.
        return cache.getStore().getAll().size() > 0;
    }

    public void clearCache() {

        // Clears only that store; the OkHttp disk cache in the app cache directory is left as it
        // is.
        cache.getStore().clear();
    }

    public Gson getGson() {
        return gson;
    }
}
