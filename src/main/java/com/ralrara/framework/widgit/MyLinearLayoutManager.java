/*
 * Linear layout manager with auto-measure turned on, so a RecyclerView with wrap_content can size
 * itself to its items instead of its parent.
 */
package com.ralrara.framework.widgit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists inside a ScrollView: the list measures to its whole content.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
