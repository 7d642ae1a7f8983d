/*
 * Handles a page of VR news for VRFragment. A non-empty page advances pageIndex, then appends to
 * or replaces newsList and refreshes the adapter. A null or empty page changes nothing, and a
 * failure shows a network toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.SubNews;
import com.ralrara.framework.util.ToastUtils;

class VRNewsCallback implements ResultListener<Object> {
    final VRFragment fragment;
    final boolean append;

    VRNewsCallback(VRFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void onSuccess(Object response) {
        SubNews subNews = (SubNews) response;
        // A null or empty page leaves pageIndex, the list and the adapter as they are.
        if (subNews.data.arr == null || subNews.data.arr.size() == 0) {

        } else {
            // pageIndex moves only on a page that has items; for example, after VRRefreshTask sets
            // it to 1, the first page received makes it 2.
            fragment.pageIndex++;
            if (append) {
                fragment.newsList.addAll(subNews.data.arr);
            } else {
                fragment.newsList.clear();
                fragment.newsList.addAll(subNews.data.arr);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
