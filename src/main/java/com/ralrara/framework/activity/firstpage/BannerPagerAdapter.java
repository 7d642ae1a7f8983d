/*
 * Feeds a ViewPager with banner images. The constructor builds one full-size ImageView per news
 * item, and each view's click listener is bound to that item's index. instantiateItem reuses those
 * views for every page, and a huge page count wrapped by a modulo makes the banner appear endless.
 */
package com.ralrara.framework.activity.firstpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.core.ApiClient;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.model.News;

import java.util.ArrayList;
import java.util.List;

class BannerPagerAdapter extends PagerAdapter {
    final FirstFragment fragment;

    public BannerPagerAdapter(FirstFragment fragment, News response) {
        this.fragment = fragment;
        this.newsList = response.data.first;
        for (int i = 0; i < newsList.size(); i++) {
            ImageView view = new ImageView(fragment.getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(params);
            this.imageViews.add(view);
            final int j = i;
            view.setOnClickListener(new BannerClickListener(this,fragment, j));
        }

    }

    @Override
    public int getCount() {
        // Reported as effectively unbounded; every page number is mapped back onto the real items
        // in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (imageViews.size() == 0) {
            return null;
        }
        // Wraps the page number onto the item list; with 3 banners, page 7 gives 7 % 3 = 1, the
        // second image.
        position %= imageViews.size();
        ImageView view = imageViews.get(position);
        // One ImageView serves many page numbers, so it is detached from any earlier container
        // first, since a view can have only one parent.
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        try {
            // Loads the first image URL plus the width-500 thumbnail suffix; an exception here,
            // such as an empty imgUrl list, leaves the view without a new image.
            ApiClient.getInstance(fragment.getActivity()).getPicasso().load(newsList.get(position).imgUrl.get(0) + UrlConfig.thumbWidth500Suffix).into(imageViews.get(position));
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public List<News.DATA.NewsItem.NewsDetail> newsList;
    public List<ImageView> imageViews = new ArrayList<>();
}
