/*
 * Fetches the stocks of one sector, ranked by change range, and shows up to ten of them in a list.
 * onCreate reads the stock code and sort type from the arguments and builds empty lists plus an
 * adapter over the stocks list; onViewCreated clears both lists, starts loadData and attaches the
 * adapter. loadData chains three kinds of HTTP request, each started from the previous reply's
 * callback, sharing codes, stocks, gson and absAdapter. Each quote reply is appended and the
 * adapter notified, so rows appear in reply order, which need not match the ranked order of codes.
 */
package com.bigdata.marketsdk.fragment;

import com.bigdata.marketsdk.base.BaseActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bigdata.marketsdk.Adapter.AbsAdapter;
import com.bigdata.marketsdk.Adapter.AbsAdapter.ViewHoder;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseFragment;
import com.bigdata.marketsdk.module.A_Codes;
import com.bigdata.marketsdk.module.Stock;
import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ZhangGuFragment extends BaseFragment {

    /**
     * Stock code taken from the "code" argument and sent quoted as BD_CODE in the sector lookup.
     */
    private String code;
    /**
     * Ranked codes from the sort reply; only the first ten get a quote request.
     */
    List<String> codes;
    private ZhangGuFragment guFragment;
    Gson gson;
    /**
     * The "sort-type" argument, passed as given to the sort request; stays 0 when the argument or
     * the whole bundle is absent.
     */
    int sortType;
    /**
     * Rows behind absAdapter; grows by one for each quote reply that parses to a Stock.
     */
    List<Stock> stocks;
    AbsAdapter<Stock> absAdapter;
    private ListView mListView;
    /**
     * With false nothing is requested; with true every later step runs inside the callback of the
     * step before it.
     */
    private void loadData(boolean isLoad){
        if(isLoad){
            // sector lookup -> sorted codes of the sector -> quote for each of the first 10 codes
            RxVolley.get("http://" + BaseActivity.dkServer() + "/DKService/PostService.aspx?Service=DataSourceService.Gets&Function=GetsService&atype=json&ObjId=1592&BD_CODE='" + code + "'", new HttpCallback() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // Only the first data row's SECT_ID is used; a reply without response or
                        // data, or with an empty data array, throws JSONException, so no sort
                        // request follows.
                        String sect_id = new JSONObject(s).getJSONObject("response").getJSONArray("data").getJSONObject(0).optString("SECT_ID");
                        RxVolley.get("http://" + BaseActivity.quoteServer2() + "/quote/SortRequest?indicate-name=ChangeRange&sector-id=" + sect_id + "&sort-type=" + sortType, new HttpCallback() {
                            @Override
                            public void onSuccess(String s) {
                                A_Codes a_codes = gson.fromJson(s, A_Codes.class);

                                // The list was emptied when the view was made; an empty body adds
                                // no codes.
                                if (a_codes != null) {
                                    codes.addAll(a_codes.getCodes());
                                }
                                // Caps the quote requests at ten: 4 codes give requests for
                                // indices 0 to 3, while 25 codes give indices 0 to 9 only. Both
                                // branches send the same request.
                                if (codes.size() < 10) {
                                    for (int i = 0; i < codes.size(); i++) {
                                        // Requests the price fields and Name that Stock and the
                                        // row layout read for this one code.
                                        RxVolley.get("http://" + BaseActivity.quoteServer2() + "/quote/ScalarRequest?code=" + codes.get(i) + "&indicate-name=PrevClose,Open,Now,High," +
                                                "Low,Amount,Volume,ChangeHandsRate,VolRatio,TtlShr,TtlShrNtlc,VolumeSpread," +
                                                "PEttm,Eps,Change,ChangeRange,Name", new HttpCallback() {
                                            @Override
                                            public void onSuccess(String s) {
                                                Stock stock = gson.fromJson(s, Stock.class);
                                                // A reply that parses to null adds no row.
                                                if (stock != null) {
                                                    stocks.add(stock);
                                                    // Notifying after each add shows every row as soon
                                                    // as its quote arrives, without waiting for the
                                                    // other requests.
                                                    absAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    for (int i = 0; i < 10; i++) {
                                        RxVolley.get("http://" + BaseActivity.quoteServer2() + "/quote/ScalarRequest?code=" + codes.get(i) + "&indicate-name=PrevClose,Open,Now,High," +
                                                "Low,Amount,Volume,ChangeHandsRate,VolRatio,TtlShr,TtlShrNtlc,VolumeSpread," +
                                                "PEttm,Eps,Change,ChangeRange,Name", new HttpCallback() {
                                            @Override
                                            public void onSuccess(String s) {
                                                Stock stock = gson.fromJson(s, Stock.class);
                                                if (stock != null) {
                                                    stocks.add(stock);
                                                    absAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                }
                            }

                        });
                    } catch (JSONException e) {
                        // The failure is only logged, so the list stays empty.
                        e.printStackTrace();
                    }

                }
            });




        }
    }

    @Override
    protected void BaseFgDestory() {
         // Passing false makes loadData return without sending any request.
         loadData(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        guFragment = new ZhangGuFragment();
        if (arguments != null) {
                   code = arguments.getString("code");
                  sortType  = arguments.getInt("sort-type");
        }
        // Created once per fragment instance, so these lists outlive a destroyed view and are
        // reused when it is made again.
        codes = new ArrayList<>();
        gson = new Gson();
        stocks = new ArrayList<>();
        // Rows reach the screen only through stocks.add followed by notifyDataSetChanged in the
        // quote callbacks.
        absAdapter = new AbsAdapter<Stock>(getActivity(), stocks, R.layout.list_item) {
            @Override
            public void showData(ViewHoder holder, Stock stock, int position) {
                // A missing name or code shows "-" so the row never keeps text from a recycled
                // view.
                if (stock.getName() != null) {
                    holder.setText(R.id.StockTitle, stock.getName());
                }else {
                    holder.setText(R.id.StockTitle, "-");
                }
                if (stock.getCode() != null) {
                    holder.setText(R.id.StockCode, stock.getCode());
                }else {
                    holder.setText(R.id.StockCode,"-");
                }
                    holder.setText(R.id.StockNow,String.format("%.2f",stock.getNow()));
                    // Change range is a fraction: 0.0123 times 100 shows as "1.23%".
                    holder.setText(R.id.StockBi, String.format("%.2f",stock.getChangeRange() * 100)  + "%");
                holder.setText(R.id.stock_bi2,String.format("%.2f",stock.getChange()));
                TextView StockNow = holder.getView(R.id.StockNow);
                TextView StockBi = holder.getView(R.id.StockBi);
                TextView stock_bi2 = holder.getView(R.id.stock_bi2);
                // Red when the current price is above the previous close, otherwise green, equal
                // prices included: now 10.50 against 10.00 gives red, 10.00 against 10.00 gives
                // green.
                if(stock.getNow() > stock.getPrevClose()){
                    StockNow.setTextColor(Color.RED);
                    StockBi.setTextColor(Color.RED);
                    stock_bi2.setTextColor(Color.RED);
                }else {
                    StockNow.setTextColor(Color.GREEN);
                    StockBi.setTextColor(Color.GREEN);
                    stock_bi2.setTextColor(Color.GREEN);
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_zhanggu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.listView);
        // The adapter already exists from onCreate, so replies can update it whether or not
        // setAdapter has run yet. A view made again (back from the back stack) loads afresh.
        codes.clear();
        stocks.clear();
        loadData(true);
        mListView.setAdapter(absAdapter);
    }

}
