/*
 * Fills a grid with sticky headers from the sector table. The list handed to StickyGridAdapter is
 * the same one the request callback later fills, so adding to it and notifying is enough to
 * redraw.
 */
package com.bigdata.marketsdk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigdata.marketsdk.Adapter.StickyGridAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.base.BaseFragment;
import com.bigdata.marketsdk.module.MoreData;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部板块: every sector under its type's header (DKService's sector table); a sector opens
 * MoreStockActivity.
 */
public class MoreFragment extends BaseFragment {
    List<MoreData.DATABean> dataBeans;
    StickyGridAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StickyGridHeadersGridView gridView = (StickyGridHeadersGridView) view.findViewById(R.id.asset_grid);
        // dataBeans is created before the adapter and the request, both of which hold it.
        dataBeans = new ArrayList<>();
        adapter = new StickyGridAdapter(getActivity(), dataBeans, gridView);
        gridView.setAdapter(adapter);
        RxVolley.get("http://" + BaseActivity.dkServer() + "/DKService/PostService.aspx?Service=DataSourceService.Gets&Function=GetsService&ObjId=1591", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The table form, as SearchActivity reads it: two characters, then an array of tables.
                MoreData[] tables = new Gson().fromJson(s.substring(2), MoreData[].class);
                // Only the first table's DATA is shown, and the rest are ignored.
                dataBeans.addAll(tables[0].getDATA());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void BaseFgDestory() {
    }
}
