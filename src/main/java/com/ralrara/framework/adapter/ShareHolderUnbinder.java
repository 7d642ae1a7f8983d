/*
 * Holds a SocialShareRvAdapter.ShareHolder until unbind is called; unbind only clears that
 * reference.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;

/**
 * 分享适配器中的ShareHolder的Unbinder
 */

public class ShareHolderUnbinder<T extends SocialShareRvAdapter.ShareHolder> implements Unbinder {
    private T target;

    protected ShareHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
