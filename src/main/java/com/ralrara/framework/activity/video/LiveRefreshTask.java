/*
 * Stops LiveFragment's pull-to-refresh spinner, then calls loadVideos with false.
 */
package com.ralrara.framework.activity.video;

class LiveRefreshTask implements Runnable {
			final LiveFragment fragment;

			LiveRefreshTask(LiveFragment liveFragment) {
				this.fragment = liveFragment;
			}

			@Override
			public void run() {
				fragment.swipeContainer.setRefreshing(false);
				fragment.loadVideos(false);
			}
		}
