/*
 * Fills the four view fields of a comment-row holder. bind gets its unbinder from createBinder,
 * looks up each required view by id in the source view, and casts it to the field's type. It
 * returns the unbinder once all four fields are set; a missing id fails the bind with the quoted
 * field description.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

// ButterKnife finds this binder through the holder's class name plus "$$ViewBinder".
public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        CommentViewHolderUnbinder<T> unbinder = createBinder(target);
        View view;
        view = finder.findRequiredView(source,R.id.img_head,"field \'imgHead\'");
        target.imgHead=finder.castView(view,R.id.img_head,"field \'imgHead\'");
        view = finder.findRequiredView(source,R.id.tv_username,"field \'tvUsername\'");
        target.tvUsername=finder.castView(view,R.id.tv_username,"field \'tvUsername\'");
        view = finder.findRequiredView(source,R.id.tv_content,"field \'tvContent\'");
        target.tvContent=finder.castView(view,R.id.tv_content,"field \'tvContent\'");
        view = finder.findRequiredView(source,R.id.tv_time,"field \'tvTime\'");
        target.tvTime=finder.castView(view,R.id.tv_time,"field \'tvTime\'");
        return unbinder;
    }

    /**
     * This protected hook wraps the target in a new CommentViewHolderUnbinder, which bind returns
     * after the lookups finish.
     */
    protected CommentViewHolderUnbinder<T> createBinder(T target) {
        return new CommentViewHolderUnbinder<>(target);
    }
}
