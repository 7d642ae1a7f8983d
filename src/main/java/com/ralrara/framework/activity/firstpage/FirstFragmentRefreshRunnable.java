/*
 * Stops FirstFragment's pull-to-refresh spinner and then reloads its data by calling refreshData
 * with false.
 */
package com.ralrara.framework.activity.firstpage;

class FirstFragmentRefreshRunnable implements Runnable {

    final FirstFragment fragment;

    FirstFragmentRefreshRunnable(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeContainer.setRefreshing(false);
        fragment.refreshData(false);
    }
}
