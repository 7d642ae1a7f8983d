/*
 * Binds one list row per FenSHIModule. It draws a candle chart and a line chart from the module's
 * serial data through the activity's chart helpers, then fills the colored indicators and text
 * fields. Prices, ratios and levels arrive as strings and are parsed here, so non-numeric text
 * throws NumberFormatException. Every bind also overwrites the activity's lineChart and stickChart
 * fields with the views of the row being bound.
 */
package com.bigdata.marketsdk.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.bigdata.marketsdk.Adapter.AbsAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.module.FenSHIModule;

import java.util.List;

/**
 * Encapsulate the adapter
 */
class FenShiAdapter extends AbsAdapter<FenSHIModule> {
    /**
     * Provides the chart helpers and holds the chart view fields written on each bind.
     */
    final OptionalStockActivity activity;

    FenShiAdapter(OptionalStockActivity activity, Context context, List<FenSHIModule> list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void showData(ViewHoder holder, FenSHIModule module, int position) {
        LinearLayout ln = holder.getView(R.id.color_layout);

        // Fixed offsets of 10 on every side replace the chart library's automatic offset
        // calculation.
        activity.lineChart = holder.getView(R.id.linechart);
        activity.lineChart.setViewPortOffsets(10,10,10,10);
        activity.stickChart=holder.getView(R.id.candleChart);
        activity.stickChart.setViewPortOffsets(10,10,10,10);

        activity.showCandleChart(activity.stickChart,activity.generateCandleData(module.getSerials().getData()),Color.rgb(0, 0, 0));
        activity.showChart(activity.lineChart,activity.getLineData(module.getSerials().getData()),Color.rgb(0, 0, 0));

        // The strip is left untouched when either price is null; an equal price falls to the else
        // branch, so green also covers unchanged.
        if (module.getNow() !=null&&module.getPrevClose()!=null){
            if (Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())){
                ln.setBackgroundColor(Color.RED);
            }else{
                ln.setBackgroundColor(Color.GREEN);
            }
        }

        String daxiao = module.getNewsRatingLevel();
        // A null level counts as 0 (neutral); a level outside -2 to 2 matches no case and leaves
        // label and color as they were.
        int ratingLevel = 0;
        if (daxiao != null) {
            ratingLevel = Integer.parseInt(daxiao);
        }

        View fragmentView = holder.getView(R.id.fragment_view);

        // Both negative levels share the green shade and both positive levels share the red one,
        // with the sign mark telling strength apart.
        switch (ratingLevel) {
            case -2:
                holder.setText(R.id.daxiao, "负-");
                fragmentView.setBackgroundColor(Color.rgb(41, 152, 8));
                break;
            case -1:
                holder.setText(R.id.daxiao, "负");
                fragmentView.setBackgroundColor(Color.rgb(41, 152, 8));
                break;
            case 0:
                holder.setText(R.id.daxiao, "中");
                fragmentView.setBackgroundColor(Color.rgb(43, 176, 241));
                break;
            case 1:
                holder.setText(R.id.daxiao, "正");
                fragmentView.setBackgroundColor(Color.rgb(204,21,21));
                break;
            case 2:
                holder.setText(R.id.daxiao, "正+");
                fragmentView.setBackgroundColor(Color.rgb(204,21,21));
                break;
        }

        holder.setText(R.id.title, module.getName());

        holder.setText(R.id.code, module.getCode());


        if (module.getNewsRatingName() == null) {
            holder.setText(R.id.zixun, "-");
        } else
            holder.setText(R.id.zixun, module.getNewsRatingName());

        // Expects a yyyyMMdd string of at least eight characters, split into dash-joined year,
        // month and day; a shorter one throws StringIndexOutOfBoundsException.
        String dateRaw = module.getNewsRatingDate();
        if (dateRaw != null) {
            String year = dateRaw.substring(0, 4);
            String month = dateRaw.substring(4, 6);
            String day = dateRaw.substring(6, 8);

            holder.setText(R.id.date, year + "-" + month + "-" + day);
        } else
            holder.setText(R.id.date, "0-0-0");

        double bizhi = 0;
        double bizhiBaiFenBi = 0;

        // Change and range are parsed only when both exist; otherwise the two labels below are not
        // set.
        if (null != module.getChange() && null != module.getChangeRange()) {
            bizhi = Double.parseDouble(module.getChange());
            bizhiBaiFenBi = Double.parseDouble(module.getChangeRange());
        }

        if (module.getChange() != null && module.getChangeRange() != null) {
            if (module.getNow() != null && module.getPrevClose() != null && Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())) {
                holder.setText(R.id.bizhi, String.format("%.2f", bizhi));
            } else {
                holder.setText(R.id.bizhi, String.format("%.2f", bizhi));
            }
            if (module.getNow() != null && module.getPrevClose() != null && Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())) {
                // The range is a fraction scaled to percent, e.g. 0.0123 shows as "1.23%".
                holder.setText(R.id.bai_fen_bi, String.format("%.2f", bizhiBaiFenBi * 100) + "%");
            } else {
                holder.setText(R.id.bai_fen_bi, String.format("%.2f", bizhiBaiFenBi * 100) + "%");
            }
        }

        holder.setText(R.id.xianliang_zhi, module.getVolumeSpread());
        if (module.getTtlShr() != null) {
            // Divides by 100,000,000 and truncates toward zero, so 1,234,567,890 shows as "12亿".
            double ttlShr = Double.parseDouble(module.getTtlShr()) / 100000000;
            holder.setText(R.id.shizhi_zhi, (int) ttlShr + "亿");
        }

        if (module.getPE() != null) {
            double PE = Double.parseDouble(module.getPE());
            // Two decimals with half-up rounding, e.g. 15.678 shows as "15.68".
            holder.setText(R.id.PE_zhi, String.format("%.2f", PE));
        }

    }

}
