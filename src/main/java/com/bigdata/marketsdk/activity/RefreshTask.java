package com.bigdata.marketsdk.activity;

class RefreshTask implements Runnable {
    final RefreshListener refreshListener ;

    RefreshTask(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // Resetting first is needed because loading() is skipped while loadingStopped is true, which
        // follows any scroll, and old codes would stay.
        refreshListener.activity.loadingStopped = false;
        refreshListener.activity.codes.clear();
        refreshListener.activity.fenSHIModules.clear();
        refreshListener.activity.loading();
        refreshListener.activity.refreshLayout.setRefreshing(false);
    }
}
