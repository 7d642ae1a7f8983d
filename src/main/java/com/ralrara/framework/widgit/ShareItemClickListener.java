/*
 * Item-click callback bound to one SharePopupWindow. Each click is passed on as position and item
 * to the window's notifyItemSelected, and the clicked view is dropped.
 */
package com.ralrara.framework.widgit;

import android.view.View;

import com.ralrara.framework.adapter.OnSocialShareItemClickListener;

/**
 * Forwards share item clicks to the window's listener with position and item unchanged.
 */
class ShareItemClickListener implements OnSocialShareItemClickListener {
    final SharePopupWindow host;

    ShareItemClickListener(SharePopupWindow host) {
        this.host = host;

    }

    @Override
    public void onItemClick(View v, int position, String item) {
        host.notifyItemSelected(position, item);
    }
}
