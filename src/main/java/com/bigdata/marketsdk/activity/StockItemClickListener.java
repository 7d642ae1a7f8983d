/*
 * Opens StockActivity for a tapped row, passing that row's stock code in the "bd_code" extra.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Click stock items
 */
class StockItemClickListener implements AdapterView.OnItemClickListener {
    final OptionalStockActivity activity;
    StockItemClickListener(OptionalStockActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent=new Intent();
        // The click position indexes fenSHIModules directly, so it relies on the list view showing
        // that list in the same order.
        intent.putExtra("bd_code",activity.fenSHIModules.get(position).getCode());
        intent.setClass(activity, StockActivity.class);
        activity.startActivity(intent);
    }
}
