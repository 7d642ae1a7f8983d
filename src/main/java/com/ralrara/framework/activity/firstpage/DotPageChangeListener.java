/*
 * Drives the fragment's header carousel. When scrolling goes idle it sends message 1 to
 * headerHandler after a 3-second delay, and when dragging starts it sends message 2 at once. Each
 * selected page sends message 4 with its position and highlights the matching indicator dot.
 */
package com.ralrara.framework.activity.firstpage;

import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ralrara.framework.R;

class DotPageChangeListener implements ViewPager.OnPageChangeListener {

    final FirstFragment fragment;

    DotPageChangeListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // 开始计时
                fragment.headerHandler.sendEmptyMessageDelayed(1, 3000);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // 停止计时
                fragment.headerHandler.sendEmptyMessage(2);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        fragment.headerHandler.sendMessage(Message.obtain(fragment.headerHandler, 4, position, 0));
        for (int i = 0; i < fragment.dotViews.size(); i++) {
            ImageView dot = fragment.dotViews.get(i);
            // The position is taken modulo the dot count, so with 3 dots page 7 highlights dot 1;
            // every other dot is reset to the normal image.
            if (i == position % fragment.dotViews.size()) {
                dot.setImageResource(R.drawable.dot_focus);
            } else {
                dot.setImageResource(R.drawable.dot_normal);
            }
        }
    }
}
