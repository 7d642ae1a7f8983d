/*
 * Holds a SearchAdapter$ViewHolder until unbind is called; unbind only clears that reference.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;

/**
 * 搜索界面Adapter的ViewHolder的绑定
 */
public class SearchViewHolderUnbinder<T extends SearchAdapter$ViewHolder> implements Unbinder {
    private T target;

    protected SearchViewHolderUnbinder(T target) {
        this.target = target;
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
