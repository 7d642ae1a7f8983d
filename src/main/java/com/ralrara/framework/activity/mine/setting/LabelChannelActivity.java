/*
 * Label screen that shows followed labels and hot labels as chips in two flow layouts. On each
 * resume it checks whether ApiClient has a cache. With a cache it shows the my-label section and
 * requests my labels; without one it hides that section and requests hot labels. The operate
 * button toggles edit mode and rebuilds both lists from whatever myLabels and hotLabels hold. Each
 * chip gets the label id as its view id, so onClick can find the label. A chip click then
 * unfollows the label in edit mode or opens its detail page otherwise.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.activity.find.LableDetailActivity;
import com.ralrara.framework.colorUI.widget.ColorButton;
import com.ralrara.framework.colorUI.widget.ColorImageView;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.colorUI.widget.CustomFlowLayout;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.model.LableBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LabelChannelActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.head_title)
    ColorTextView headTitle;
    @BindView(R.id.my_label_container)
    CustomFlowLayout myLabelContainer;
    @BindView(R.id.hot_label_container)
    CustomFlowLayout hotLabelContainer;
    @BindView(R.id.btn_operate)
    ColorButton btnOperate;
    @BindView(R.id.my_label_text)
    ColorTextView myLabelText;
    @BindView(R.id.rl_btn)
    ColorRelativeLayout rlBtn;
    Context context;
    /**
     * Set to true when updateViewState finds a cache and to false when it does not.
     */
    boolean loggedIn;
    /**
     * Flipped by the operate button; it decides whether a my-label chip click unfollows the label
     * or opens its detail, and whether hot chips respond at all.
     */
    private boolean editing;
    private LayoutInflater inflater;
    /**
     * Null until assigned outside the code here; onClick checks for null before each use.
     */
    LableBean myLabels;
    LableBean hotLabels;

    /**
     * use LayoutInflater to inflate views and add to container
     */
    final void populateLabels(LableBean labels, String from) {
        // The target container is emptied first, so repeated calls replace the chips instead of
        // appending duplicates.
        clearLabelContainer(from);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        // labels.data.arr must be non-null; an empty list leaves the container cleared with no
        // chips.
        int labelCount = labels.data.arr.size();
        for (int i = 0; i < labelCount; i++) {
            View view = inflater.inflate(R.layout.item_label_remove, null);
            LableBean.DATA.LableItem labelItem = labels.data.arr.get(i);
            ColorTextView labelNameTextView = (ColorTextView) view.findViewById(R.id.my_label_name);
            labelNameTextView.setText(labelItem.lableName);
            // label container
            if (PAGEINDEX_MY_LABEL.equals(from) || PAGEINDEX_MY_LABEL_DELETE.equals(from)) {
                ColorRelativeLayout labelLayout = (ColorRelativeLayout) view.findViewById(R.id.item_labels_layout);
                // The chip's view id becomes the label id, which is how onClick matches a tapped
                // chip back to its label.
                labelLayout.setId((int) labelItem.id);
                labelLayout.setOnClickListener(this);
                myLabelContainer.addView(view);
            } else if (PAGEINDEX_HOT_LABEL.equals(from)) {
                ColorRelativeLayout labelLayout = (ColorRelativeLayout) view.findViewById(R.id.item_labels_layout);
                labelLayout.setId((int) labelItem.id);
                labelLayout.setOnClickListener(this);
                hotLabelContainer.addView(view);
            } else if (OPERATE_MY_LABEL_EDIT.equals(from)) {
                ColorRelativeLayout labelLayout = (ColorRelativeLayout) view.findViewById(R.id.item_labels_layout);
                labelLayout.setId((int) labelItem.id);
                labelLayout.setOnClickListener(this);
                ColorImageView deleteBtn = (ColorImageView) view.findViewById(R.id.delete_label_icon);
                deleteBtn.setVisibility(View.VISIBLE);
                myLabelContainer.addView(view);
            } else if (OPERATE_HOT_LABEL_EDIT.equals(from)) {
                // In hot edit mode the chip gets no id and no listener, so hot labels cannot be
                // tapped while editing.
                hotLabelContainer.addView(view);
            }
        }
    }

    private void clearLabelContainer(String from) {
        ViewGroup labelContainer;
        // The two hot modes clear the hot container, and every other value, including unknown
        // ones, clears the my-label container.
        if (PAGEINDEX_HOT_LABEL.equals(from) || OPERATE_HOT_LABEL_EDIT.equals(from)) {
            labelContainer = hotLabelContainer;
        } else {
            labelContainer = myLabelContainer;
        }
        // The count is fixed before the loop, and each pass removes exactly one child. For
        // example, with children a,b,c: pass 0 removes a, pass 1 removes c at index 1, and pass 2
        // finds nothing at index 2, so it removes b at index 0, leaving the container empty.
        int childCount = labelContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (labelContainer.getChildAt(i) != null) {
                labelContainer.removeViewAt(i);
            } else {
                labelContainer.removeViewAt(0);
            }
        }
    }

    /**
     * 标签详情
     */
    private void openLabelDetail(String labelName, long labelId, Class clazz) {
        // The analytics event carries the label name, and the detail screen receives the id as a
        // long extra "id" along with "labelName".
        MobclickAgent.onEvent(LabelChannelActivity.this, "label_visit", labelName);
        Intent intent = new Intent();
        intent.putExtra("id", labelId);
        intent.putExtra("labelName", labelName);
        intent.setClass(context, clazz);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_label);
        context = this;
        // Binding follows setContentView, and the inflater is created from the context that was
        // just set, so populateLabels can inflate chips.
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(context);
        headTitle.setText(R.string.my_label);
    }

    private void updateViewState() {
        // The ApiClient cache check is the only thing that chooses between the two layouts:
        // my-label section plus my labels, or no section plus hot labels.
        if (ApiClient.getInstance(context).hasCache()) {
            if (myLabelContainer.getVisibility() == View.GONE) {
                myLabelContainer.setVisibility(View.VISIBLE);
            }
            if (myLabelText.getVisibility() == View.GONE) {
                myLabelText.setVisibility(View.VISIBLE);
            }
            if (btnOperate.getVisibility() == View.GONE) {
                btnOperate.setVisibility(View.VISIBLE);
            }
            btnOperate.setText(R.string.my_channel_operate);
            // With a cache, only my labels are requested here; hot labels are requested only in
            // the branch without a cache.
            loadMyLabels();
            if (!loggedIn) {
                loggedIn = true;
            }
        } else {
            if (myLabelContainer.getVisibility() == View.VISIBLE) {
                myLabelContainer.setVisibility(View.GONE);
            }
            if (myLabelText.getVisibility() == View.VISIBLE) {
                myLabelText.setVisibility(View.GONE);
            }
            if (btnOperate.getVisibility() == View.VISIBLE) {
                btnOperate.setVisibility(View.GONE);
            }
            if (loggedIn) {
                loggedIn = false;
            }
            loadHotLabels();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the layout follows a cache change made while another
        // screen was open.
        updateViewState();
    }

    /**
     * These five tags tell populateLabels which container to fill and whether to show delete icons
     * or attach listeners.
     */
    final static String OPERATE_HOT_LABEL_EDIT = "edit_hot_label";
    final static String OPERATE_MY_LABEL_EDIT = "edit_my_label";
    final static String PAGEINDEX_HOT_LABEL = "populate_hot_label";
    final static String PAGEINDEX_MY_LABEL = "populate_my_label";
    final static String PAGEINDEX_MY_LABEL_DELETE = "delete_my_label";

    public void loadMyLabels() {
        // Path values are passed in this order; loadHotLabels uses the same shape with "30" in
        // place of "99".
        ArrayList<String> paramNames = new ArrayList<String>();
        paramNames.add("1");
        paramNames.add("99");
        paramNames.add("lst");
        ApiClient.getInstance(this).getPathTyped(UrlConfig.myLabelUrl, LableBean.class,
                paramNames, new LabelChannelLoadCallback(this));
    }

    /**
     * The label's id and "unfollow" are the path values, and the item is passed to the callback
     * along with the response.
     */
    public void unfollowLabel(final LableBean.DATA.LableItem labelItem) {
        ArrayList<String> paramNames = new ArrayList<String>();
        paramNames.add(labelItem.id + "");
        paramNames.add("unfollow");
        ApiClient.getInstance(this).getPathTyped(
                UrlConfig.myLabelUrl,
                BaseRespone.class, paramNames, new LabelUnfollowCallback(this, labelItem));
    }

    public void loadHotLabels() {
        ArrayList<String> paramNames = new ArrayList<String>();
        paramNames.add("1");
        paramNames.add("30");
        paramNames.add("lst");
        ApiClient.getInstance(this).getPathTyped(UrlConfig.userLabelUrl, LableBean.class,
                paramNames, new HotLabelPopulateCallback(this));
    }

    @Override
    @OnClick({R.id.rl_btn, R.id.btn_operate})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_btn) {
            finish();
        } else if (id == R.id.btn_operate) {
            // Leaving edit mode rebuilds both lists in their plain form, and entering it rebuilds
            // them in edit form. A list that has not loaded yet is skipped.
            if (editing) {
                editing = false;
                btnOperate.setText(R.string.my_channel_operate);
                if (myLabels != null) {
                    populateLabels(myLabels, PAGEINDEX_MY_LABEL);
                }
                if (hotLabels != null) {
                    populateLabels(hotLabels, PAGEINDEX_HOT_LABEL);
                }
            } else {
                editing = true;
                btnOperate.setText(R.string.cancel);
                if (myLabels != null) {
                    populateLabels(myLabels, OPERATE_MY_LABEL_EDIT);
                }
                if (hotLabels != null) {
                    populateLabels(hotLabels, OPERATE_HOT_LABEL_EDIT);
                }
            }
        } else {
            // Any other id is treated as a chip. My labels are searched first and the first match
            // wins, so an id present in both lists is handled as a my-label chip.
            int myLabelCount = myLabels != null ? myLabels.data.arr.size() : 0;
            int hotLabelCount = hotLabels != null ? hotLabels.data.arr.size() : 0;
            if (myLabelCount > 0) {
                for (int i = 0; i < myLabelCount; i++) {
                    if (id == myLabels.data.arr.get(i).id) {
                        if (editing) {
                            unfollowLabel(myLabels.data.arr.get(i));
                        } else {
                            openLabelDetail(myLabels.data.arr.get(i).lableName, id, LableDetailActivity.class);
                        }
                        return;
                    }
                }
            }
            // Hot chips only open detail when not editing; in edit mode they have no listener, but
            // a matching id here returns without action.
            if (hotLabelCount > 0) {
                for (int i = 0; i < hotLabelCount; i++) {
                    if (id == hotLabels.data.arr.get(i).id) {
                        if (!editing) {
                            openLabelDetail(hotLabels.data.arr.get(i).lableName, id, LableDetailActivity.class);
                        }
                        return;
                    }
                }
                return;
            }
        }
    }
}
