/*
 * Stores a MineFragment with its binder, and relays each click accepted by the base class to the
 * fragment along with the originating view.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to MineFragment.onClick. The debouncing base class drops rapid repeat taps.
 */
class MineFragmentMyCollectionClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineFragmentMyCollectionClickListener(MineFragment$$ViewBinder mineFragmentViewBinder, MineFragment mineFragment) {
        super();
        this.binder = mineFragmentViewBinder;
        this.fragment = mineFragment;
    }

    /**
     * This is the only method the base class calls. Any behaviour change for this view belongs in
     * MineFragment.onClick, not here.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

}
