/*
 * Response listener whose success and failure handlers both do nothing, so the result of any
 * request it is attached to is ignored.
 */
package com.ralrara.framework.activity.firstpage;

import com.android.core.ResultListener;

class EmptyResponseCallback implements ResultListener<Object> {

    final FirstFragment fragment;

    EmptyResponseCallback(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(String s) {

    }
}
