/*
 * Handles the reply to unfollowing one label from LabelChannelActivity. On success it shows a
 * confirmation toast, removes each entry in myLabels whose lableName matches the unfollowed item
 * and redraws that list in edit mode via populateLabels. On failure, an error of "401" opens
 * LoginActivity and any other error shows a network toast.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.model.LableBean;
import com.ralrara.framework.util.ToastUtils;

import java.util.Iterator;

class LabelUnfollowCallback implements ResultListener<Object> {
    final LabelChannelActivity activity;
    /**
     * The label that was unfollowed; only its lableName is used to find entries to remove.
     */
    final LableBean.DATA.LableItem item;

    LabelUnfollowCallback(LabelChannelActivity activity, LableBean.DATA.LableItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSuccess(Object result) {
        ToastUtils.show(activity.context, "取消关注成功！");
        // If myLabels is null, the toast still shows but no list changes.
        if (activity.myLabels != null) {
            Iterator<LableBean.DATA.LableItem> iterator = activity.myLabels.data.arr.iterator();
            while (iterator.hasNext()) {
                // Remove the unfollowed label and refresh the list
                if (iterator.next().lableName.equals(item.lableName)) {
                    iterator.remove();
                    // populateLabels runs once per matching entry, each time with the list as it
                    // stands after that removal.
                    activity.populateLabels(activity.myLabels, LabelChannelActivity.OPERATE_MY_LABEL_EDIT);
                }
            }
        }
    }

    @Override
    public void onFailure(String errorInfo) {

        // A "401" error sends the user to log in instead of showing the network toast.
        if ("401".equals(errorInfo)) {
            Intent intent = new Intent(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        } else {

            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }

    }
}
