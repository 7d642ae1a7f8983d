/*
 * Merges a fetched page of live videos into LiveFragment's videoList and then refreshes the
 * adapter. It appends when built with append true and replaces the list otherwise. A failure only
 * shows a network-error toast.
 */
package com.ralrara.framework.activity.video;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.LiveVideoBean;
import com.ralrara.framework.util.ToastUtils;

class LiveVideoCallback implements ResultListener<Object> {
			final LiveFragment fragment;
			final boolean append;

			LiveVideoCallback(LiveFragment liveFragment, boolean append) {
				this.fragment = liveFragment;
				this.append = append;
			}

			@Override
			public void onSuccess(Object response) {
				LiveVideoBean liveVideoBean = (LiveVideoBean) response;
				// A null arr leaves both list and adapter untouched, even on a refresh; an empty
				// arr with append false still clears the list.
				if(liveVideoBean.data.arr != null) {
					if (append) {
						fragment.videoList.addAll(liveVideoBean.data.arr);
					}else{
						fragment.videoList.clear();
						fragment.videoList.addAll(liveVideoBean.data.arr);
					}
					fragment.adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(String error){
				ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
			}
		}
