/*
 * Builds a modal dialog with no title from the loading layout. Touching outside does not dismiss
 * it, and it shows the given message or hides the message view when there is none.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrara.framework.R;

/**
 * A spinner with an optional message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        TextView tvMessage = (TextView) findViewById(R.id.tv_content);
        // Null and empty both count as no message, and the text view is then GONE so it takes up
        // no space.
        if (message != null && message.length() > 0) {
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }
}
