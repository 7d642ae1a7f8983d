/*
 * Stops the pull-to-refresh spinner on CommentActivity's swipe container and then reloads the
 * comment list.
 */
package com.ralrara.framework.activity.firstpage;

class CommentRefreshRunnable implements Runnable {

    final CommentActivity activity;

    CommentRefreshRunnable(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeContainer.setRefreshing(false);
        activity.loadComments();
    }
}
