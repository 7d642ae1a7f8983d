/*
 * Java and the page exchange JSON messages in both directions. Outgoing messages pass from
 * sendData to queueMessage and then dispatchMessage, which calls _handleMessageFromObjC in the
 * page. Incoming messages arrive when the page loads a wvjbscheme URL: this starts _fetchQueue,
 * and processQueueMessage parses the result. Replies are matched by id: callbacks for messages
 * Java sent wait in responseCallbacks under java_cb_N ids, and page messages that carry a
 * callbackId are given a ResponseSender to answer with. Scripts run through evaluateJavascript on
 * KitKat and later, and through javascript: URLs with callbackRegistry on older devices.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The native side of the WebViewJavascriptBridge. Messages to the page are queued until the first
 * page has finished (and the page script, assets/WebViewJavascriptBridge.js, is injected); the page
 * signals its own queue by loading wvjbscheme://__WVJB_QUEUE_MESSAGE__, which makes this client
 * fetch it (WebViewJavascriptBridge._fetchQueue()) and hand it to processQueueMessage.
 */
public class WVJBWebViewClient extends WebViewClient {
    static final String TAG = "WVJB";
    /**
     * The name under which callbackRegistry is exposed to the page as window.WVJBInterface; only
     * the pre-KitKat result path calls it.
     */
    static final String INTERFACE = TAG + "Interface";
    static final String CUSTOM_PROTOCOL_SCHEME = "wvjbscheme";
    static final String QUEUE_HAS_MESSAGE = "__WVJB_QUEUE_MESSAGE__";
    static final String SCRIPT_ASSET = "WebViewJavascriptBridge.js";

    protected WebView webView;
    private final MessageHandler messageHandler;
    private final Map<String, MessageHandler> messageHandlers = new HashMap<String, MessageHandler>();
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<String, ResponseCallback>();
    /**
     * Non-null until the first onPageFinished and null from then on; its being null is the signal
     * that messages go straight to the page.
     */
    private ArrayList<WVJBMessage> startupMessageQueue = new ArrayList<WVJBMessage>();
    /**
     * Receives script results on devices older than KitKat, which lack evaluateJavascript.
     */
    private final CallbackRegistry callbackRegistry = new CallbackRegistry(this);
    /**
     * One counter serves both the java_cb_ ids and the pre-KitKat script callback ids, so no
     * number is issued twice within one client.
     */
    private long uniqueId = 0;
    private boolean logging = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(WebView webView, MessageHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        // The bridge needs JavaScript, and the interface only reaches pages loaded after it is
        // added, so both are set here before any load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(callbackRegistry, INTERFACE);
    }

    public void enableLogging() {
        logging = true;
    }

