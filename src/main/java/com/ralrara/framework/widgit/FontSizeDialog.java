/*
 * Dialog that fills the screen from the bottom and lets the user pick one of three font sizes. On
 * construction it checks the radio button that matches the saved "ViewFontMode" preference. Only
 * after that does it attach the caller's change listener, so the initial check does not fire it.
 * The caller's listener decides what a new choice does. The cancel button only closes the dialog.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;
import com.ralrara.framework.colorUI.widget.ColorRadioButton;
import com.ralrara.framework.util.PreferenceHelper;

public class FontSizeDialog extends Dialog  implements View.OnClickListener {
    @BindView(R.id.rg_font_size)
    RadioGroup rgFontSize;
    @BindView(R.id.rb_small)
    public
    ColorRadioButton rbSmall;
    @BindView(R.id.rb_middle)
    public
    ColorRadioButton rbMiddle;
    @BindView(R.id.rb_large)
    public
    ColorRadioButton rbLarge;

    private Context context;

    /**
     * setCancelable(false) blocks the back key, and the cancel flag governs only touches outside.
     */
    public FontSizeDialog(Context context, RadioGroup.OnCheckedChangeListener listener, Boolean cancel) {
        super(context, R.style.MyDialogStyle);
        // context is set first, because initView reads the saved mode through it.
        this.context = context;
        initView(listener);
        setCancelable(false);
        setCanceledOnTouchOutside(cancel);
    }

    private void initView(RadioGroup.OnCheckedChangeListener listener) {
        // The layout must be set before ButterKnife.bind, which looks up rgFontSize and the
        // buttons in it.
        setContentView(R.layout.dialog_font_size);
        ButterKnife.bind(this);
        // When no mode is saved, "CKFontSizeKeySmall" is used and falls to the last branch.
        String saveFontMode = PreferenceHelper.getInstance(context).getString("ViewFontMode", "CKFontSizeKeySmall");
        // A saved "CKFontSizeKeyNormal" checks rb_middle, and "CKFontSizeKeyBig" checks rb_large;
        // any other string, including an unknown one, checks rb_small.
        if (saveFontMode.equals("CKFontSizeKeyNormal")) {
            rgFontSize.check(R.id.rb_middle);
        } else if (saveFontMode.equals("CKFontSizeKeyBig")) {
            rgFontSize.check(R.id.rb_large);
        } else {
            rgFontSize.check(R.id.rb_small);
        }
        rgFontSize.setOnCheckedChangeListener(listener);
    }

    @Override
    @OnClick({R.id.btn_cancel})
    public void onClick(View v) {
        // Every click closes the dialog before the switch, so the cancel case adds nothing
        // further.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Layout parameters are applied only when the dialog actually opens, not on repeat calls.
        if (!super.isShowing()) {
            super.show();
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM;//从底部弹出
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度为屏幕宽度
            // Unlike the comment and nickname dialogs, the height here is MATCH_PARENT, so the
            // window covers the full screen.
            p.height = ViewGroup.LayoutParams.MATCH_PARENT; //高度
            getWindow().getDecorView().setPadding(0, 0, 0, 0);  //填满屏幕
            getWindow().setAttributes(p);     //设置生效
        }
    }

}
