/*
 * Fetches one fixed money-flow query over HTTP, parses the JSON reply with Gson into ZiJinBean
 * rows, turns the rows into bar data and draws them on a bar chart under a fixed title. onCreate
 * makes the Gson instance, onViewCreated binds the chart and starts the request, and the reply
 * callback reads both fields. BaseFgDestory clears the chart field, so the shared chart reference
 * is the only link between the view's life and a late reply.
 */
package com.bigdata.marketsdk.fragment;

import com.bigdata.marketsdk.base.BaseActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseFragment;
import com.bigdata.marketsdk.module.ZiJinBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of net money flow per trading day, taken from one fixed query.
 */
public class ZiJinFragment extends BaseFragment {
    /**
     * Made in onCreate, before any request can start, and used by the reply callback to parse the
     * body.
     */
    Gson gson;
    private String objId;
    /**
     * Bound in onViewCreated and set to null in BaseFgDestory, so code that reads it must allow
     * null.
     */
    BarChart mbarChart;
    /**
     * Bar i takes its label from TRD_DT of row i and its height from MNY_NET of the same row, so
     * both lists share indices. A MNY_NET that is not a number makes Float.parseFloat throw.
     */
    final BarData getBarData(List<ZiJinBean.ResponseBean.DataBean> dataBeans) {

        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<BarEntry> yValuesBar = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            // Labels are added in row order, so label i belongs to the entry built with x index i
            // below.
            xValues.add(dataBeans.get(i).getTRD_DT());
        }

        for (int i = 0; i < dataBeans.size(); i++) {
            yValuesBar.add(new BarEntry(Float.parseFloat(dataBeans.get(i).getMNY_NET()), i));
        }
        BarDataSet barDataSet = new BarDataSet(yValuesBar, "");
        // The label list and the data set are joined here; three rows give labels 0 to 2 and
        // entries at x 0 to 2.
        BarData barData = new BarData(xValues, barDataSet);
        barData.setDrawValues(true);
        barData.setValueTextColor(Color.WHITE);
        barData.setValueTextSize(15f);
        barDataSet.setColor(Color.GREEN);
        return barData;
    }
    private TextView textView;
    private void loadData(){
        // The host comes from BaseActivity.dkServer() at call time, and the rest of the query
        // string is fixed, with COUNT and days both set to 5.
        RxVolley.get("http://" + BaseActivity.dkServer() + "/DKService/PostService.aspx?Service=DataSourceService.Gets&Function=GetsService&atype=json&COUNT=5&days=5&ID=0&ObjId=1593", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                ZiJinBean ziJinBean = gson.fromJson(s, ZiJinBean.class);
                // The chained getters expect the reply to hold a response object with a data list
                // inside.
                List<ZiJinBean.ResponseBean.DataBean> data = ziJinBean.getResponse().getData();
                // Color.alpha returns the top byte of the int, and 1000 fits in the low bytes, so
                // this passes 0, a fully transparent background.
                showBarChart(mbarChart, getBarData(data),Color.alpha(1000));

            }
        });

    }
    /**
     * Styles the chart first and sets the data last, so the new data is drawn with these settings.
     */
    final void showBarChart(BarChart barChart, BarData barData, int color) {
        // A null chart, as after BaseFgDestory, skips all drawing.
        if(barChart!=null) {
            barChart.setBackgroundColor(color);
            barChart.setDescription("");
            barChart.setNoDataTextDescription("没有数据呢(⊙o⊙)");
            barChart.setDrawGridBackground(false);
            barChart.setGridBackgroundColor(color);
            barChart.setDrawBorders(false);
            barChart.setBorderColor(Color.BLACK);
            XAxis xAxis = barChart.getXAxis();
            YAxis LeftAxis = barChart.getAxisLeft();
            xAxis.setDrawGridLines(false);//x轴不显示网格线
            xAxis.setTextSize(20f);
            xAxis.setTextColor(Color.WHITE);
            //设置是否显示X轴上面的刻度标签
            xAxis.setDrawLabels(false);
            //x轴显示位置为底端
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            LeftAxis.setDrawLabels(false);
            LeftAxis.setDrawGridLines(false);

            YAxis rightAxis = barChart.getAxisRight();
            //是否显示坐标轴线
            rightAxis.setDrawAxisLine(false);
            //是否显示文字
            rightAxis.setDrawLabels(false);
            //是否显示网格线
            rightAxis.setDrawGridLines(false);
            barChart.setTouchEnabled(true);
            barChart.setDragEnabled(true);
            Legend l = barChart.getLegend();
            l.setEnabled(false);
            barChart.setScaleEnabled(true);
            barChart.setScaleXEnabled(true);
            barChart.setScaleYEnabled(true);
            barChart.setPinchZoom(true);

            barChart.setDoubleTapToZoomEnabled(true);
            barChart.setHighlightPerDragEnabled(true);

            // Data is set before invalidate and notifyDataSetChanged, so the redraw and the
            // recalculated ranges both use the new bars.
            barChart.setData(barData);
            barChart.invalidate();
            barChart.notifyDataSetChanged();
        }
    }

    @Override
    protected void BaseFgDestory() {
           // With the reference cleared, a reply that arrives later reaches showBarChart with null
           // and draws nothing.
           mbarChart = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // objId stays null when the fragment was created without arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            objId = arguments.getString("id");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_zijin,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mbarChart = (BarChart) view.findViewById(R.id.barChar);
         textView = (TextView) view.findViewById(R.id.text);
        textView.setText("沪深A股近期大单资金流向");
        // The request is asynchronous, so the animation below starts at once rather than when the
        // bars arrive.
        loadData();
        mbarChart.animateY(3000);
    }
}
