/*
 * Wraps a row view for RecyclerView and keeps no child view references.
 */
package com.ralrara.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder(View view) {
        super(view);
    }
}
