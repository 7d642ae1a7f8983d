/*
 * Shows one sector's stocks ranked by ChangeRange in a list, each row with a small line chart and
 * candlestick chart. baseCreate wires views and listeners and calls loading(), which sends the
 * sort request; SortCallback then fetches series for the first ten codes, while ScrollListener, on
 * reaching the list end, starts the LoadCodesCallback, SerialsCallback, ModuleCallback chain that
 * appends more rows. codes, fenSHIModules, gson and the adapter are shared fields those callbacks
 * read and change, and StockItemAdapter calls back into getLineData, generateCandleData, showChart
 * and showCandleChart to draw each row. Pull-to-refresh clears both lists and reloads.
 */
package com.bigdata.marketsdk.activity;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigdata.marketsdk.Adapter.AbsAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.FenSHIModule;
import com.bigdata.marketsdk.weight.LoadDialog;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多热门排序页面
 */

public class MoreStockActivity extends BaseActivity {

    /**
     * Read from the SECT_ID extra, 0 when absent; every sort request sends it as sector-id.
     */
    int sectorId;    //板块ID
    private TextView close;
    private ListView listView;
    private TextView mTextTitle;
    private ImageView imag_back;
    /**
     * Sorted codes: SortCallback appends to it, LoadCodesCallback replaces its contents,
     * RefreshTask clears it.
     */
    List<String> codes;
    private String title;
    /**
     * Backing list of the adapter, so ItemClickListener's position indexes it; ModuleCallback
     * appends rows and RefreshTask clears it.
     */
    List<FenSHIModule> fenSHIModules;
    SwipeRefreshLayout refreshLayout;
    /**
     * loadingStopped gates loading(): while true, no sort request is sent. It turns true on destroy and
     * whenever a scroll comes to rest, and false again only at the start of a pull-to-refresh.
     */
    boolean loadingStopped = false;
    /**
     * One parser shared by every callback in the chain.
     */
    Gson gson;
    AbsAdapter<FenSHIModule> adapter;
    /**
     * Chart views of the row StockItemAdapter bound most recently; nulled on destroy.
     */
    LineChart lineChart;
    CandleStickChart stickChart;

