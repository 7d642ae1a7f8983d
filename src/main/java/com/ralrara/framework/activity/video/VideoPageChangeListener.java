/*
 * Keeps VideoFragment's tab selection in step with the pager and logs a Umeng "click" event for
 * the first two pages. Scroll callbacks do nothing.
 */
package com.ralrara.framework.activity.video;

import android.support.v4.view.ViewPager;

import com.umeng.analytics.MobclickAgent;

class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoFragment fragment;

    VideoPageChangeListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);

        // Positions 0 and 1 log different event labels; any other page is selected without an
        // event.
        if (position == 0) {//点播
            MobclickAgent.onEvent(fragment.getActivity(),"click","PointFragment_点播tab");
        } else if (position == 1){//VR
            MobclickAgent.onEvent(fragment.getActivity(),"click","VRFragment_VRtab");
        }
    }
}
