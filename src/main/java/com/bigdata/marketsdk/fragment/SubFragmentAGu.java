/*
 * Gets the list ready before the sort request goes out. Gson, the lists and the adapter are
 * created first because CodesCallback and SerialsCallback reach them through this fragment. Rows
 * appear one per trend-line answer, in the order the answers arrive.
 */
package com.bigdata.marketsdk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bigdata.marketsdk.Adapter.AbsAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.base.BaseFragment;
import com.bigdata.marketsdk.module.FenSHIModule;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

/**
 * A股: the first ten A shares by ChangeRange (sector-id 0), one row each (CodesCallback, SerialsCallback).
 */
public class SubFragmentAGu extends BaseFragment {
    /**
     * These fields are package-visible so the callbacks in this package can use them.
     */
    Gson gson;
    List<String> codes;
    List<FenSHIModule> modules;
    AbsAdapter<FenSHIModule> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_a, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson = new Gson();
        codes = new ArrayList<>();
        modules = new ArrayList<>();
        adapter = new AbsAdapter<FenSHIModule>(getActivity(), modules, R.layout.a_fragment) {
            @Override
            public void showData(ViewHoder holder, FenSHIModule module, int position) {
                holder.setText(R.id.title, module.getName());
                holder.setText(R.id.code, module.getCode());
                holder.setText(R.id.StockNow, module.getNow());
                // ChangeRange is a fraction string, e.g. "0.0345" shows "3.45%". A null or
                // non-numeric value throws from parseDouble, while Now is shown as sent.
                holder.setText(R.id.bai_fen_bi, String.format("%.2f", Double.parseDouble(module.getChangeRange()) * 100) + "%");
            }
        };
        ((ListView) view.findViewById(R.id.listView)).setAdapter(adapter);
        // Asks for a ChangeRange sort over sector-id 0, and CodesCallback handles the answer.
        RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SortRequest?indicate-name=ChangeRange&sector-id=0", new CodesCallback(this));
    }

    @Override
    protected void BaseFgDestory() {
    }
}
