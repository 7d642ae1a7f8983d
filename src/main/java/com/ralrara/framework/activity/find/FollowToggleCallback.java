/*
 * Handles the reply to a follow or unfollow request for the label shown in LableDetailActivity. On
 * a zero result code it shows a toast, flips the button text, adjusts the follower count and sets
 * the relation value. On failure it opens the login screen for a "401" message and otherwise shows
 * a network error toast.
 */
package com.ralrara.framework.activity.find;

import android.content.Intent;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.util.ToastUtils;

/**
 * 关注状态切换回调
 */
class FollowToggleCallback implements ResultListener<Object> {
    final LableDetailActivity activity;

    FollowToggleCallback(LableDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        BaseRespone mResult = (BaseRespone) result;
        if (mResult.code == 0) {
            // The toast is built before the button text changes, so it names the action that just
            // completed.
            ToastUtils.show(activity, activity.btnOperate.getText().toString() + "成功");

            // Relation values 1 and 3 both count as followed. Example: lableRel 3 with lablePerson
            // 10 becomes lableRel 0 and lablePerson 9.
            if (activity.lableInfo.data.lableRel != 1 && activity.lableInfo.data.lableRel != 3) {
                activity.btnOperate.setText("取消关注");
                activity.lableInfo.data.lablePerson++;
                activity.lableInfo.data.lableRel = 1;
            } else {
                activity.btnOperate.setText("添加关注");
                activity.lableInfo.data.lablePerson--;
                activity.lableInfo.data.lableRel = 0;
            }
        }
    }

    @Override
    public void onFailure(String errMsg) {
        if ("401".equals(errMsg)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
        }
    }
}
