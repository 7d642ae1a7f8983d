package com.ralrara.framework.adapter;

import android.support.v7.widget.RecyclerView;

class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder() {
        super(null);
    }
}
