/*
 * Keeps a protected flag in step with the fragment's user-visible hint, so subclasses can check
 * whether their page is the one currently shown to the user.
 */
package com.ralrara.framework.activity.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected boolean isUserVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isUserVisible = true;
        } else {
            isUserVisible = false;
        }
    }
}
