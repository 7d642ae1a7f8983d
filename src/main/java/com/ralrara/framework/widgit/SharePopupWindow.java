/*
 * A full-screen popup with a colored backdrop that shows a horizontal row of share targets, three
 * font-size options and a night-mode switch. The constructor inflates the layout, then initViews
 * binds the views, fills the adapter and highlights the saved font size, and setupWindow
 * configures the window and applies the day or night colors read from the "isDayNight" preference.
 * A font tap recolors the three options and passes a size code with "fontSetting" to the
 * ShareFontListener; share-item clicks go to a ShareItemClickListener that is given this window.
 * Night-mode clicks go to the caller's listener, and the caller applies a new mode through
 * updateNightMode.
 */
package com.ralrara.framework.widgit;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrara.framework.R;
import com.ralrara.framework.adapter.SocialShareRvAdapter;
import com.ralrara.framework.colorUI.widget.ColorLinearLayout;
import com.ralrara.framework.colorUI.widget.ColorRecyclerView;
import com.ralrara.framework.colorUI.widget.ColorTextView;
import com.ralrara.framework.colorUI.widget.ColorView;
import com.ralrara.framework.model.ShareBean;
import com.ralrara.framework.util.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面的showmodel
 */

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private ColorRecyclerView shareRecyclerView;
    private TextView cancelText;
    private Context context;

    private SocialShareRvAdapter shareAdapter;
    private List<ShareBean> shareBeans;
    /**
     * Package-visible so ShareOutsideTouchListener can find the share_show sheet inside it and
     * compare touch positions against the sheet's top.
     */
    View contentView;
    private ImageView nightModeImage;
    private ColorLinearLayout shareShowLayout;
    private ColorTextView dayLightText;
    private ColorTextView fontModeText;
    private ColorTextView standardFontText;
    private ColorTextView bigFontText;
    private ColorTextView biggerFontText;

    private ShareFontListener shareListener;
    public ColorLinearLayout fontDayNightLayout;

    /**
     * Parallel arrays: entry i of iconResIds pairs with entry i of labelResIds, and the loop in
     * initViews runs over iconResIds.length, so both need the same length and order.
     */
    private int[] iconResIds = {R.mipmap.pengyouquan, R.mipmap.weixin, R.mipmap.qq, R.mipmap.qqzone, R.mipmap.sina, R.mipmap.link};
    private int[] labelResIds = {R.string.wxcircle, R.string.weixin, R.string.qq, R.string.qzone, R.string.sina, R.string.link};
    private ColorView dividerLine;

    public SharePopupWindow(Context context, View.OnClickListener nightModeClick) {
        super(context);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflate.inflate(R.layout.layout_share, null);
        this.context = context;
        // initViews must run before setupWindow, since setupWindow's call to updateNightMode
        // touches the views that initViews looks up.
        initViews(nightModeClick);
        setupWindow();
    }

    private void setupWindow() {
        setContentView(contentView);
        // Matching the parent in both directions makes the content view cover the screen, so
        // touches outside the sheet still reach the content view's touch listener, which dismisses
        // on release above the sheet.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.share_anim);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        contentView.setOnTouchListener(new ShareOutsideTouchListener(this));
        boolean isDayNight = PreferenceHelper.getInstance(context).getBoolean("isDayNight", false);
        // isNotifySet is false here because initViews has already restored the font highlight and
        // the adapter has just been set.
        updateNightMode(isDayNight, false);

    }

    /**
     * Index codes are 3 for standard, 1 for big and 2 for bigger. All three texts are first set to
     * gray_999ea4, then only the chosen one gets the highlight color, b_efefef at night or
     * black_28292d by day; any other index leaves all three gray. The night flag is read from
     * preferences on every call.
     */
    private void updateFontColors(int index) {
        boolean isDayNight = PreferenceHelper.getInstance(context).getBoolean("isDayNight", false);

        if (isDayNight) {
            standardFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
            bigFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
            biggerFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));

            if (index == 3) {
                standardFontText.setTextColor(context.getResources().getColor(R.color.b_efefef));
            } else if (index == 1) {
                bigFontText.setTextColor(context.getResources().getColor(R.color.b_efefef));
            } else if (index == 2) {
                biggerFontText.setTextColor(context.getResources().getColor(R.color.b_efefef));
            }

        } else {

            standardFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
            bigFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
            biggerFontText.setTextColor(context.getResources().getColor(R.color.gray_999ea4));
            if (index == 3) {
                standardFontText.setTextColor(context.getResources().getColor(R.color.black_28292d));
            } else if (index == 1) {
                bigFontText.setTextColor(context.getResources().getColor(R.color.black_28292d));
            } else if (index == 2) {
                biggerFontText.setTextColor(context.getResources().getColor(R.color.black_28292d));
            }
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    void notifyItemSelected(int position, String item) {
        if (shareListener != null) {
            shareListener.onItemSelected(position, item);
        }
    }


    private void initViews(View.OnClickListener nightModeClick) {
        shareRecyclerView = (ColorRecyclerView) contentView.findViewById(R.id.social_share_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareRecyclerView.setLayoutManager(mLayoutManager);
        cancelText = (TextView) contentView.findViewById(R.id.tv_cancel_share);
        cancelText.setOnClickListener(this);
        nightModeImage = (ImageView) contentView.findViewById(R.id.img_night_molde);
        shareShowLayout = (ColorLinearLayout) contentView.findViewById(R.id.share_show);
        fontDayNightLayout = (ColorLinearLayout) contentView.findViewById(R.id.ll_font_daynight);
        dayLightText = (ColorTextView) contentView.findViewById(R.id.tv_day_light);
        fontModeText = (ColorTextView) contentView.findViewById(R.id.tv_font_modle);
        dividerLine = (ColorView) contentView.findViewById(R.id.line_1);
        standardFontText = (ColorTextView) contentView.findViewById(R.id.standard_font_tv);
        standardFontText.setOnClickListener(this);
        bigFontText = (ColorTextView) contentView.findViewById(R.id.big_font_tv);
        bigFontText.setOnClickListener(this);
        biggerFontText = (ColorTextView) contentView.findViewById(R.id.bigger_font_tv);
        biggerFontText.setOnClickListener(this);
        nightModeImage.setOnClickListener(nightModeClick);
        shareBeans = new ArrayList<>();
        for (int i = 0; i < iconResIds.length; i++) {
            ShareBean bean = new ShareBean();
            bean.img = iconResIds[i];
            bean.title = labelResIds[i];
            shareBeans.add(bean);
        }
        shareAdapter = new SocialShareRvAdapter(context);
        shareAdapter.replaceItems(shareBeans);
        shareRecyclerView.setAdapter(shareAdapter);
        // The listener is handed this window.
        shareAdapter.setListener(new ShareItemClickListener(this));
        // Must follow the lookups above, because restoreFontMode recolors the three font
        // TextViews.
        restoreFontMode();
    }
    // 恢复字体大小的TextView的状态
    private void restoreFontMode() {
        // Saved modes map to codes: "CKFontSizeKeyBig" to 2 (bigger), "CKFontSizeKeyNormal" to 1
        // (big), "CKFontSizeKeySmall" to 3 (standard). A missing or other value changes no colors,
        // so the layout's own colors stay.
        String fontmode = PreferenceHelper.getInstance(context).getString("ViewFontMode");
        if ("CKFontSizeKeyBig".equals(fontmode)) {
            updateFontColors(2);
        } else if ("CKFontSizeKeyNormal".equals(fontmode)) {
            updateFontColors(1);
        } else if ("CKFontSizeKeySmall".equals(fontmode)) {
            updateFontColors(3);
        }
    }


    public void setShareListener(ShareFontListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * TargetApi marks View.setBackground, which needs API 16. With isNotifySet true the adapter
     * redraws its items and the font highlight is reapplied; that highlight takes its day or night
     * colors from the stored "isDayNight" flag, not from isUseNight. An analytics event with a
     * lights-off or lights-on label is sent on every call.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void updateNightMode(boolean isUseNight, boolean isNotifySet) {
        if (isNotifySet) {
            shareAdapter.notifyDataSetChanged();
            restoreFontMode();
        }
        if (isUseNight && context != null) {
            MobclickAgent.onEvent(context, "light_off_visit", "熄灯_light_off");
            nightModeImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_on));
            shareShowLayout.setBackgroundColor(context.getResources().getColor(R.color.gray_202124));
            dayLightText.setTextColor(context.getResources().getColor(R.color.gray_a9a9aa));
            fontModeText.setTextColor(context.getResources().getColor(R.color.gray_a9a9aa));
            dividerLine.setBackgroundColor(context.getResources().getColor(R.color.gray_28292c));
        } else {
            MobclickAgent.onEvent(context, "light_off_visit", "开灯_light_on");
            nightModeImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_off));
            shareShowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f2f3f5));
            dayLightText.setTextColor(context.getResources().getColor(R.color.black_28292d));
            fontModeText.setTextColor(context.getResources().getColor(R.color.black_28292d));
            dividerLine.setBackgroundColor(context.getResources().getColor(R.color.gary_DADADA));
        }
    }
    @Override
    public void onClick(View v) {
        // Font taps recolor the options before notifying the listener with the same code; the
        // cancel text only dismisses.
        switch (v.getId()) {
            case R.id.tv_cancel_share:
                dismiss();
                break;

            case R.id.standard_font_tv:
                updateFontColors(3);
                this.notifyItemSelected(3, "fontSetting");
                break;

            case R.id.big_font_tv:
                updateFontColors(1);
                this.notifyItemSelected(1, "fontSetting");
                break;

            case R.id.bigger_font_tv:
                updateFontColors(2);
                this.notifyItemSelected(2, "fontSetting");
                break;
        }
    }


}
