package com.ralrara.framework.activity.video;

import android.content.Intent;
import android.view.View;

import com.android.core.ApiClient;

/**
 * Opens PlayerActivity with "vr" set to true. Under "data" it puts the JSON of
 * the item at the stored position.
 */
class VRItemClickListener implements View.OnClickListener {
    final VRListAdapter adapter;
    final int position;

    VRItemClickListener(VRListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("vr", true);
        intent.putExtra(
                "data",
                ApiClient.getInstance(adapter.fragment.getActivity()).getGson()
                        .toJson(adapter.fragment.newsList.get(position)));
        adapter.fragment.startActivity(intent);
    }
}
