/*
 * Both methods receive the clicked view, and every implementation must supply both.
 */
package com.ralrara.framework.widgit;

import android.view.View;

/**
 * Told which of MessageDialog's two buttons was pressed.
 */
public interface DialogClickListener {
    void onPositiveClick(View view);

    void onNegativeClick(View view);
}
