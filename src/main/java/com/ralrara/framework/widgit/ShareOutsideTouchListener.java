package com.ralrara.framework.widgit;

import android.view.MotionEvent;
import android.view.View;

import com.ralrara.framework.R;

class ShareOutsideTouchListener implements View.OnTouchListener {
    final SharePopupWindow host;

    ShareOutsideTouchListener(SharePopupWindow host) {
        this.host = host;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On release, dismisses only when the touch y is above the share sheet's top; every event
        // is consumed.
        int sheetTop = host.contentView.findViewById(R.id.share_show).getTop();
        int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < sheetTop) host.dismiss();
            }
            return true;
    }
}
