/*
 * Binds SearchActivity's back area, search field, history list, history panel and web container,
 * and attaches a click listener to each of the back area, the search button and the clear-history
 * button. The clicked views are stored on the unbinder, and any missing id makes findRequiredView
 * fail with the quoted name.
 */
package com.ralrara.framework.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        SearchActivityUnbinder<T> unbinder = createUnbinder(target);
        // The back area is both the rlBtn field and a click target, so a single lookup fills the
        // field, the unbinder entry and the listener.
        View view = finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onClick'");
        target.rlBtn = finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
        unbinder.backClickView = view;
        view.setOnClickListener(new SearchBackClickListener(this, target));
        target.etSerch = finder.castView(finder.findRequiredView(source, R.id.et_serch, "field 'etSerch'"), R.id.et_serch, "field 'etSerch'");
        target.listHistory = finder.castView(finder.findRequiredView(source, R.id.list_history, "field 'listHistory'"), R.id.list_history, "field 'listHistory'");
        target.llSearchHistory = finder.castView(finder.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory'"), R.id.ll_search_history, "field 'llSearchHistory'");
        target.layoutWebview = finder.castView(finder.findRequiredView(source, R.id.layout_webview, "field 'layoutWebview'"), R.id.layout_webview, "field 'layoutWebview'");
        // The search and clear-history buttons have no fields on the activity, so only the
        // unbinder keeps a reference to them.
        unbinder.searchClickView = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        unbinder.searchClickView.setOnClickListener(new SearchSubmitClickListener(this, target));
        unbinder.clearHistoryClickView = finder.findRequiredView(source, R.id.btn_clear_history, "method 'onClick'");
        unbinder.clearHistoryClickView.setOnClickListener(new ClearHistoryClickListener(this, target));
        return unbinder;
    }

    protected SearchActivityUnbinder<T> createUnbinder(T target) {
        return new SearchActivityUnbinder<>(target);
    }
}
