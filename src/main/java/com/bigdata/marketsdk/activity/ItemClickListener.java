/*
 * Opens StockActivity for the tapped row, passing that row's code as the bd_code extra.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MoreStockActivity activity ;

    ItemClickListener(MoreStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes fenSHIModules directly because that list is the adapter's data, so the
        // tapped row and the list entry stay in step.
        intent.putExtra("bd_code", activity.fenSHIModules.get(position).getCode());
        intent.setClass(activity, StockActivity.class);
        activity.startActivity(intent);
    }
}
