/*
 * Drives a BaseWebViewActivity's progress bar from WebView load progress and passes page titles to
 * the activity. A finished load (progress 100) hides the bar and sends the saved font mode to the
 * page through the activity.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralrara.framework.util.PreferenceHelper;

class ActivityChromeClient extends WebChromeClient {
    final BaseWebViewActivity activity;

    ActivityChromeClient(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        ProgressBar progressbar = this.activity.webView.getProgressbar();
        if (progress == 100) {
            progressbar.setVisibility(View.GONE);
            String fontMode = "CKFontSizeKeySmall";
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this.activity.context);
            // Falls back to CKFontSizeKeySmall when no ViewFontMode preference has been stored.
            fontMode = preferenceHelper.getString("ViewFontMode", fontMode);
            this.activity.sendFontSizeEvent(fontMode);
        } else {
            // Shows the bar again after an earlier finished load hid it, so the next navigation
            // displays its progress.
            if (progressbar.getVisibility() == View.GONE) {
                progressbar.setVisibility(View.VISIBLE);
            }
            progressbar.setProgress(progress);
        }
        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.activity.onTitleReceived(title);
    }
}
