/*
 * Keeps at most one loading dialog in a static field: show closes any earlier one, then builds,
 * fills and shows a new dialog, and dismiss closes it and clears the field.
 */
package com.bigdata.marketsdk.weight;

import android.app.Dialog;
import android.content.Context;

import com.bigdata.marketsdk.R;

/**
 * The SDK's loading dialog: one at a time, shown over the given screen until dismissed.
 */
public class LoadDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        // Closing first means repeated show calls never stack two dialogs.
        dismiss(context);
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_dialog_loading);
        // A back press can close the dialog while the static field still holds it until the next
        // show or dismiss.
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dismiss(Context context) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
