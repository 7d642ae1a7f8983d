/*
 * Shows a dialog with no window title, holding a title, a message and one or two text buttons.
 * Button clicks go to an optional DialogClickListener that is set after construction. The dialog
 * itself listens to both buttons, and onClick tells them apart by view id.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrara.framework.R;

/**
 * A titled message with a positive and, unless only one button is given, a negative button. The
 * positive button closes the dialog; both report to the DialogClickListener.
 */
public class MessageDialog extends Dialog implements View.OnClickListener {
    private DialogClickListener dialogClickListener;

    public MessageDialog(Context context, String message, String title, String positive, String negative, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        TextView btnOk = (TextView) findViewById(R.id.btn_ok);
        btnOk.setText(positive);
        btnOk.setOnClickListener(this);
        TextView btnCancel = (TextView) findViewById(R.id.btn_cancel);
        // A null negative label hides the cancel button and gives it no listener, so only the
        // positive button can ever be clicked.
        if (negative != null) {
            btnCancel.setText(negative);
            btnCancel.setOnClickListener(this);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * One button only, and no way around it (the forced update).
     */
    public MessageDialog(Context context, String message, String title, String positive) {
        // A null negative label hides the second button, and false stops the back key and outside
        // touches from cancelling.
        this(context, message, title, positive, null, false);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onClick(View view) {
        // Only OK dismisses. Cancel reports to the listener but leaves the dialog shown.
        // Dismissing before the callback means the listener already sees a closed dialog.
        if (view.getId() == R.id.btn_ok) {
            dismiss();
            if (dialogClickListener != null) {
                dialogClickListener.onPositiveClick(view);
            }
        } else if (dialogClickListener != null) {
            dialogClickListener.onNegativeClick(view);
        }
    }
}
