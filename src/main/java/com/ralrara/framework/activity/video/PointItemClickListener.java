/*
 * Opens the player screen for a tapped point-list row, passing the row's news item as JSON from
 * the shared Gson along with a live flag of 0. A row whose item or ext is null shows a data-error
 * toast instead.
 */
package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.ToastUtils;

class PointItemClickListener implements View.OnClickListener {
    PointItemClickListener(PointAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final PointAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), PlayerActivity.class);
        // The list is read at click time using the position captured when the row was bound.
        if (adapter.fragment.newsList.get(position) != null && adapter.fragment.newsList.get(position).ext != null) {
            intent.putExtra("live", 0);
            intent.putExtra("data", ApiClient.getInstance(adapter.fragment.getActivity()).getGson().toJson(adapter.fragment.newsList.get(position)));
            adapter.fragment.startActivity(intent);
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.dataError);
        }
    }
}
