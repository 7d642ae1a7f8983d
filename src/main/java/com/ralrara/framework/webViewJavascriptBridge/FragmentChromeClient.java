/*
 * Drives a BaseWebViewFragment's progress bar from WebView load progress and passes page titles to
 * the fragment. A finished load (progress 100) hides the bar and sends the saved font mode to the
 * page through the fragment.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralrara.framework.util.PreferenceHelper;

class FragmentChromeClient extends WebChromeClient {
    final BaseWebViewFragment fragment;

    FragmentChromeClient(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        ProgressBar progressBar = this.fragment.webView.getProgressbar();
        String fontMode;
        if (progress == 100) {
            progressBar.setVisibility(View.GONE) ;
            fontMode = "CKFontSizeKeySmall";
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this.fragment.context);
            // Falls back to CKFontSizeKeySmall when no ViewFontMode preference has been stored.
            fontMode = preferenceHelper.getString("ViewFontMode", fontMode);
            this.fragment.sendViewFontMode(fontMode);
        } else {
            // Shows the bar again after an earlier finished load hid it, so the next navigation
            // displays its progress.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(progress);
        }
        super.onProgressChanged(webView, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.fragment.onTitleReceived(title);
    }
}
