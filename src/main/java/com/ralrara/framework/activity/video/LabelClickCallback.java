/*
 * Handles the response for a tapped label: it casts the result to SubLable, records a label_visit
 * analytics event with the label name, and opens the label detail screen with the label's id and
 * name as extras; failures show a no-network toast.
 */
package com.ralrara.framework.activity.video;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.model.SubLable;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class LabelClickCallback implements ResultListener<Object> {
    LabelClickCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    final PlayerActivity activity;
    @Override
    public void onSuccess(Object object) {
        // The cast expects a SubLable result; any other type throws ClassCastException here.
        SubLable subLable = (SubLable) object;
        String labelName = subLable.data.lableName;
        MobclickAgent.onEvent(activity, "label_visit", labelName);
        Intent intent = new Intent(activity, LableDetailActivity.class);
        intent.putExtra("id", subLable.data.id);
        intent.putExtra("labelName", labelName);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
