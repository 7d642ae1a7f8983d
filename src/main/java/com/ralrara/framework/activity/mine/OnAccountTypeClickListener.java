/*
 * Wraps a fixed platform type in a click handler: each click asks the activity to unbind the
 * third-party account of the platformType given at construction.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import com.ralrara.framework.widgit.OnViewClickListener;

class OnAccountTypeClickListener implements OnViewClickListener {
    final PersonalSettingsActivity activity;
    final int platformType;

    OnAccountTypeClickListener(PersonalSettingsActivity personalSettingsActivity, int platformType) {
        this.activity = personalSettingsActivity;
        this.platformType = platformType;
    }

    @Override
    public void onClick(View view) {
        activity.unbindThirdAccount(platformType);
    }

}
