/*
 * Receives the hot-label list for LabelChannelActivity and shows it on the hot-label page. When
 * the user is logged in and myLabels holds a non-empty list, each hot label whose lableName
 * matches one of the user's labels is removed from the list in place. In every other case the list
 * is stored in hotLabels and shown unchanged. An empty hot list changes nothing, and a failed
 * request only shows a network error toast.
 */
package com.ralrara.framework.activity.mine.setting;

import com.android.core.ResultListener;
import com.app.util.Logger;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LableBean;
import com.ralrara.framework.util.ToastUtils;

import java.util.Iterator;
import java.util.List;

class HotLabelPopulateCallback implements ResultListener<Object> {
    final LabelChannelActivity activity;

    HotLabelPopulateCallback(LabelChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        LableBean bean = (LableBean) result;

        // With an empty hot list, hotLabels and the page are left as they were.
        if (bean.data.arr.size() > 0) {

            //如果已经登录
            if (activity.loggedIn) {

                // myLabels is null when LabelChannelLoadCallback has not stored a result, for
                // example after its request failed.
                if (activity.myLabels != null) {
                    int size = activity.myLabels.data.arr.size();

                    if (size > 0) {
                        // Example: with my labels A and B and hot labels A, C, B, the loops remove
                        // A and B, and the page shows only C.
                        List<LableBean.DATA.LableItem> myLabelsList = activity.myLabels.data.arr;
                        List<LableBean.DATA.LableItem> hotLabelsList = bean.data.arr;

                        // Drop hot labels the user already follows
                        for (int i = 0; i < size; i++) {
                            LableBean.DATA.LableItem item = myLabelsList.get(i);

                            // A fresh iterator per user label rescans the whole hot list, so every
                            // duplicate of a name is dropped. Removing through the iterator avoids
                            // ConcurrentModificationException.
                            Iterator<LableBean.DATA.LableItem> iterator = hotLabelsList.iterator();

                            while (iterator.hasNext()) {
                                // Matching uses exact, case-sensitive lableName equality, called
                                // on the hot item's name.
                                if (iterator.next().lableName.equals(item.lableName)) {
                                    iterator.remove();
                                    Logger.error("登录状态下", "去重执行次数 + 1");
                                }
                            }
                        }

                        // hotLabels keeps the filtered list, the same object handed to
                        // populateLabels.
                        activity.hotLabels = bean;
                        activity.populateLabels(bean, LabelChannelActivity.PAGEINDEX_HOT_LABEL);

                    } else {
                        Logger.error("登录状态下", "我的标签个数大于> 0");
                        activity.hotLabels = bean;
                        activity.populateLabels(bean, LabelChannelActivity.PAGEINDEX_HOT_LABEL);
                    }

                } else {

                    Logger.error("登录状态下", "我的标签数据为空 null");
                    activity.hotLabels = bean;
                    activity.populateLabels(bean, LabelChannelActivity.PAGEINDEX_HOT_LABEL);
                }

            } else {

                Logger.error("没登录状态下", "exe populateMyOrHotLabel()");
                activity.hotLabels = bean;
                activity.populateLabels(bean, LabelChannelActivity.PAGEINDEX_HOT_LABEL);
            }
        }
    }

    @Override
    public void onFailure(String errorInfo) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
