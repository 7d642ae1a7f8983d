/*
 * Delayed refresh step for FindFragment: it hides the pull spinner and then reloads the service
 * page into the container.
 */
package com.ralrara.framework.activity.find;

class FindFragmentRefreshTask implements Runnable {
    final FindFragment fragment;

    FindFragmentRefreshTask(FindFragment findFragment){
        this.fragment = findFragment;
    }

    @Override
    public void run() {
        fragment.svPull.setRefreshing(false);
        fragment.loadPage();
    }
}
