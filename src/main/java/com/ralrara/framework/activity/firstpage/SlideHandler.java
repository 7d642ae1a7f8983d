/*
 * Drives FirstFragment's auto-scrolling header pager through delayed messages. Message 1 advances
 * currentPage and schedules the next advance in 3000 ms, message 3 restarts the cycle, and message
 * 4 sets currentPage from arg1. The fragment is held weakly, so messages that arrive after it is
 * collected do nothing.
 */
package com.ralrara.framework.activity.firstpage;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class SlideHandler extends Handler {

    private WeakReference<FirstFragment> fragmentRef;
	/**
	 * Once stopScrolling sets this, messages 1 and 3 no longer schedule anything, and message 1
	 * still increments currentPage without moving the pager.
	 */
	public boolean stopped;
    private int currentPage = 0;


    protected SlideHandler(final WeakReference<FirstFragment> fragmentRef) {
        this.fragmentRef = fragmentRef;
    }
	
    public void stopScrolling() {
        removeMessages(1);
        removeMessages(2);
        removeMessages(3);
        removeMessages(4);
		stopped = true;
    }

	@Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        final FirstFragment fragment = fragmentRef.get();
        if (null == fragment) {
            return;
        }

        // keep at most one pending slide message
        if (fragment.headerHandler.hasMessages(1)) {
            fragment.headerHandler.removeMessages(1);
        }

        switch (msg.what) {
            case 1: // change banner slide
                currentPage++;
                if (!stopped) {
                    fragment.headerPager.setCurrentItem(currentPage);
                    fragment.headerHandler.sendEmptyMessageDelayed(1, 3000);
                }
                break;
			case 3:
				if(!stopped) {
					fragment.headerHandler.sendEmptyMessageDelayed(1, 3000);
				}
				break;
            case 4: // update current banner position
                currentPage = msg.arg1;
                break;
            default:
                break;
        }
    }
}
