/*
 * Pull-to-refresh task that stops the spinner, resets the point fragment to page 1 and reloads its
 * data.
 */
package com.ralrara.framework.activity.video;

class RefreshTask implements Runnable {
    RefreshTask(PointFragment fragment) {
        this.fragment = fragment;
    }

    final PointFragment fragment;
    @Override
    public void run() {
        fragment.swipeContainer.setRefreshing(false);
        fragment.pageIndex = 1;
        fragment.loadData();
    }
}
