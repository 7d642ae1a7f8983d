/*
 * Binds VideoFragment's tab views and pager, attaches a click listener to each of the three tab
 * buttons, and records those views in VideoFragmentUnbinder slots.
 */
package com.ralrara.framework.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class VideoFragment$$ViewBinder<T extends com.ralrara.framework.activity.video.VideoFragment>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        VideoFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each clickable view is found, cast to its field, stored on the unbinder, and then given
        // its listener, in that order.
        view = finder.findRequiredView(source, R.id.tv_point_play, "field 'tvPointPlay' and method 'onClick'");
        target.tvPointPlay = finder.castView(view, R.id.tv_point_play, "field 'tvPointPlay'");
        unbinder.tvPointPlayView = view;
        view.setOnClickListener(new VideoPointPlayClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_vr, "field 'tvVr' and method 'onClick'");
        target.tvVr = finder.castView(view, R.id.tv_vr, "field 'tvVr'");
        unbinder.tvVrView = view;
        view.setOnClickListener(new VideoVrClickListener(this, target));
        view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
        target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
        // The two underline views and the pager are bound as fields only, with no listener.
        view = finder.findRequiredView(source, R.id.tv_point_play_on, "field 'tvPointPlayOn'");
        target.tvPointPlayOn = finder.castView(view, R.id.tv_point_play_on, "field 'tvPointPlayOn'");
        view = finder.findRequiredView(source, R.id.tv_vr_on, "field 'tvVrOn'");
        target.tvVrOn = finder.castView(view, R.id.tv_vr_on, "field 'tvVrOn'");
        // tv_live_play has no field on the fragment, so it is found but never cast; only its
        // unbinder slot and its listener are set.
        view = finder.findRequiredView(source, R.id.tv_live_play, "method 'onClick'");
        unbinder.tvLivePlayView = view;
        view.setOnClickListener(new VideoLivePlayClickListener(this, target));
        return unbinder;
    }

    protected VideoFragmentUnbinder<T> createUnbinder(T target) {
        return new VideoFragmentUnbinder<>(target);
    }
}
