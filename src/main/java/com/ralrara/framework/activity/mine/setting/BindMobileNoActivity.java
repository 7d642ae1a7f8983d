/*
 * Screen for binding a mobile number. The user enters a phone number, asks for an SMS code, then
 * submits the number together with the code. Both requests are ApiClient form posts, each guarded
 * by Validator checks, and their replies go to two separate callback classes. A CountdownHelper
 * drives the get-code text view; startCountdown replaces any existing helper, and onDestroy
 * cancels it.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.colorUI.widget.ColorEditText;
import com.app.util.Logger;
import com.ralrara.framework.util.Validator;
import com.ralrara.framework.widgit.CountdownHelper;

import java.util.HashMap;

public class BindMobileNoActivity extends BaseFragmentActivity {
    Context context;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_sms)
    ColorEditText etSms;
    @BindView(R.id.et_tel)
    ColorEditText etTel;
    @BindView(R.id.head_title)
    TextView headTitle;
    private String mobile;
    private CountdownHelper smsTimer;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;

    private void initView() {
        this.context = this;
        this.headTitle.setText("绑定手机号码");
    }

    /**
     * Only a phone that passes Validator is sent, together with type "2". The number is also kept
     * in the mobile field.
     */
    private void requestSmsCode() {
        this.mobile = this.etTel.getText().toString();
        if (Validator.isValidPhone(this.context, this.mobile)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", this.mobile);
            params.put("type", "2");
            ApiClient.getInstance(this.context).postForm(UrlConfig.sendSmsUrl, params, new BindMobileBaseResponseCallback(this));
        }
    }

    private void submit() {
        // The code is checked only when the phone passes, because && stops at the first false.
        if (Validator.isValidPhone(this.context, this.etTel.getText().toString()) && Validator.isValidVerifyCode(this.context, this.etSms.getText().toString())) {
            bindMobile();
        }
    }

    /**
     * Both values are read from the text fields at send time, not from the mobile field.
     */
    private void bindMobile() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", this.etTel.getText().toString());
        params.put("validCode", this.etSms.getText().toString());
        ApiClient.getInstance(this.context).postForm(UrlConfig.mobileBindUrl, params, new BindMobileRegisterCallback(this));
    }

    public void startCountdown() {
        // The earlier helper's text view is reset before a new helper takes over the same
        // tvGetSms.
        if (this.smsTimer != null) {
            this.smsTimer.resetCaptchaTextView();
        }
        // 61 s countdown on the "get code" button, ticking every second
        this.smsTimer = new CountdownHelper(61000L, 1000L, this.context, this.tvGetSms);
        this.smsTimer.start();
    }

    /**
     * Once smsTimer has been cleared, repeat calls do nothing. An exception from the reset is
     * logged and leaves smsTimer in place.
     */
    public void cancelCountdown() {
        if (this.smsTimer != null) {
            try {
                this.smsTimer.resetCaptchaTextView();
                this.smsTimer = null;
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile_no);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), resetting the helper's text view and dropping the helper
        // reference.
        cancelCountdown();
    }

    @OnClick({R.id.tv_get_sms, R.id.btn_submit, R.id.rl_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                requestSmsCode();
                return;
            case R.id.btn_submit:
                submit();
                return;
            case R.id.rl_btn:
                finish();
                return;
            default:
                return;
        }
    }
}