    /**
     * Order matters: the receiver is registered first, the adapter is built before init() attaches
     * it to the list, and init() finds refreshLayout before initRefrshLayout() uses it.
     */
    @Override
    protected void baseCreate(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        registerReceiver(broadcastReceiver, intentFilter);
        setContentView(R.layout.activity_more);
        gson = new Gson();
        // The dialog is shown and dismissed within baseCreate, around the setup and the request
        // call.
        LoadDialog.show(this);
        sectorId = getIntent().getIntExtra("SECT_ID", 0);
        title = getIntent().getStringExtra("SECT_NAME");
        fenSHIModules = new ArrayList<>();
        codes = new ArrayList<>();
        close = (TextView) findViewById(R.id.close);
        close.setOnClickListener(new CloseClickListener(this));
        // The adapter holds fenSHIModules itself, so rows the callbacks add show once
        // notifyDataSetChanged runs.
        adapter = new StockItemAdapter(this, this, fenSHIModules, R.layout.a_item_recylerview);
        init();
        initRefrshLayout();
        loading();
        LoadDialog.dismiss(MoreStockActivity.this);
        // Scroll and item listeners are attached only after the first sort request is sent.
        listView.setOnScrollListener(new ScrollListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Binds the header, back button, refresh layout and list, and gives the list the adapter built
     * in baseCreate.
     */
    private void init() {
        mTextTitle = (TextView) findViewById(R.id.title);
        imag_back = (ImageView) findViewById(R.id.image_back);
        imag_back.setOnClickListener(new BackClickListener(this));
        mTextTitle.setText(title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refrshLayout);
        listView = (ListView) findViewById(R.id.RecyclerView);
        listView.setAdapter(adapter);
    }

    private void initRefrshLayout() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // A refresh runs RefreshTask, which clears both lists and calls loading() again.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Builds the line data with one x label per date and one entry per point, where x index is the
     * position in datas. A point without now is skipped, as generateCandleData does, and its date
     * keeps its label; non-numeric text throws.
     */
    final LineData getLineData(List<FenSHIModule.SerialsEntity.DataEntity> datas) {
        ArrayList<String> x = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            x.add(datas.get(i).getDate());
        }
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getNow() != null) {
                // Skipping a point leaves a gap at index i instead of shifting later points left,
                // so each point stays under its own date label.
                yVals.add(new Entry(Float.parseFloat(datas.get(i).getNow()), i));
            }
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, "");
        lineDataSet.setDrawCubic(true);
        lineDataSet.setFillAlpha(110);
        lineDataSet.setLineWidth(.8f);
        lineDataSet.setDrawCubic(true);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setColor(Color.rgb(250, 140, 53));
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setFillColor(Color.rgb(200, 155, 64));
        lineDataSet.setFillAlpha(100);
        lineDataSet.setDrawFilled(true);
        // LineData pairs the full label list with the set, so the x range spans every date even
        // where points are skipped.
        LineData chartData = new LineData(x, lineDataSet);
        chartData.setDrawValues(false);
        return chartData;
    }

    /**
     * Builds one x label per date and a candle only where now, open, high and low are all present,
     * with x index i as in getLineData; non-numeric text throws.
     */
    protected CandleData generateCandleData(List<FenSHIModule.SerialsEntity.DataEntity> datas) {
        ArrayList<CandleEntry> yVals = new ArrayList<>();
        ArrayList<String> x = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            x.add(datas.get(i).getDate());
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getNow() != null && datas.get(i).getOpen() != null && datas.get(i).getHigh() != null && datas.get(i).getLow() != null) {
                float now = Float.parseFloat(datas.get(i).getNow());
                float open = Float.parseFloat(datas.get(i).getOpen());
                float high = Float.parseFloat(datas.get(i).getHigh());
                float low = Float.parseFloat(datas.get(i).getLow());
                // CandleEntry takes x index, shadow high, shadow low, open and close, with now as
                // the close: open 10 and now 11 make an increasing candle, drawn in the increasing
                // color set below.
                yVals.add(new CandleEntry(i, high, low, open, now));
            }
        }
        CandleDataSet dataSet = new CandleDataSet(yVals, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setShadowColor(Color.DKGRAY);
        dataSet.setShadowColorSameAsCandle(true);
        dataSet.setShadowWidth(0.7f);
        // Falling candles are green and rising ones red, the same rule StockItemAdapter uses for
        // the row background.
        dataSet.setDecreasingColor(Color.GREEN);
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        dataSet.setIncreasingColor(Color.RED);
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        CandleData candleData = new CandleData(x, dataSet);
        candleData.setDrawValues(false);
        return candleData;
    }

    /**
     * Draws data on a chart styled as a row thumbnail: grid, axes, labels and legend hidden,
     * touch, drag and zoom disabled; a null chart is ignored.
     */
    final void showCandleChart(CandleStickChart Mchart, CandleData data, int
            colorStyle) {
        if (Mchart != null) {
            // colorStyle is used for both the background and the grid background; StockItemAdapter
            // passes black.
            Mchart.setBackgroundColor(colorStyle);
            Mchart.setDescription("");//数据描述
            Mchart.setNoDataTextDescription("没有数据呢(⊙o⊙)");
            Mchart.setDrawGridBackground(false);//显示表格颜色
            Mchart.setGridBackgroundColor(colorStyle);
            Mchart.setDrawBorders(false);
            XAxis xAxis = Mchart.getXAxis();
            YAxis leftAxis = Mchart.getAxisLeft();
            xAxis.setDrawGridLines(false);///不显示表格颜色
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴在底部显示
            xAxis.setDrawLabels(false);//不绘制x轴
            xAxis.setLabelsToSkip(60);//设置Labels坐标轴的数量
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawLabels(false);//设置Labels不可用
            leftAxis.setTextColor(Color.WHITE);//设置labels文字颜色
            leftAxis.setDrawAxisLine(false);
            leftAxis.setEnabled(false);
            xAxis.setEnabled(false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//坐标轴位置
            YAxis rightAxis = Mchart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawLabels(false);
            Mchart.getLegend().setEnabled(false);
            Mchart.setTouchEnabled(false);
            Mchart.setDragEnabled(false);
            Mchart.setScaleEnabled(false);
            Mchart.setScaleXEnabled(false);
            Mchart.setScaleYEnabled(false);
            Mchart.setPinchZoom(false);
            Mchart.setDoubleTapToZoomEnabled(false);
            Mchart.setHighlightPerDragEnabled(true);
            // Data is set after the styling, then invalidate and notifyDataSetChanged redraw the
            // chart.
            Mchart.setData(data);
            Mchart.invalidate();
            Mchart.notifyDataSetChanged();
        }
    }

    /**
     * Applies the same thumbnail styling as showCandleChart to a line chart; only the no-data text
     * differs.
     */
    final void showChart(LineChart mChartLine, LineData data, int colorStyle) {
        if (mChartLine != null) {
            mChartLine.setBackgroundColor(colorStyle);
            mChartLine.setDescription("");//数据描述
            mChartLine.setNoDataTextDescription("抱歉数据错误");
            mChartLine.setDrawGridBackground(false);//显示表格颜色
            mChartLine.setGridBackgroundColor(colorStyle);
            mChartLine.setDrawBorders(false);
            XAxis xAxis = mChartLine.getXAxis();
            YAxis leftAxis = mChartLine.getAxisLeft();
            xAxis.setDrawGridLines(false);///不显示表格颜色
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴在底部显示
            xAxis.setLabelsToSkip(60);//设置Labels坐标轴的数量
            xAxis.setDrawLabels(false);//不绘制x轴
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawLabels(false);//设置Labels不可用
            leftAxis.setTextColor(Color.WHITE);//设置labels文字颜色
            leftAxis.setDrawAxisLine(false);
            leftAxis.setEnabled(false);
            xAxis.setEnabled(false);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//坐标轴位置
            YAxis rightAxis = mChartLine.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawLabels(false);
            mChartLine.getLegend().setEnabled(false);
            mChartLine.setTouchEnabled(false);
            mChartLine.setDragEnabled(false);
            mChartLine.setScaleEnabled(false);
            mChartLine.setScaleXEnabled(false);
            mChartLine.setScaleYEnabled(false);
            mChartLine.setPinchZoom(false);
            mChartLine.setDoubleTapToZoomEnabled(false);
            mChartLine.setHighlightPerDragEnabled(true);
            mChartLine.setData(data);
            mChartLine.invalidate();
            mChartLine.notifyDataSetChanged();
        }
    }

    /**
     * Requests the codes of the sector sectorId, sorted by ChangeRange. SortCallback then loads the first
     * ten rows.
     */
    final void loading() {
        if (!loadingStopped) {
            RxVolley.get("http://" + BaseActivity.quoteServer() + "/quote/SortRequest?indicate-name=ChangeRange&sector-id=" + sectorId, new SortCallback(MoreStockActivity.this));
        }
    }

    /**
     * Stops any later loading() call from sending a request and drops the chart view references.
     */
    @Override
    protected void baseDestory() {
        loadingStopped = true;
        lineChart = null;
        stickChart = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press does what BackClickListener does, unregistering the receiver and
        // finishing, and returns true so the superclass never handles it; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            unregisterReceiver(broadcastReceiver);
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
