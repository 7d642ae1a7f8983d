/*
 * Builds a dialog without a title from dialog_message, hides its content text and labels the two
 * buttons with the caller's strings. The dialog itself listens to both buttons and tells the
 * listener set through setListener only about confirm.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrara.framework.R;

/**
 * Asks to confirm an action: confirm closes it and tells the listener, cancel only closes it.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private OnViewClickListener listener;

    public ConfirmDialog(Context context, String title, String confirm, String cancel) {
        super(context);
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_content).setVisibility(View.GONE);
        TextView btnOk = (TextView) findViewById(R.id.btn_ok);
        btnOk.setText(confirm);
        btnOk.setOnClickListener(this);
        TextView btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(this);
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the listener runs, so either button always closes the dialog, even if
        // the listener throws.
        dismiss();
        // With no listener set, confirm behaves just like cancel.
        if (view.getId() == R.id.btn_ok && listener != null) {
            listener.onClick(view);
        }
    }
}
