/*
 * Shows a searchable list of securities read from local preferences. baseCreate registers the
 * broadcast receiver, builds the views and adapter in initView, then fills mData (the list the
 * adapter was given) from stored JSON. It wires the clear icon last. Each text change sets the
 * clear icon's visibility and passes the trimmed text to the adapter's Filter. The close button
 * sends the same broadcast action that was registered, then finishes.
 */
package com.bigdata.marketsdk.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.util.PrefsHelper;
import com.bigdata.marketsdk.Adapter.QueryBDAdapter;
import com.bigdata.marketsdk.R;
import com.bigdata.marketsdk.base.BaseActivity;
import com.bigdata.marketsdk.module.SecuItemsModel;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    EditText mSearch;//搜索名称或代码
    private ListView mList;
    private TextView mCancel ;//取消
    private Filter mFilter;//过滤
    private QueryBDAdapter mSearchAdapter;//适配器
    private TextView close;//关闭界面
    PrefsHelper sputils;//本地存储的json数据
    private TextView title;
    private ImageView back;//返回
    private ArrayList<SecuItemsModel> mHttpData;
    private ArrayList<SecuItemsModel> mData;
    ImageView mBtnClear;

    @Override
    protected void baseDestory() {

    }

    /**
     * Runs after onTextChanged has set the clear icon. Non-empty text goes to the adapter filter
     * trimmed. Empty text hides the icon and filters with null.
     */
    final void doAfterTextChanged() {
        if (enoughToFilter()) {
            if (mFilter != null) {
                mFilter.filter(mSearch.getText().toString().trim());
            }
            }else{
                if (mBtnClear.getVisibility() == View.VISIBLE) {
                    mBtnClear.setVisibility(View.GONE);
                }
                if (mFilter != null) {
                    mFilter.filter(null);
                }
            }


        }


    /**
     * Shows the clear icon before every edit. onTextChanged then hides it again if the resulting
     * text is empty.
     */
    final void doBeforeTextChanged() {
        if (mBtnClear.getVisibility() == View.GONE) {
            mBtnClear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 从本地存储读取json数据并转换为对象
     *
     * @param data 转换后的对象添加到此列表
     */
    private void readStoredData(ArrayList<SecuItemsModel> data) {
        // Reads key "jsonKey" from the "json" preferences file. When it is null, nothing is parsed
        // and the list stays empty.
        String s = sputils.getString("jsonKey");
        if (s != null) {
            // Drops the first two characters. The rest must parse as a JSON array whose first
            // object holds a "DATA" array.
            String tables = s.substring(2, s.length());
            try {
                JSONArray jsonArrays = new JSONArray(tables);
                JSONObject json = jsonArrays.getJSONObject(0);
                JSONArray jsonArray = json.getJSONArray("DATA");
                // Each DATA entry becomes one model. optString turns missing fields into empty
                // strings. A JSONException stops the loop, but models already added stay in the
                // list.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                    String TRD_CODE = jsonObject.optString("TRD_CODE");
                    String SECU_SHT = jsonObject.optString("SECU_SHT");
                    String PY_SHT = jsonObject.optString("PY_SHT");
                    String BD_CODE = jsonObject.optString("BD_CODE");
                    String TYP_CODEI = jsonObject.optString("TYP_CODEI");
                    SecuItemsModel model = new SecuItemsModel();
                    model.setTRD_CODE(TRD_CODE);
                    model.setSECU_SHT(SECU_SHT);
                    model.setPY_SHT(PY_SHT);
                    model.setBD_CODE(BD_CODE);
                    model.setTYP_CODEI(TYP_CODEI);
                    data.add(model);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * True for both null and zero-length input.
     */
    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }
    /**
     * Looks up the clear icon and makes a tap empty the search field. That fires the text watcher,
     * which hides the icon and resets the filter.
     */
    private void set_mBtnClear_OnClick() {
        mBtnClear = ((ImageView) findViewById(R.id.ivDeleteText));
        mBtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mSearch.setText("");
            }
        });
    }




    @Override
    protected void baseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.search_layout);

        // The action string is built from the same expression as in the close handler, so that
        // broadcast matches this filter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
        registerReceiver(broadcastReceiver, intentFilter);
        mData = new ArrayList<>();
        sputils = new PrefsHelper(this, "json");
        mHttpData = new ArrayList<>();
        initView();
        close = (TextView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送广播
                Intent intent = new Intent();
                intent.setAction(String.valueOf(AttributedCharacterIterator.Attribute.READING));
                sendBroadcast(intent);
                finish();
            }
        });

        // Fills the same list object that initView handed to the adapter.
        readStoredData(mData);
        set_mBtnClear_OnClick();

    }
    /**
     * Any character counts, including spaces. With text "  " this returns true, and the filter
     * then receives "".
     */
    public boolean enoughToFilter() {
        return mSearch.getText().length() > 0;
    }

    public void initView() {
        mSearch = ((EditText) findViewById(R.id.etSearch));
        mList = ((ListView) findViewById(R.id.search_lv));
        mCancel = ((TextView) findViewById(R.id.btnSearch));
        // Title and back views are cast implicitly through generic findViewById.
        title = findViewById(R.id.title);
        title.setText("搜索个股");
        back = findViewById(R.id.image_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                unregisterReceiver(broadcastReceiver);
            }
        });
        mSearchAdapter = new QueryBDAdapter(this, mData);
        mList.setAdapter(mSearchAdapter);
        mList.setTextFilterEnabled(true);
        // Kept so that doAfterTextChanged can filter the adapter's rows without going through the
        // ListView.
        mFilter = mSearchAdapter.getFilter();
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int n, int after) {
                doBeforeTextChanged();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isEmpty(s)) {
                    mBtnClear.setVisibility(View.GONE);
                } else {
                    mBtnClear.setVisibility(View.VISIBLE);
                }
                doAfterTextChanged();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key on press rather than release. It unregisters the receiver,
        // finishes, and consumes the event. Every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            unregisterReceiver(broadcastReceiver);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
