package com.bigdata.marketsdk.activity;

import com.bigdata.marketsdk.base.BaseActivity;
import android.widget.AbsListView;

import com.kymjs.rxvolley.RxVolley;

class ScrollListener implements AbsListView.OnScrollListener{
    final MoreStockActivity activity;

    ScrollListener(MoreStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // When scrolling stops with the last row visible, the sort list is fetched again to
            // add rows. Setting loadingStopped here makes loading() do nothing until a refresh.
            case SCROLL_STATE_IDLE:
                activity.loadingStopped = true;
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SortRequest?indicate-name=" +
                            "ChangeRange&sector-id=" + activity.sectorId, new LoadCodesCallback(this, view));
                }
                break;

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
