/*
 * Opens LableDetailActivity for the tapped label. It passes the label's id under the extra key
 * "id" and starts the page from the fragment's host activity.
 */
package com.ralrara.framework.activity.firstpage;

import android.content.Intent;
import android.view.View;

import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.model.LableBean;

class LableClickListener implements View.OnClickListener {

    final FirstFragment fragment;
    /**
     * The item is captured at construction, so each label view needs its own listener.
     */
    final LableBean.DATA.LableItem item;

    LableClickListener(FirstFragment fragment, LableBean.DATA.LableItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LableDetailActivity.class);
        intent.putExtra("id", item.id);
        fragment.getActivity().startActivity(intent);
    }
}
