/*
 * Base fragment that calls the subclass hook BaseFgDestory after the framework's own onDestroy has
 * run.
 */
package com.bigdata.marketsdk.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";

    /**
     * fragment运行结束
     */
    protected abstract void BaseFgDestory();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subclasses put their teardown here; it runs after super.onDestroy.
        BaseFgDestory();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
