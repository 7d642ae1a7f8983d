/*
 * Hosts three pages in a ViewPager under a tab strip, switching the page and the tab underline
 * together when a tab is clicked. initView builds the page list and adapter on the child fragment
 * manager and adds a page change listener; onCreateView must bind the views before calling it.
 */
package com.ralrara.framework.activity.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorView;

import java.util.ArrayList;

/**
 * Three tabbed pages: index 0 is PointFragment, index 1 is VRFragment, index 2 is LiveFragment.
 * The tab indices in onClick and selectTab depend on this order.
 */
public class VideoFragment extends Fragment {
    @BindView(R.id.tv_point_play)
    TextView tvPointPlay;
    @BindView(R.id.tv_point_play_on)
    ColorView tvPointPlayOn;
    @BindView(R.id.tv_vr)
    TextView tvVr;
    @BindView(R.id.tv_vr_on)
    ColorView tvVrOn;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private ArrayList<Fragment> fragments;
    private VideoPagerAdapter pagerAdapter;


    @OnClick({R.id.tv_point_play, R.id.tv_vr, R.id.tv_live_play})
    public void onClick(View view) {
        // Each tab moves the pager first and then updates the underlines; an unknown id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_point_play:
                vpContent.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.tv_vr:
                vpContent.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.tv_live_play:
                vpContent.setCurrentItem(2);
                selectTab(2);
                break;

        }
    }

    // shows the underline of the selected tab
    final void selectTab(int entry) {
        // The live tab (2) has no underline of its own, so both are hidden.
        switch (entry) {
            // Entries other than 0, 1 or 2 leave both underlines unchanged.
            case 0:
                tvPointPlayOn.setVisibility(View.VISIBLE);
                tvVrOn.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvPointPlayOn.setVisibility(View.INVISIBLE);
                tvVrOn.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvPointPlayOn.setVisibility(View.INVISIBLE);
                tvVrOn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(new PointFragment());
        fragments.add(new VRFragment());
        fragments.add(new LiveFragment());
        // The child fragment manager makes the three pages nested fragments owned by this fragment
        // rather than by the activity.
        pagerAdapter = new VideoPagerAdapter(this, getChildFragmentManager(), fragments);
        vpContent.setAdapter(pagerAdapter);
        // Swipes reach VideoPageChangeListener, which receives this fragment; tab clicks go
        // through onClick instead.
        vpContent.addOnPageChangeListener(new VideoPageChangeListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_fragment, null);
        // Binding runs before initView because initView sets the adapter on vpContent.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }
}
