/*
 * Flips the stored "isDayNight" preference, which reads as false when unset, so the first tap
 * stores true. It then marks NyApplication.referenceDayNight, has the application apply the mode,
 * and redraws the detail screen and share popup.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.PreferenceHelper;

class DayNightToggleListener implements View.OnClickListener {
    final NewsDetailActivity activity;

    DayNightToggleListener(final NewsDetailActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(final View v) {
		NyApplication.referenceDayNight = true;
		final boolean isNight = !PreferenceHelper.getInstance(activity.context)
				.getBoolean("isDayNight",
						false);
		PreferenceHelper.getInstance(activity.context).putBoolean(
				"isDayNight", isNight);
		NyApplication.getInstance()
				.checkDayNight();
		// First the icons, then the page, then the share popup gets the new mode.
		activity.bindListeners();
		activity.onViewReady();
		activity.sharePopup.updateNightMode(isNight,
				true);
	}
}
