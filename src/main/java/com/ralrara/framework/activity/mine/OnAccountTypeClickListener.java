package com.ralrara.framework.activity.mine;

import android.view.View;

import com.ralrara.framework.widgit.OnViewClickListener;

class OnAccountTypeClickListener implements OnViewClickListener {
    final PersonalSettingsActivity activity;
    final int position;

    OnAccountTypeClickListener(PersonalSettingsActivity personalSettingsActivity, int n) {
        this.activity = personalSettingsActivity;
        this.position = n;
    }

    @Override
    public void onClick(View view) {
        activity.unbindThirdAccount(position);
    }

}
