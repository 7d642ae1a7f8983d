/*
 * Single-method callback that is handed the view that was clicked.
 */
package com.ralrara.framework.widgit;

import android.view.View;

/**
 * Told when ConfirmDialog's confirm button is pressed.
 */
public interface OnViewClickListener {
    void onClick(View view);
}
