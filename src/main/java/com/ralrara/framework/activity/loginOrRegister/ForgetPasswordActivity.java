/*
 * Resets or changes the account password using an SMS code sent to the phone. onCreate binds the
 * views first, then initViews reads the "mobile" and "mType" extras and picks one of two layouts.
 * The get-code button validates the phone number and posts a send-SMS request. Submit validates
 * phone, code and password, then posts them with the password encrypted. Server replies go to the
 * callback objects. The public startCountdown and stopCountdown methods drive the resend timer
 * shown on tvGetSms, and onDestroy stops it.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.colorUI.widget.ColorEditText;
import com.app.util.Logger;
import com.ralrara.framework.util.PasswordEncryptor;
import com.ralrara.framework.util.PasswordInputFilter;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.util.Validator;
import com.ralrara.framework.widgit.CountdownHelper;
import com.ralrara.framework.widgit.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseFragmentActivity {
    @BindView(R.id.et_tel) ColorEditText etTel;
    @BindView(R.id.et_sms) ColorEditText etSms;
    @BindView(R.id.tv_get_sms) TextView tvGetSms;
    @BindView(R.id.et_password) ColorEditText etPassword;
    @BindView(R.id.head_title) TextView headTitle;
    @BindView(R.id.head_layout) RelativeLayout headLayout;
    @BindView(R.id.rl_close) RelativeLayout rlClose;
    private Context context;
    LoadingDialog loadingDialog;
    private String mobile;
    /**
     * Defaults to false, so the screen opens in forgot-password mode when no "mType" extra is
     * passed.
     */
    private boolean modifyMode = false;
    private CountdownHelper countdownTimer;

    private void initViews() {
        context = this;
        loadingDialog = new LoadingDialog(context, "");
        // Without extras, mobile stays null and etTel is left empty.
        if (getIntent().getExtras() != null) {
            mobile = getIntent().getExtras().getString("mobile");
            modifyMode = getIntent().getExtras().getBoolean("mType", false);
            etTel.setText(mobile);
            // Moves the cursor to the end of the pre-filled number.
            etTel.setSelection(etTel.length());
        }
        // Modify mode shows the header with its title and hides the close button. Forgot mode does
        // the reverse.
        if (modifyMode) {
            headLayout.setVisibility(View.VISIBLE);
            headTitle.setText(R.string.modifiy_password);
            rlClose.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.GONE);
            rlClose.setVisibility(View.VISIBLE);
        }
        //密码限制格式
        PasswordInputFilter passwordFilter = new PasswordInputFilter();
        // setFilters replaces any existing filters on etPassword with this single filter.
        etPassword.setFilters(new InputFilter[]{passwordFilter});
    }

    /**
     * The checks stop at the first failure, in the order phone, code, password. Only the password
     * failure shows its toast here, and resetPassword runs only when all three pass.
     */
    private void validateAndReset() {
        if (!Validator.isValidPhone(context, etTel.getText().toString()))
            return;
        if (!Validator.isValidVerifyCode(context, etSms.getText().toString()))
            return;
        if (!Validator.isValidPassword(etPassword.getText().toString())) {
            ToastUtils.show(NyApplication.getInstance(), R.string.pop_password);
        }else {
            resetPassword();
        }
    }

    private void requestSmsCode() {
        // The field is refreshed from the current text, so it holds the number the code was
        // requested for.
        mobile = etTel.getText().toString();
        if (!Validator.isValidPhone(context, mobile))
            return;
        // show is only called when the dialog is not already visible, so repeated taps do not show
        // it again.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("type", "3");
        ApiClient.getInstance(context).postForm(UrlConfig.sendSmsUrl, param,
                new ForgetPasswordSmsCallback(this));
    }

    private void resetPassword(){
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("mobile",etTel.getText().toString());
        param.put("validCode",etSms.getText().toString());
        // Only the new password is encrypted. The mobile number and code are sent exactly as
        // typed.
        param.put("newPasswd", PasswordEncryptor.encrypt(etPassword.getText().toString()));
        ApiClient.getInstance(context).postForm(UrlConfig.resetPasswdUrl, param,
                new ForgetPasswordResetCallback(this));
    }

    /**
     * Any earlier helper resets tvGetSms before it is replaced, so only the newest timer drives
     * that view. The new timer runs 61000 ms, ticking every 1000 ms.
     */
    public void startCountdown() {
        if (countdownTimer != null)
            countdownTimer.resetCaptchaTextView();
        countdownTimer = new CountdownHelper(61000, 1000, context, tvGetSms);
        countdownTimer.start();
    }

    /**
     * An exception from the reset is logged, not thrown, so onDestroy still completes.
     * countdownTimer is cleared only if the reset succeeds.
     */
    public void stopCountdown() {
        if (countdownTimer != null) {
            try {
                countdownTimer.resetCaptchaTextView();
                countdownTimer = null;
            }catch (Exception e){
                Logger.logException(e);
            }
        }
    }

    @OnClick({R.id.tv_get_sms, R.id.btn_submit, R.id.rl_close,R.id.rl_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                requestSmsCode();
                break;
            case R.id.btn_submit:
                validateAndReset();
                break;
            case R.id.rl_close:
                finish();
                break;
            // This case has no break but falls into default, which only breaks, so it behaves like
            // rl_close.
            case R.id.rl_btn:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come before initViews, which reads the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics session
        // pairs up.
        MobclickAgent.onPageStart("ForgetPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPasswordActivity");
        MobclickAgent.onPause(this);
    }

}
