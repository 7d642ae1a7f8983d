/*
 * Plays the page's side of the JavaScript bridge inside ExternalWebActivity. Each test encodes a
 * message queue, hands it to the WebView client through the bridge's URL and fetch step, then
 * reads the activity the handler started, the toast it showed, or the reply evaluated back into
 * the page. Robolectric's WebView runs no script: the shadow records each evaluateJavascript call
 * and its callback, and the tests answer that callback themselves. setUp runs before every test,
 * so each starts with a fresh activity whose bridge a finished page has just set up.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.content.Intent;
import android.os.Looper;

import com.bigdata.marketsdk.activity.MarketStockActivity;
import com.bigdata.marketsdk.activity.OptionalStockActivity;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.Wait;
import com.ralrara.framework.activity.find.ExternalWebActivity;
import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.activity.firstpage.NewsDetailActivity;
import com.ralrara.framework.activity.video.PlayerActivity;
import com.ralrara.framework.util.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages from the page, delivered as the page script sends them: it loads the bridge's URL
 * scheme, the client fetches the queue, and the queue string comes back through evaluateJavascript.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlersTest {
    static {
        stubs.Stubs.ensureStarted();
    }

    private ExternalWebActivity activity;
    private ShadowWebView web;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalWebActivity.class)
                .putExtra("url", UrlConfig.baseUrl + "service.html");
        activity = Robolectric.buildActivity(ExternalWebActivity.class, intent).setup().get();
        web = shadowOf(activity.webView);
        // Robolectric loads no page, so the finished-page callback is called by hand. It puts the
        // bridge script in place and delivers the message queued before load, which is the last
        // evaluated script when a test starts.
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
    }

    private void pageCalls(String handlerName, String data) {
        // A null handler name leaves the key out, which routes the message to the default handler.
        // Data is inserted as raw JSON, so callers pass JSON text such as null or a quoted string.
        // The callback id is always cb_1_1.
        String queue = "[{" + (handlerName == null ? "" : "\"handlerName\":\"" + handlerName + "\",")
                + "\"data\":" + data + ",\"callbackId\":\"cb_1_1\"}]";
        pageSends(queue);
    }

    private void pageSends(String queue) {
        // The client must claim the queue URL instead of loading it, and must answer by asking the
        // page for its queue.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "wvjbscheme://__WVJB_QUEUE_MESSAGE__"));
        assertEquals("WebViewJavascriptBridge._fetchQueue()", web.getLastEvaluatedJavascript());
        // evaluateJavascript hands back a script's result as JSON, so the queue string is given
        // quoted, as a page would return it.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(queue));
        // Handlers run from posted work, so the main looper is idled before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message handed to the page. */
    private JSONObject toPage() throws JSONException {
        String js = web.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromObjC(";
        assertTrue(js, js.startsWith(prefix));
        // The argument is a JavaScript string literal, and wrapping it in brackets and parsing a
        // JSONArray decodes its escapes: for _handleMessageFromObjC("{\"a\":1}") the cut gives
        // "{\"a\":1}" and getString(0) gives {"a":1}.
        return new JSONObject(new JSONArray("[" + js.substring(prefix.length(), js.length() - 1) + "]").getString(0));
    }

    private Intent started(Class<?> screen) {
        // Takes the next recorded start, so repeated calls in one test see successive starts; if
        // nothing was started, getComponent() on null throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void viewOpenUrlOpensNewsDetail() {
        pageCalls("ViewOpenUrl", "{\"key\":\"http://m.newsportal.example/newsweb/detail.html?id=3\",\"param\":{\"id\":3}}");
        Intent intent = started(NewsDetailActivity.class);
        // The key becomes the mUrl extra, and param is passed on as JSON text.
        assertEquals("http://m.newsportal.example/newsweb/detail.html?id=3", intent.getStringExtra("mUrl"));
        assertEquals("{\"id\":3}", intent.getStringExtra("param"));
    }

    @Test
    public void viewOpenThirdUrlOpensExternalWeb() {
        pageCalls("ViewOpenThirdUrl", "{\"key\":\"https://example.org/a?b=\\\"c\\\"\",\"param\":{\"name\":\"天气\"}}");
        // The escaped quotes in the key reach the extra as plain quote characters, so the URL is
        // decoded from JSON rather than copied.
        assertEquals("https://example.org/a?b=\"c\"", started(ExternalWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void viewOpenVideoOpensPlayer() {
        pageCalls("ViewOpenVideo", "{\"param\":{\"id\":5,\"newsType\":4}}");
        // Only param is passed to the player, as its data extra.
        assertEquals("{\"id\":5,\"newsType\":4}", started(PlayerActivity.class).getStringExtra("data"));
    }

    @Test
    public void viewOpenLabelOpensLabelDetail() {
        pageCalls("ViewOpenLabel", "{\"param\":{\"labelId\":\"7\"}}");
        // A labelId given as a string is read into the long extra 7; a bare string as data starts
        // nothing.
        assertEquals(7L, started(LableDetailActivity.class).getLongExtra("id", 0));
        pageCalls("ViewOpenLabel", "\"7\"");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void viewOpenStockOpensTheSdkScreens() {
        pageCalls("ViewOpenStock", "{\"param\":{\"type\":\"1\"}}");
        started(MarketStockActivity.class);
        pageCalls("ViewOpenStock", "{\"param\":{\"type\":\"2\"}}");
        started(OptionalStockActivity.class);
        pageCalls("ViewOpenStock", "{\"param\":{\"type\":\"9\"}}");
        // An unknown type shows the data error toast instead of starting a screen.
        assertEquals(activity.getString(R.string.dataError), ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion cannot pass on the toast left by type 9.
        ShadowToast.reset();
        pageCalls("ViewOpenStock", "\"1\"");
        assertEquals(activity.getString(R.string.dataError), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkGetEnvRepliesToTheCallback() throws Exception {
        pageCalls("NetworkGetEnv", "null");
        JSONObject reply = toPage();
        assertEquals("cb_1_1", reply.getString("responseId"));
        // The reply goes back under the message's callback id, and the environment it names is
        // pro.
        assertEquals("pro", reply.getString("responseData"));
    }

    @Test
    public void networkGetRepliesWithTheBody() throws Exception {
        pageCalls("NetworkGet", "{\"url\":\"" + UrlConfig.newsLabelUrl + "/101/1/5/lst\",\"data\":{}}");
        // Network handlers reply only after the HTTP answer arrives, so the test polls until the
        // last evaluated script is a reply and no longer the _fetchQueue call.
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return web.getLastEvaluatedJavascript().contains("responseId");
            }
        });
        JSONObject reply = toPage();
        assertEquals("cb_1_1", reply.getString("responseId"));
        // responseData holds the response body as JSON, with code 0.
        assertEquals(0, reply.getJSONObject("responseData").getInt("code"));
    }

    @Test
    public void networkPostRepliesWithTheBody() throws Exception {
        pageCalls("NetworkPost", "{\"url\":\"" + UrlConfig.sendSmsUrl + "\",\"data\":{\"mobile\":\"13800000000\",\"type\":\"1\"}}");
        Wait.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return web.getLastEvaluatedJavascript().contains("responseId");
            }
        });
        JSONObject reply = toPage();
        assertEquals("cb_1_1", reply.getString("responseId"));
        assertEquals(0, reply.getJSONObject("responseData").getInt("code"));
    }

    @Test
    public void uiToastShowsTheText() {
        pageCalls("UiToast", "\"已收藏\"");
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uiShowAndHideLoading() {
        pageCalls("UiShowLoading", "null");
        // Showing and hiding both act on the activity's one progressDialog.
        assertTrue(((BaseWebViewActivity) activity).progressDialog.isShowing());
        pageCalls("UiHideLoading", "null");
        assertFalse(((BaseWebViewActivity) activity).progressDialog.isShowing());
    }

    @Test
    public void viewPopClosesTheScreen() {
        pageCalls("ViewPop", "null");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewOnReadySendsTheLightMode() throws Exception {
        // With isDayNight false, the page is told NORMAL through a ViewLightMode message that the
        // bridge sends itself, not as a reply.
        PreferenceHelper.getInstance(activity).put("isDayNight", false);
        pageCalls("ViewOnReady", "null");
        JSONObject message = toPage();
        assertEquals("ViewLightMode", message.getString("handlerName"));
        assertEquals("NORMAL", message.getString("data"));
    }

    @Test
    public void fontSizeIsSentToThePage() throws Exception {
        // setFontSize pushes the size to the page unasked, and 2 maps to CKFontSizeKeyBig.
        activity.setFontSize(2);
        JSONObject message = toPage();
        assertEquals("ViewFontMode", message.getString("handlerName"));
        assertEquals("CKFontSizeKeyBig", message.getString("data"));
    }

    @Test
    public void pageReplyReachesTheCallbackStoredUnderItsId() throws Exception {
        JSONObject sent = toPage();
        assertEquals("A string sent from ObjC before Webview has loaded.", sent.getString("data"));
        // The message queued before load carries a callback id; answering with that id as
        // responseId must run the stored callback, which toasts the page's reply.
        pageSends("[{\"responseId\":\"" + sent.getString("callbackId") + "\",\"responseData\":\"got it\"}]");
        assertEquals("ObjC got response! :got it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageWithoutHandlerNameGoesToTheDefaultHandler() throws Exception {
        // Without handlerName, the default handler toasts the data and replies to the callback.
        pageCalls(null, "\"hello\"");
        assertEquals("ObjC Received message from JS:hello", ShadowToast.getTextOfLatestToast());
        assertEquals("Response for message from ObjC!", toPage().getString("responseData"));
    }

    @Test
    public void eachFinishedPageGetsThePageScript() {
        // Any later page that finishes gets the bridge script again; the load-time message is not
        // sent again, so the script is the last evaluated one.
        web.getWebViewClient().onPageFinished(activity.webView, UrlConfig.baseUrl + "list.html?category=2");
        assertTrue(web.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge = {"));
    }

    @Test
    public void failedPageShowsTheErrorPage() throws Exception {
        web.getWebViewClient().onReceivedError(activity.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://m.newsportal.example/a.html");
        // The failing URL is passed unencoded as reloadUrl to the bundled error page.
        assertEquals("file:///android_asset/error404/error.html?reloadUrl=http://m.newsportal.example/a.html", web.getLastLoadedUrl());
        // Opening the asset throws if error404/error.html is not packaged, so this confirms the
        // page loaded above exists.
        activity.getAssets().open("error404/error.html").close();
    }
}
