/*
 * Stores the loaded label details on LableDetailActivity, shows the label name as the title and
 * sets the follow button text; any failure shows a network error toast.
 */
package com.ralrara.framework.activity.find;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubLable;
import com.ralrara.framework.util.ToastUtils;

/**
 * 标签详情加载回调
 */
class LableDetailCallback implements ResultListener<Object> {
    final LableDetailActivity activity;

    LableDetailCallback(LableDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // FollowToggleCallback later reads and updates this same lableInfo object.
        activity.lableInfo = (SubLable) result;
        activity.headTitle.setText(activity.lableInfo.data.lableName);
        // This uses the same rule as the toggle callback: 1 or 3 means followed.
        if (activity.lableInfo.data.lableRel == 1||activity.lableInfo.data.lableRel==3) {
            activity.btnOperate.setText("取消关注");
        } else {
            activity.btnOperate.setText("添加关注");
        }
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
