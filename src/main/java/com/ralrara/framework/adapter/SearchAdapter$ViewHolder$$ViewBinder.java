/*
 * Fills the two view fields of a search-history row holder. bind gets its unbinder from
 * createBinder, looks up tvContent and imgDel by id in the source view, casts each one and returns
 * the unbinder.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

// ButterKnife finds this binder through the holder's class name plus "$$ViewBinder".
public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SearchViewHolderUnbinder<T> unbinder = createBinder(target);
        View view;
        view = finder.findRequiredView(source,R.id.tv_content,"field \'tvContent\'");
        target.tvContent=finder.castView(view,R.id.tv_content,"field \'tvContent\'");
        view = finder.findRequiredView(source,R.id.img_del,"field \'imgDel\'");
        target.imgDel=finder.castView(view,R.id.img_del,"field \'imgDel\'");
        return unbinder;
    }

    /**
     * This protected hook wraps the target in a new SearchViewHolderUnbinder, which bind returns.
     */
    protected SearchViewHolderUnbinder<T> createBinder(T target) {
        return new SearchViewHolderUnbinder<>(target);
    }
}