    public void send(Object data, ResponseCallback responseCallback) {
        // With no handler name, the message's JSON leaves out handlerName entirely.
        sendData(data, responseCallback, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, Object data, ResponseCallback responseCallback) {
        sendData(data, responseCallback, handlerName);
    }

    public void registerHandler(String handlerName, MessageHandler handler) {
        // A null name or handler is dropped without notice, and registering a second handler under
        // the same name replaces the first.
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    private void sendData(Object data, ResponseCallback responseCallback, String handlerName) {
        WVJBMessage message = new WVJBMessage();
        message.data = data;
        message.handlerName = handlerName;
        if (responseCallback != null) {
            // Pre-increment makes the first id java_cb_1; a later entry whose responseId equals it
            // is routed back to this callback in processQueueMessage.
            String callbackId = "java_cb_" + (++uniqueId);
            // The entry leaves the map only when a matching reply arrives, so a callback the page
            // never answers stays stored.
            responseCallbacks.put(callbackId, responseCallback);
            message.callbackId = callbackId;
        }
        queueMessage(message);
    }

    void queueMessage(WVJBMessage message) {
        // Before the first page finishes the bridge script is not injected yet, so messages wait
        // in the startup queue.
        if (startupMessageQueue != null) {
            startupMessageQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(WVJBMessage message) {
        String messageJSON = message.toJSON().toString();
        log("SEND", messageJSON);
        // JSONObject.quote turns the JSON text into a JavaScript string literal, escaping quotes
        // and line breaks, so the page receives it as one string argument.
        executeJavascript("WebViewJavascriptBridge._handleMessageFromObjC(" + JSONObject.quote(messageJSON) + ")", null);
    }

    void flushMessageQueue() {
        // The page answers with its queue as JSON text, which comes back asynchronously through
        // QueueMessageCallback.
        executeJavascript("WebViewJavascriptBridge._fetchQueue()", new QueueMessageCallback(this));
    }

    void processQueueMessage(String messageQueueString) {
        JSONArray messages;
        try {
            // Unparsable JSON drops the whole batch after logging it, and none of its messages is
            // answered.
            messages = new JSONArray(messageQueueString);
        } catch (JSONException e) {
            log("ERROR", e + " in " + messageQueueString);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject jo = messages.optJSONObject(i);
            // Entries that are not JSON objects are skipped rather than treated as errors.
            if (jo == null) {
                continue;
            }
            log("RCVD", jo);
            WVJBMessage message = new WVJBMessage(jo);
            // A responseId marks a reply to a message Java sent; an entry without one is a call
            // coming from the page.
            if (message.responseId != null) {
                // remove makes each callback fire at most once; an unknown or repeated id is
                // ignored.
                ResponseCallback responseCallback = responseCallbacks.remove(message.responseId);
                if (responseCallback != null) {
                    responseCallback.respond(message.responseData);
                }
            } else {
                ResponseCallback responseCallback = null;
                if (message.callbackId != null) {
                    // Only calls that expect an answer get a ResponseSender; the rest pass a null
                    // callback, which handlers must accept.
                    responseCallback = new ResponseSender(this, message.callbackId);
                }
                // No handlerName means the constructor's default handler; a named call must find a
                // registered handler, because it never falls back to the default.
                MessageHandler handler = message.handlerName == null ? messageHandler : messageHandlers.get(message.handlerName);
                if (handler != null) {
                    handler.handle(message.data, responseCallback);
                } else {
                    log("ERROR", "no handler for message from JS: " + message.handlerName);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private void executeJavascript(String script, StringCallback callback) {
        // On KitKat and later the script is evaluated directly, and the result goes through
        // EvaluateCallback even when callback is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, new EvaluateCallback(this, callback));
        } else if (callback != null) {
            // Older WebViews cannot return a value, so the script is wrapped in a call to the
            // injected interface, which sends the value back under this id; for that to be valid
            // JavaScript, script must be an expression.
            String callbackId = String.valueOf(++uniqueId);
            callbackRegistry.addCallback(callbackId, callback);
            webView.loadUrl("javascript:window." + INTERFACE + ".onResultForScript('" + callbackId + "'," + script + ")");
        } else {
            // No result is needed, so the script simply runs as a javascript: URL.
            webView.loadUrl("javascript:" + script);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // The bridge script is injected after every page finish, not just the first, because
            // each newly loaded page starts without it.
            InputStream in = view.getContext().getAssets().open(SCRIPT_ASSET);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream; the > 0 test also stops on a zero-byte
            // read, which cannot happen with a non-empty buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            executeJavascript(out.toString("UTF-8"), null);
        } catch (IOException e) {
            log("ERROR", e);
        }
        // Only the first finish flushes the queue. The field is set to null before dispatching, so
        // later sends skip the queue, and queued messages go out only after the injection call.
        if (startupMessageQueue != null) {
            ArrayList<WVJBMessage> queue = startupMessageQueue;
            startupMessageQueue = null;
            for (WVJBMessage message : queue) {
                dispatchMessage(message);
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every wvjbscheme URL is consumed by returning true, so the WebView never tries to
        // navigate to it.
        if (url != null && url.startsWith(CUSTOM_PROTOCOL_SCHEME)) {
            // indexOf > 0 requires the marker somewhere after the start, which always holds for a
            // URL that begins with the scheme.
            if (url.indexOf(QUEUE_HAS_MESSAGE) > 0) {
                flushMessageQueue();
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    void log(String action, Object json) {
        // Logging is off by default; enableLogging turns it on and nothing turns it off again.
        if (logging) {
            Log.i(TAG, action + ": " + json);
        }
    }

    /**
     * One bridge message: a call (handlerName, data, callbackId) or a reply (responseId,
     * responseData).
     */
    class WVJBMessage {
        Object data;
        String callbackId;
        String handlerName;
        String responseId;
        Object responseData;

        WVJBMessage() {
        }

        WVJBMessage(JSONObject jo) {
            // isNull is checked first so that a JSON null becomes Java null, not JSONObject.NULL
            // or the string "null" that optString would return.
            data = jo.isNull("data") ? null : jo.opt("data");
            callbackId = jo.isNull("callbackId") ? null : jo.optString("callbackId");
            handlerName = jo.isNull("handlerName") ? null : jo.optString("handlerName");
            responseId = jo.isNull("responseId") ? null : jo.optString("responseId");
            responseData = jo.isNull("responseData") ? null : jo.opt("responseData");
        }

        JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                // putOpt skips null values, so unset fields are left out of the JSON instead of
                // being written as null.
                jo.putOpt("data", data);
                jo.putOpt("callbackId", callbackId);
                jo.putOpt("handlerName", handlerName);
                jo.putOpt("responseId", responseId);
                jo.putOpt("responseData", responseData);
            } catch (JSONException e) {
                // A non-finite number in data makes putOpt throw; the error is logged and the
                // partly filled object is still returned and sent.
                log("ERROR", e);
            }
            return jo;
        }
    }
}
