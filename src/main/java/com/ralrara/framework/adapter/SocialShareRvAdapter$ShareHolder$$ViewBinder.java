/*
 * Fills ShareHolder's fields in the ButterKnife style. bind first creates the unbinder, then finds
 * each required view by id in the source and casts it into the matching field. It returns the
 * unbinder so the caller can later drop the holder reference. The description string names the
 * field in the error raised when a required view is absent.
 */
package com.ralrara.framework.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

/**
 * 分享适配器Holder的ViewBinder
 */

public class SocialShareRvAdapter$ShareHolder$$ViewBinder<T extends SocialShareRvAdapter.ShareHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ShareHolderUnbinder<T> unbinder = createUnbinder(target);

        target.itemShareIv = finder.castView(finder.findRequiredView(source, R.id.item_share, "field 'itemShareIv'"), R.id.item_share, "field 'itemShareIv'");
        target.itemTitleTv = finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'itemTitleTv'"), R.id.item_title, "field 'itemTitleTv'");
        target.shareLayout = finder.castView(finder.findRequiredView(source, R.id.share_item_llayout, "field 'shareLayout'"), R.id.share_item_llayout, "field 'shareLayout'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply a different unbinder.
     */
    protected ShareHolderUnbinder<T> createUnbinder(T target) {
        return new ShareHolderUnbinder<T>(target);
    }

}
