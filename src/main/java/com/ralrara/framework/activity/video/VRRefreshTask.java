/*
 * Stops VRFragment's refresh spinner, resets pageIndex to 1 and calls loadData.
 */
package com.ralrara.framework.activity.video;

class VRRefreshTask implements Runnable {
    final VRFragment fragment;

    VRRefreshTask(VRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeContainer.setRefreshing(false);
        fragment.pageIndex = 1;
        fragment.loadData();
    }
}
