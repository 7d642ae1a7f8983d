/*
 * Callback given the clicked view and the text entered in the nickname dialog.
 */
package com.ralrara.framework.widgit;

import android.view.View;

/**
 * Receives the nickname typed into ModifiedNicknameDialog when OK is pressed.
 */
public interface NicknameInputListener {
    void onConfirm(View view, String text);
}
