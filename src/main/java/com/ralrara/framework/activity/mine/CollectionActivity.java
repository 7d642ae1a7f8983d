/*
 * Shows the user's saved collections in a list and toggles a delete mode. onCreate binds the
 * views, then initViews sets the title and operate button. After that, initList loads collections
 * from MyGreenDao into a CollectionAdapter and sets the item click listener. The operate button's
 * own label holds the mode: the edit label switches the adapter to show delete controls and
 * relabels the button cancel, and any other label switches back. Pause and resume report page time
 * to the analytics agent.
 */
package com.ralrara.framework.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.database.Collection;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.adapter.CollectionAdapter;
import com.ralrara.framework.util.MyGreenDao;
import com.ralrara.framework.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseFragmentActivity {


    @BindView(R.id.head_title)
    TextView headTitle;
    private CollectionAdapter adapter;

    @BindView(R.id.list_collection)
    ListView listCollection;


    @BindView(R.id.btn_operate)
    Button btnOperate;

    /**
     * Assigned in initViews and read by initList and loadCollections, so initViews has to run
     * before them.
     */
    Context context;

    List<Collection> collections;


    private void initViews() {
        context = this;
        headTitle.setText(R.string.my_collection);
        btnOperate.setText(R.string.edittext);
        btnOperate.setVisibility(View.VISIBLE);
    }

    private void initList() {
        collections=new ArrayList<>();
        // The list from the store replaces the empty list created just above.
        collections=loadCollections();
        adapter = new CollectionAdapter(context, collections);
        listCollection.setAdapter(adapter);
        listCollection.setOnItemClickListener(new CollectionItemClickListener(this));
    }

    /**
     * A non-null empty list shows a long toast saying there are no collections. A null list shows
     * nothing and is handed to the adapter as it is.
     */
    public List<Collection> loadCollections(){
        List<Collection> list= MyGreenDao.getInstance().getMyCollection();
        if(list!=null&&list.size()==0){
            ToastUtils.showLong(context, R.string.collection_no_datas);
        }

        return list;
    }

    @OnClick({R.id.rl_btn, R.id.btn_operate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.btn_operate:
                // The mode is read by comparing the button text with the edittext string, so the
                // label itself is the state.
                if(btnOperate.getText().toString().equals(getString(R.string.edittext))){
                    btnOperate.setText(R.string.cancel);
                    adapter.setShowDelete(true);
                }else {
                    btnOperate.setText(R.string.cancel);
                    btnOperate.setText(R.string.edittext);
                    adapter.setShowDelete(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Binding has to come before initViews and initList, which both read the bound fields.
        ButterKnife.bind(this);
        initViews();
        initList();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CollectionActivity");
        MobclickAgent.onResume(this);
    }
}
