/*
 * Fragment counterpart of the web view activity: it hosts a ProgressWebView wired to a bridge
 * client, with fragment-specific chrome client, long-click suppressor, toast callbacks and posted
 * tasks. onCreateView inflates the layout, runs initViews, bindListeners and initWebSettings in
 * that order, and returns the view. The host activity serves as context, so setup must happen
 * while the fragment is attached. onViewReady is reached through ViewReadyHandler and posts its
 * work to the web view.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrara.framework.R;
import com.ralrara.framework.widgit.LoadingDialog;
import com.ralrara.framework.widgit.ProgressWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebViewFragment extends Fragment implements View.OnClickListener {

    private Button sendMessageButton;
    private Button callHandlerButton;
    public ProgressWebView webView;
    Context context;

    public WVJBWebViewClient bridgeClient;
    public RelativeLayout rootLayout;
    private LoadingDialog progressDialog;

    /**
     * Needs initViews first, since it reads webView and context; the bridge client receives both,
     * along with this fragment.
     */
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
        webView.getSettings().setUserAgentString("netwin");
        webView.setWebChromeClient(new FragmentChromeClient(this));
        bridgeClient = new BridgeWebViewClient(context, webView, this);
        bridgeClient.enableLogging();
        webView.setWebViewClient(bridgeClient);
    }

    /**
     * Public, but only valid after initViews has found the buttons and the web view.
     */
    public void bindListeners() {
        sendMessageButton.setOnClickListener(this);
        callHandlerButton.setOnClickListener(this);
        webView.setOnLongClickListener(new LongClickSuppressor(this));
    }

    public void initViews(View contentView) {
        // getActivity() is null when the fragment is detached; it is called from onCreateView,
        // while attached, so context is the host activity.
        context = getActivity();
        sendMessageButton = (Button) contentView.findViewById(R.id.button1);
        callHandlerButton = (Button) contentView.findViewById(R.id.button2);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.rl_main);
        webView = (ProgressWebView) contentView.findViewById(R.id.webview);
        // Created with the host activity as context and an empty message.
        progressDialog = new LoadingDialog(context, "");
    }

    public void onTitleReceived(String title) {

    }

    /**
     * 网页加载完成回调
     */
    public void onViewReady() {
        // Posted through the web view's queue so it runs on the UI thread.
        webView.post(new FragmentLightModeTask(this));
    }

    /**
     * Same cookie handling as the activity: accept cookies, drop session cookies and sync, then
     * load.
     */
    public void loadUrlWithCookies(String url) {
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        webView.loadUrl(url);
    }

    /**
     * Unlike the activity version, this only calls the bridge handler, with no analytics event or
     * preference write. Exceptions are printed and swallowed.
     */
    public void sendViewFontMode(String fontSize) {
        try {
            bridgeClient.callHandler("ViewFontMode", fontSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The same test buttons as the activity, using fragment-specific toast callbacks for the
        // replies.
        switch (view.getId()) {
            case R.id.button1:
                bridgeClient.send("A string sent from ObjC to JS", new FragmentSendMessageResponseToast(this));
                break;
            case R.id.button2:
                try {
                    bridgeClient.callHandler("testJavascriptHandler", new JSONObject(
                            "{\"greetingFromObjC\": \"Hi there, JS!\" }"), new FragmentTestResponseToast(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and returned as the fragment's view.
        View contentView = inflater.inflate(R.layout.activity_android_js_web, null);
        initViews(contentView);
        bindListeners();
        initWebSettings();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down only the web view; the window's decor view is left alone, unlike in the
        // activity.
        webView.removeAllViews();
        webView.destroy();
    }
}
