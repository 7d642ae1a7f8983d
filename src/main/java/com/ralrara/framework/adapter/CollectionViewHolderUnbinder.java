/*
 * Holds a CollectionAdapter$ViewHolder until unbind is called; unbind only clears that reference.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;

/**
 * 收藏列表的ViewHolder的Unbinder
 */

public class CollectionViewHolderUnbinder<T extends CollectionAdapter$ViewHolder> implements Unbinder {
    private T target;

    protected CollectionViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
