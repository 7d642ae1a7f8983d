/*
 * Fills the twelve view fields of a collection-list row holder from that row's view tree. bind
 * first gets its unbinder from createBinder. For each field it then looks up the required view by
 * resource id in the source view and casts it to the field's declared type. It returns the
 * unbinder once every field is set.
 */
package com.ralrara.framework.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

// ButterKnife finds this binder through the holder's class name plus "$$ViewBinder".
public class CollectionAdapter$ViewHolder$$ViewBinder<T extends CollectionAdapter$ViewHolder> implements ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind, and the Finder resolves each id against
     * it. Every lookup is a required one, so a layout that lacks any of these ids fails the whole
     * bind with an error carrying the quoted field description.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built before any field is assigned and wraps the same target, so
        // overriding createBinder changes what is returned without touching the lookups below.
        CollectionViewHolderUnbinder<T> unbinder = createBinder(target);
        View view;
        // The view variable is reused for each lookup; it only carries a found view into the cast
        // on the next line.
        view = finder.findRequiredView(source,R.id.tv_wenzi_title,"field \'tvWenziTitle\'");
        target.tvWenziTitle=finder.castView(view,R.id.tv_wenzi_title,"field \'tvWenziTitle\'");
        view = finder.findRequiredView(source,R.id.tv_wenzi_time,"field \'tvWenziTime\'");
        target.tvWenziTime=finder.castView(view,R.id.tv_wenzi_time,"field \'tvWenziTime\'");
        view = finder.findRequiredView(source,R.id.ll_wenzi,"field \'llWenzi\'");
        target.llWenzi=finder.castView(view,R.id.ll_wenzi,"field \'llWenzi\'");
        view = finder.findRequiredView(source,R.id.img_img,"field \'imgImg\'");
        target.imgImg=finder.castView(view,R.id.img_img,"field \'imgImg\'");
        view = finder.findRequiredView(source,R.id.tv_img_title,"field \'tvImgTitle\'");
        target.tvImgTitle=finder.castView(view,R.id.tv_img_title,"field \'tvImgTitle\'");
        view = finder.findRequiredView(source,R.id.tv_img_time,"field \'tvImgTime\'");
        target.tvImgTime=finder.castView(view,R.id.tv_img_time,"field \'tvImgTime\'");
        view = finder.findRequiredView(source,R.id.ll_img,"field \'llImg\'");
        target.llImg=finder.castView(view,R.id.ll_img,"field \'llImg\'");
        view = finder.findRequiredView(source,R.id.img_video,"field \'imgVideo\'");
        target.imgVideo=finder.castView(view,R.id.img_video,"field \'imgVideo\'");
        view = finder.findRequiredView(source,R.id.tv_video_title,"field \'tvVideoTitle\'");
        target.tvVideoTitle=finder.castView(view,R.id.tv_video_title,"field \'tvVideoTitle\'");
        view = finder.findRequiredView(source,R.id.tv_video_time,"field \'tvVideoTime\'");
        target.tvVideoTime=finder.castView(view,R.id.tv_video_time,"field \'tvVideoTime\'");
        view = finder.findRequiredView(source,R.id.ll_video,"field \'llVideo\'");
        target.llVideo=finder.castView(view,R.id.ll_video,"field \'llVideo\'");
        view = finder.findRequiredView(source,R.id.iv_del_item,"field \'ivDelItem\'");
        target.ivDelItem=finder.castView(view,R.id.iv_del_item,"field \'ivDelItem\'");
        // By this point all twelve fields of target are non-null, because a failed lookup or cast
        // throws before reaching here.
        return unbinder;
    }

    /**
     * This protected hook returns a new CollectionViewHolderUnbinder wrapping the target; a
     * subclass can override it to return its own unbinder type.
     */
    protected CollectionViewHolderUnbinder<T> createBinder(T target) {
        return new CollectionViewHolderUnbinder<>(target);
    }
}
