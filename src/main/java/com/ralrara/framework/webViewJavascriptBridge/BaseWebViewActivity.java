/*
 * Activity that hosts a ProgressWebView wired to a JavaScript bridge client, and that exposes
 * native actions such as loading indicators, font size, closing and cookie-aware loading. onCreate
 * inflates the layout, then runs initViews, bindListeners and initWebSettings in that order.
 * Listeners and settings need the views found first, and the bridge client needs the context set
 * by initViews. Calls that touch the UI are posted to the web view as task objects, so they run on
 * the UI thread. A font size change is saved in preferences and pushed to the page through the
 * ViewFontMode bridge handler.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.widgit.LoadingDialog;
import com.ralrara.framework.widgit.ProgressWebView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class BaseWebViewActivity extends BaseFragmentActivity implements View.OnClickListener {

    private Button sendMessageButton;
    private Button callHandlerButton;
    public ProgressWebView webView;
    Context context;

    public WVJBWebViewClient bridgeClient;
    public RelativeLayout rootLayout;
    LoadingDialog progressDialog;

    /**
     * Requires initViews to have run, or the buttons and web view are null and this throws; long
     * presses on the web view are swallowed by ActivityLongClickConsumer.
     */
    private void bindListeners() {
        sendMessageButton.setOnClickListener(this);
        callHandlerButton.setOnClickListener(this);
        webView.setOnLongClickListener(new ActivityLongClickConsumer(this));
    }

    /**
     * Stores this activity as context, which initWebSettings later hands to the bridge client;
     * views are looked up inside the inflated contentView passed in.
     */
    private void initViews(View contentView) {
        context = this;
        sendMessageButton = (Button) contentView.findViewById(R.id.button1);
        callHandlerButton = (Button) contentView.findViewById(R.id.button2);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.rl_main);
        webView = (ProgressWebView) contentView.findViewById(R.id.webview);
        // Created once, with an empty message.
        progressDialog = new LoadingDialog(this, "");
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        // Replaces the whole user agent string with a fixed value rather than appending to the
        // default one.
        webView.getSettings().setUserAgentString("netwin");
        webView.setWebChromeClient(new ActivityChromeClient(this));
        // The bridge client receives the context, the web view and this activity, so it must be
        // built after initViews sets context. It is installed as the web view client on the next
        // lines, so page loading goes through it.
        bridgeClient = new BridgeWebViewClient(context, webView, this);
        bridgeClient.enableLogging();
        webView.setWebViewClient(bridgeClient);
    }

    public void onTitleReceived(String title) {

    }

    /**
     * The json argument is not read; this only posts a task that hides the loading indicator.
     */
    public void reloadWebView(String json) {
        webView.post(new HideLoadingTask(this));
    }

    /**
     * 切换字体大小
     */
    public void setFontSize(int fontSize) {
        NyApplication.getInstance().referenceDayNight = true;
        String fontMode = "CKFontSizeKeySmall";
        // Maps 2 to big, 1 to normal, and 0 or any other value to small; for example,
        // setFontSize(5) stores CKFontSizeKeySmall.
        switch (fontSize) {
            case 2:
                fontMode = "CKFontSizeKeyBig";
                break;
            case 1:
                fontMode = "CKFontSizeKeyNormal";
                break;
            case 0:
            default:
                fontMode = "CKFontSizeKeySmall";
                break;
        }
        // Saved under the key ViewFontMode, the same name that sendFontSizeEvent uses for the
        // bridge handler.
        PreferenceHelper.getInstance(context).put("ViewFontMode", fontMode);
        sendFontSizeEvent(fontMode);
    }

    public void refreshContent(String json) {
        webView.post(new HideLoadingTask(this));

    }

    /**
     * Accepts cookies but drops session cookies before every load, so only persistent cookies
     * survive into the request.
     */
    public void loadUrlWithCookies(String url) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        // Syncs the cookie store before loadUrl so the removal is already in effect for this
        // request.
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    public void popView() {
        // Finishing is posted to the web view so it runs on the UI thread after work already
        // queued there.
        webView.post(new FinishActivityTask(this));
    }

    /**
     * Records an analytics event tagged with the mode, then calls the ViewFontMode bridge handler
     * with it. Any exception, for instance a null bridgeClient before initWebSettings, is printed
     * and swallowed.
     */
    public void sendFontSizeEvent(String fontSize) {
        try {
            MobclickAgent.onEvent(context, "news_detail_fonts_size", fontSize + "_字体大小");
            bridgeClient.callHandler("ViewFontMode", fontSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        webView.post(new ShowLoadingTask(this));
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void hideLoading() {
        webView.post(new HideLoadingTask(this));
    }

    /**
     * 网页加载完成回调
     */
    public void onViewReady() {
        // Reached from ViewReadyHandler when the bridge delivers the ready message; the light-mode
        // task is posted so it runs on the UI thread.
        webView.post(new LightModeTask(this));
    }

    @Override
    public void onClick(View view) {
        // button1 sends a plain string message and button2 calls testJavascriptHandler with a JSON
        // payload; each reply is shown by a toast callback.
        switch (view.getId()) {
            case R.id.button1:
                bridgeClient.send("A string sent from ObjC to JS", new SendMessageResponseToast(this));
                break;
            case R.id.button2:
                try {
                    // The JSON text is a constant, so the JSONException branch is not expected to
                    // run.
                    bridgeClient.callHandler("testJavascriptHandler", new JSONObject(
                            "{\"greetingFromObjC\": \"Hi there, JS!\" }"), new TestResponseToast(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so no container layout params are applied to the root view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_android_js_web, null);
        initViews(contentView);
        bindListeners();
        initWebSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // Runs after the decor view is cleared; destroy comes last because the web view cannot be
        // used after it.
        webView.removeAllViews();
        webView.destroy();
    }
}
