/*
 * Input dialog that slides up from the bottom and hands the typed comment to a registered submit
 * listener when OK is tapped. The constructor inflates the layout and binds views through
 * ButterKnife before anything touches tvTitle. show() sizes the window and raises the soft
 * keyboard only when the dialog is not already showing. setListener must be called before OK is
 * tapped, since onClick calls the listener without a check.
 */
package com.ralrara.framework.widgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrara.framework.R;

public class CommentDialog extends Dialog  implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    private String inputText;
    private CommentSubmitListener listener;
    private Context context;
    private View inputView;

    /**
     * The back key never cancels, because setCancelable(false) is fixed; the cancel flag controls
     * only touches outside the dialog.
     */
    public CommentDialog(Context context, View view, String titleText, Boolean cancel) {
        super(context, R.style.MyDialog);
        // Must come before setTitleText, which writes to tvTitle and needs it bound.
        initView();
        inputView = view;
        this.context = context;//赋值
        setCancelable(false);
        setCanceledOnTouchOutside(cancel);
        setTitleText(titleText);
    }

    private void initView() {
        setContentView(R.layout.dialog_comment);
        ButterKnife.bind(this);
    }

    public void setListener(CommentSubmitListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String titleText) {
        // A null title leaves whatever text the layout gives tvTitle.
        if (titleText != null) {
            tvTitle.setText(titleText);
        }
    }

    @Override
    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onClick(View v) {
        // Dismissing before the switch closes the dialog for either button; etContent still holds
        // its text afterwards, so the OK case can read it.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // The raw text is passed on as is, so an empty field submits "".
                inputText = etContent.getText().toString();
                listener.onSubmit(v, inputText);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // The guard keeps a second show() call from re-applying the layout and toggling the
        // keyboard again.
        if (!super.isShowing()) {
            super.show();
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM;//从底部弹出
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度为屏幕宽度
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
            getWindow().getDecorView().setPadding(0, 0, 0, 0);  //填满屏幕
            getWindow().setAttributes(p);     //设置生效
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //显示软键盘
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // inputView is the view passed to the constructor, and the keyboard is requested for
            // it.
            imm.showSoftInput(inputView, 0);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
