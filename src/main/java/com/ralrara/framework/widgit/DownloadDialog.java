/*
 * The dialog cannot be cancelled while a download runs. Callers move the bar through
 * getProgressBar and the label through setPercent, then end with finish.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrara.framework.R;

/**
 * Shows how far the update download has come.
 */
public class DownloadDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView tvPercent;

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        // Back press and outside touches cannot close the dialog until finish sets it cancelable.
        setCancelable(false);
        progressBar = (ProgressBar) findViewById(R.id.pb_download);
        tvPercent = (TextView) findViewById(R.id.tv_percent);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setPercent(int percent) {
        // Shows the given number as it is, for example 42 becomes "42%"; no range is enforced.
        tvPercent.setText(percent + "%");
    }

    /**
     * The download ended: closes the dialog, or else leaves it for the user to close.
     */
    public void finish(boolean dismiss, boolean cancelable) {
        if (dismiss) {
            dismiss();
        } else {
            // When dismiss is false, cancelable decides whether the user may now close the dialog
            // with back or an outside touch.
            setCancelable(cancelable);
        }
    }
}
