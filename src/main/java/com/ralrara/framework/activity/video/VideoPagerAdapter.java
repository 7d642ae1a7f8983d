/*
 * Serves a fixed list of fragments to a ViewPager by position. The list is stored as given, so its
 * order sets the page order and its size sets the page count.
 */
package com.ralrara.framework.activity.video;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

class VideoPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;
    final VideoFragment fragment;

    public VideoPagerAdapter(VideoFragment fragment, FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
