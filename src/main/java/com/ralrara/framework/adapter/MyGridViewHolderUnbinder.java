/*
 * Holds a MyGridAdapter$ViewHolder until unbind is called; unbind only clears that reference.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;

/**
 * MyGridAdapter的ViewHolder的Unbinder
 */

public class MyGridViewHolderUnbinder<T extends MyGridAdapter$ViewHolder> implements Unbinder {
    private T target;

    protected MyGridViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
