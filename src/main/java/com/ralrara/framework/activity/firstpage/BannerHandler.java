/*
 * Drives the auto-scrolling header pager of FirstFragment through delayed messages. It holds the
 * fragment weakly, so once the fragment is gone, messages are ignored and the loop stops. Message
 * 1 advances one page and posts itself again after 3000 ms. Message 3 restarts that timer without
 * moving. Message 4 resyncs the page counter from arg1.
 */
package com.ralrara.framework.activity.firstpage;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BannerHandler extends Handler {
    private WeakReference<FirstFragment> fragmentRef;
    private int currentPage = 0;

    protected BannerHandler(WeakReference<FirstFragment> firstFragment) {
        this.fragmentRef = firstFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FirstFragment fragment = this.fragmentRef.get();
        if (fragment == null)
            return;
        // Cancelling a pending advance first keeps cases 1 and 3 from stacking a second timer, and
        // case 4 therefore pauses auto-scroll until another message arrives.
        if (fragment.headerHandler.hasMessages(1)) {
            fragment.headerHandler.removeMessages(1);
        }
        switch (msg.what) {
            case 1:
                currentPage++;
                fragment.headerPager.setCurrentItem(currentPage);
                fragment.headerHandler.sendEmptyMessageDelayed(1, 3000);
                break;

            case 3:
                fragment.headerHandler.sendEmptyMessageDelayed(1, 3000);
                break;

            case 4:
                currentPage = msg.arg1;
                break;
        }

    }
}
