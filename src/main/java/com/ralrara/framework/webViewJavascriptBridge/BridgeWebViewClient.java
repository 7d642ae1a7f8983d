/*
 * Sets up the JavaScript bridge for one WebView. The constructor gives the WVJBWebViewClient base
 * an echo handler, sends a first message, and registers one MessageHandler per call name; each
 * handler gets this client so it can reach the context, loading dialog or web view. Page hooks
 * then adjust every finished page, replace failed loads with a bundled error page and start a
 * network check, route SSL errors by build mode, and pass each decoded navigation URL to UMHybrid
 * before the base class decides. The static toList and toMap turn parsed JSON into plain Java
 * collections.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.ralrara.framework.activity.NyApplication;
import com.app.util.Logger;
import com.ralrara.framework.util.NetworkCheckTask;
import com.ralrara.framework.widgit.LoadingDialog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeWebViewClient extends WVJBWebViewClient {
    private Object host;
    /**
     * Shared with the handlers; several cast it to BaseWebViewActivity, so it must be one when
     * those calls arrive.
     */
    Context context;
    LoadingDialog loadingDialog;
    private WebView webView;

    public BridgeWebViewClient(Context context, WebView webView, Object host) {
        // The EchoHandler given to the base class toasts each message it receives and replies with
        // a fixed string.
        super(webView, new EchoHandler(context));
        this.host = host;
        this.context = context;
        this.webView = webView;
        this.loadingDialog = new LoadingDialog(this.context, "");
        enableLogging();
        // Sent from the constructor before any page has loaded; any reply goes to
        // ToastResponseCallback.
        send("A string sent from ObjC before Webview has loaded.", new ToastResponseCallback(this));
        // Each name below is the string page scripts use to call in, and each handler gets this
        // client for its context and dialog.
        registerHandler("ViewOpenUrl", new OpenUrlHandler(this));
        registerHandler("ViewOpenThirdUrl", new OpenThirdPartyUrlHandler(this));
        registerHandler("ViewPopRoot", new PopRootHandler(this));
        registerHandler("ViewPop", new PopHandler(this));
        registerHandler("ViewBackTo", new BackToHandler(this));
        registerHandler("UiHeader", new UiHeaderHandler(this));
        registerHandler("UiToast", new UiToastHandler(this));
        registerHandler("UiShowLoading", new ShowLoadingHandler(this));
        registerHandler("UiHideLoading", new HideLoadingHandler(this));
        registerHandler("UiAlert", new AlertHandler(this));
        registerHandler("ViewComment", new CommentHandler(this));
        registerHandler("ViewOpenVideo", new OpenVideoHandler(this));
        registerHandler("ViewOpenLabel", new ViewOpenLabelHandler(this));
        registerHandler("NetworkGetDeviceInfo", new NoOpBridgeHandler(this));
        registerHandler("NetworkGetEnv", new NetworkGetEnvHandler(this));
        registerHandler("ViewOpenStock", new ViewOpenStockHandler(this));
        // ViewOnReady is the only handler that also gets the host object passed to the
        // constructor.
        registerHandler("ViewOnReady", new ViewReadyHandler(this, host));
        registerHandler("NetworkFetch", new NetworkGetDataHandler(this));
        registerHandler("NetworkGet", new NetworkGetHandler(this));
        registerHandler("NetworkPost", new NetworkPostHandler(this));
    }

    /**
     * Recursively converts a JSONArray: nested arrays become Lists, nested objects become string
     * maps, and other values stay as get returned them. For example [1,[2],{"a":3}] gives [1, [2],
     * {a=3}], where the 3 is the text "3".
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        ArrayList<Object> arrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object obj = array.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Every value ends up as a String, and nested arrays and objects are converted before being
     * turned to text. For example {"a":{"b":1}} gives a mapped to the text {b=1}, not to a nested
     * map.
     */
    public static Map<String, String> toMap(JSONObject object) throws JSONException {
        HashMap<String, String> hashMap = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = object.get(next);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            if (obj == null) {
                obj = "";
            }
            // A JSON null arrives from get as JSONObject.NULL and is stored as the text null.
            hashMap.put(next, String.valueOf(obj));
        }
        return hashMap;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Both scripts run after every finished load. If the page has no element with class
        // mwx-weibo, the second script fails inside the page and the Java side is not affected.
        webView.loadUrl("javascript:setWebViewFlag()");
        webView.loadUrl("javascript:function setTop(){document.querySelector('.mwx-weibo').style.display=\"none\";}setTop();");
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Blanks the failed page first, then starts a connectivity check whose result goes to
        // NoNetworkListener.
        webView.loadUrl("javascript:document.body.innerHTML=\"\"");
        NetworkCheckTask.startCheck(NyApplication.getInstance(), new NoNetworkListener(this));
        // Loads the bundled error page in the WebView given to the constructor, with failingUrl as
        // the reloadUrl query parameter.
        if (this.webView != null) {
            this.webView.loadUrl("file:///android_asset/error404/error.html?reloadUrl=" + failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            // With debug logging off, every SSL error cancels the load at once; only in debug mode
            // is the app's debuggable flag checked.
            if (!Logger.isDebug) {
                sslErrorHandler.cancel();
                return;
            }
            String packageName = this.context.getPackageName();
            PackageManager packageManager = this.context.getPackageManager();
            int flags = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).flags;
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                sslErrorHandler.proceed();
            } else {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        } catch (PackageManager.NameNotFoundException e) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            // The URL is percent-decoded as UTF-8 before UMHybrid sees it. A malformed escape
            // throws and is only printed, and either way the base class still decides whether to
            // override.
            UMHybrid.getInstance(NyApplication.getInstance()).execute(URLDecoder.decode(url, "UTF-8"), webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
