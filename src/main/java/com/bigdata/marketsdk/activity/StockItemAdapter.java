/*
 * Fills one list row from a FenSHIModule: two mini charts from its series data, a red or green
 * price block, a colored rating badge, name, code, rating text and date, change, change percent,
 * volume spread, market value and PE. Nothing is set when the module has no serials. Chart
 * building is delegated to MoreStockActivity's builders, and the chart views are stored back on
 * that activity.
 */
package com.bigdata.marketsdk.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.bigdata.marketsdk.Adapter.AbsAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.module.FenSHIModule;

import java.util.List;

class StockItemAdapter extends AbsAdapter<FenSHIModule>{
    /**
     * Supplies the chart builders and receives the chart views of each bound row.
     */
    final MoreStockActivity activity ;

    public StockItemAdapter(MoreStockActivity activity, Context mContext, List<FenSHIModule> mData, int itemLayout) {
        super(mContext, mData, itemLayout);
        this.activity = activity;
    }

    @Override
    public void showData(ViewHoder viewHoder, FenSHIModule module, int i) {

        LinearLayout color_layout  = viewHoder.getView(R.id.color_layout);
        if (module.getSerials()!= null) {
            // Each bind overwrites activity.lineChart and stickChart, so they refer to the row
            // bound last.
            activity.lineChart = viewHoder.getView(R.id.linechart);
            activity.lineChart.setViewPortOffsets(10, 10, 10, 10);
            activity.stickChart = viewHoder.getView(R.id.candleChart);
            activity.stickChart.setViewPortOffsets(10, 10, 10, 10);
            activity.showCandleChart(activity.stickChart,activity.generateCandleData(module.getSerials().getData()),Color.rgb(0,0,0));
            activity.showChart(activity.lineChart,activity.getLineData(module.getSerials().getData()),Color.rgb(0,0,0));
            // Red when now is above prevClose, green otherwise, including equal: now 10.5 over
            // 10.0 gives red, 10.0 and 10.0 give green; missing either leaves the color unchanged.
            if (module.getNow() != null && module.getPrevClose() != null) {
                if (Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())) {
                    color_layout.setBackgroundColor(Color.RED);
                } else {
                    color_layout.setBackgroundColor(Color.GREEN);
                }
            }
            // A missing level counts as 0; text that isn't an integer throws, and a level outside
            // -2 to 2 matches no case and leaves the badge text and color as they were.
            int ratingLevel;
            if (module.getNewsRatingLevel() != null) {
                ratingLevel = Integer.parseInt(module.getNewsRatingLevel());
            } else ratingLevel = 0;
            switch (ratingLevel) {
                // Negative levels share the green badge and positive ones the red, matching the
                // price colors; 0 gets the blue badge.
                case -1:
                    viewHoder.setText(R.id.daxiao, "负");
                    viewHoder.getView(R.id.fragment_view).setBackgroundColor(Color.rgb(41, 152, 8));
                    break;
                case -2:
                    viewHoder.setText(R.id.daxiao, "负-");
                    viewHoder.getView(R.id.fragment_view).setBackgroundColor(Color.rgb(41, 152, 8));
                    break;
                case 1:
                    viewHoder.setText(R.id.daxiao, "正");
                    viewHoder.getView(R.id.fragment_view).setBackgroundColor(Color.rgb(204, 21, 21));
                    break;
                case 2:
                    viewHoder.setText(R.id.daxiao, "正+");
                    viewHoder.getView(R.id.fragment_view).setBackgroundColor(Color.rgb(204, 21, 21));
                    break;
                case 0:
                    viewHoder.setText(R.id.daxiao, "中");
                    viewHoder.getView(R.id.fragment_view).setBackgroundColor(Color.rgb(43, 176, 241));
                    break;
            }
            if (module.getName() != null) {
                viewHoder.setText(R.id.title, module.getName());
            }
            if (module.getCode() != null) {
                viewHoder.setText(R.id.code, module.getCode());
            }
            if (module.getNewsRatingName() == null) {
                viewHoder.setText(R.id.zixun, "-");
            } else {
                viewHoder.setText(R.id.zixun, module.getNewsRatingName());
            }
            // The date is read as eight leading characters, year, month and day: characters 0-3,
            // 4-5 and 6-7 are joined with dashes; a shorter string throws.
            String ratingDate = module.getNewsRatingDate();
            if(ratingDate==null) {
                viewHoder.setText(R.id.date,"0-0-0");
            }else {
                String year = ratingDate.substring(0, 4);
                String month = ratingDate.substring(4, 6);
                String day = ratingDate.substring(6, 8);
                viewHoder.setText(R.id.date, year + "-" + month + "-" + day);
            }
            // Both values are parsed only when both are present, the same condition the display
            // below checks.
            double bizhi = 0.0, bai_fen_bi = 0.0;
            if (module.getChange() != null && module.getChangeRange() != null) {
                bizhi = Double.parseDouble(module.getChange());
                bai_fen_bi = Double.parseDouble(module.getChangeRange());
            }
            if (module.getChange() != null) {
                if (module.getChangeRange() != null) {
                    if (module.getNow() != null && module.getPrevClose() != null && Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())) {
                        viewHoder.setText(R.id.bizhi, String.format("%.2f", bizhi));
                    } else {
                        viewHoder.setText(R.id.bizhi, String.format("%.2f", bizhi));
                    }
                    if (module.getNow() != null && module.getPrevClose() != null && Double.parseDouble(module.getNow()) > Double.parseDouble(module.getPrevClose())) {
                        // ChangeRange is a fraction scaled to percent: 0.0123 shows as 1.23%.
                        viewHoder.setText(R.id.bai_fen_bi, String.format("%.2f", bai_fen_bi * 100.0) + "%");
                    } else {
                        viewHoder.setText(R.id.bai_fen_bi, String.format("%.2f", bai_fen_bi * 100.0) + "%");
                    }

                }
            }
            // VolumeSpread is shown as the raw string from the response.
            viewHoder.setText(R.id.xianliang_zhi, module.getVolumeSpread());
            if (module.getTtlShr() != null) {
                double ttlShr = Double.parseDouble(module.getTtlShr());
                // The divisor is 100*100*10000 = 100,000,000, one 亿, and the int cast truncates: a
                // TtlShr of 25,600,000,000 gives 256亿.
                int hundredMillions = (int) (ttlShr / (100 * 100 * 10000.0));
                viewHoder.setText(R.id.shizhi_zhi, hundredMillions + "亿");
            }
            if (module.getPE() != null) {
                double pe = Double.parseDouble(module.getPE());
                // PE is shown to two decimals; a non-numeric value throws NumberFormatException.
                viewHoder.setText(R.id.PE_zhi, String.format("%.2f", pe));
            }
        }

    }
}
