/*
 * Fills the two view fields of a share-grid cell holder. bind gets its unbinder from createBinder,
 * then looks up itemShare and itemTitle by id in the source view. It casts each one to its field
 * type and returns the unbinder.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

// ButterKnife finds this binder through the holder's class name plus "$$ViewBinder".
public class MyGridAdapter$ViewHolder$$ViewBinder<T extends MyGridAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        MyGridViewHolderUnbinder<T> unbinder = createBinder(target);
        View view;
        view = finder.findRequiredView(source,R.id.item_share,"field \'itemShare\'");
        target.itemShare=finder.castView(view,R.id.item_share,"field \'itemShare\'");
        view = finder.findRequiredView(source,R.id.item_title,"field \'itemTitle\'");
        target.itemTitle=finder.castView(view,R.id.item_title,"field \'itemTitle\'");
        return unbinder;
    }

    /**
     * This protected hook wraps the target in a new MyGridViewHolderUnbinder, which bind returns.
     */
    protected MyGridViewHolderUnbinder<T> createBinder(T target) {
        return new MyGridViewHolderUnbinder<>(target);
    }
}
