/*
 * Handles a tap on a row's delete control in the collection list. It deletes the entry at the
 * captured position from the database through MyGreenDao, removes it from the adapter's list, then
 * refreshes the list. If any step throws, it shows a toast instead.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.ToastUtils;

/**
 * 收藏列表 删除收藏的点击监听
 */
class CollectionDeleteClickListener implements View.OnClickListener {
    final int position;
    final CollectionAdapter adapter;

    CollectionDeleteClickListener(CollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // The database delete runs first, so if it throws, the in-memory list is left as it
            // was and only the toast appears.
            MyGreenDao.getInstance().deleteCollection(adapter.collections.get(position));
            adapter.collections.remove(position);
            adapter.notifyDataSetChanged();
        } catch (Exception exception) {
            ToastUtils.show(NyApplication.getInstance(), "数据库异常");
        }
    }
}
