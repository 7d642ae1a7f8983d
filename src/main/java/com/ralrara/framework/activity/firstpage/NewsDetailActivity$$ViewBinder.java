/*
 * Binds the views of NewsDetailActivity to its fields and click listeners, in the form
 * Butterknife's ViewBinder expects. Each view is looked up in source by id, cast to the field's
 * type and stored on the target. Each clickable view also gets its own listener, which holds this
 * binder and the target. Those clickable views are kept on the unbinder that bind returns.
 */
package com.ralrara.framework.activity.firstpage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class NewsDetailActivity$$ViewBinder<T extends com.ralrara.framework.activity.firstpage.NewsDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        NewsDetailActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description when the id is missing from source, so
        // every id here must exist in the layout; the description names the field and, for
        // clickable views, the onClick handler.
        view = finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = finder.castView(view, R.id.main, "field 'main'");
        view = finder.findRequiredView(source, R.id.layout_webview, "field 'layoutWebview'");
        target.layoutWebview = finder.castView(view, R.id.layout_webview, "field 'layoutWebview'");
        view = finder.findRequiredView(source, R.id.img_collection, "field 'imgCollection' and method 'onClick'");
        target.imgCollection = finder.castView(view, R.id.img_collection, "field 'imgCollection'");
        unbinder.collectionView = view;
        view.setOnClickListener(new NewsDetailCollectionClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        unbinder.commentView = view;
        view.setOnClickListener(new NewsDetailCommentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.commentNum, "field 'commentNum'");
        target.commentNum = finder.castView(view, R.id.commentNum, "field 'commentNum'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        unbinder.moreView = view;
        view.setOnClickListener(new NewsDetailMoreClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_buttom, "field 'layoutButtom'");
        target.layoutButtom = finder.castView(view, R.id.layout_buttom, "field 'layoutButtom'");
        // The back, comment list and share views have no field on the activity; only the unbinder
        // keeps them, together with their listeners.
        unbinder.backView = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        unbinder.backView.setOnClickListener(new NewsDetailBackClickListener(this, target));
        unbinder.commentListView = finder.findRequiredView(source, R.id.img_comment_list, "method 'onClick'");
        unbinder.commentListView.setOnClickListener(new NewsDetailCommentListClickListener(this, target));
        unbinder.shareView = finder.findRequiredView(source, R.id.img_share, "method 'onClick'");
        unbinder.shareView.setOnClickListener(new NewsDetailShareClickListener(this, target));
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder; bind fills in its view fields after
     * creating it.
     */
    protected NewsDetailActivityUnbinder<T> createUnbinder(T target) {
        return new NewsDetailActivityUnbinder<>(target);
    }
}
