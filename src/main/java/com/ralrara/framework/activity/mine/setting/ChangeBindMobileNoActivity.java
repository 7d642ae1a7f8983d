/*
 * Screen for moving the account's bound phone number to a new one. It fills in the old number from
 * the stored "mobile" preference. Each of the two "get code" buttons checks its number and posts
 * it to the SMS endpoint, passing a mode of 1 for the old number or 2 for the new one to the
 * response callback. Submit checks both numbers and both codes, then posts all four values to the
 * change-bind endpoint. Each countdown helper is replaced on every start and reset when the screen
 * is destroyed.
 */
package com.ralrara.framework.activity.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.Validator;
import com.ralrara.framework.widgit.CountdownHelper;

import java.util.HashMap;

public class ChangeBindMobileNoActivity extends BaseFragmentActivity {
    @BindView(R.id.et_old_mobile)
    ColorEditText etOldMobile;
    @BindView(R.id.et_old_sms)
    ColorEditText etOldSms;
    @BindView(R.id.tv_get_old_sms)
    TextView tvGetOldSms;
    @BindView(R.id.et_new_mobile)
    ColorEditText etNewMobile;
    @BindView(R.id.et_new_sms)
    ColorEditText etNewSms;
    @BindView(R.id.tv_get_new_sms)
    TextView tvGetNewSms;
    @BindView(R.id.head_title)
    TextView headTitle;
    /**
     * Set to this activity in initView; the validators and ApiClient calls take it as their
     * context.
     */
    Context context;
    private String oldMobile;
    private String newMobile;
    /**
     * Countdown that drives tvGetOldSms; null until the first startOldSmsCountdown and set back to
     * null by cancelSmsTimers.
     */
    private CountdownHelper oldSmsTimer;
    private CountdownHelper newSmsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bind_mobile_no);
        // Binding must come after setContentView so the required views exist, and before initView,
        // which writes into the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        context = this;
        headTitle.setText("更改手机号");
        // An empty default keeps length() at 0, so an unset preference gives an empty field with
        // the cursor at position 0.
        oldMobile = PreferenceHelper.getInstance(context).getString("mobile", "");
        etOldMobile.setText(oldMobile);
        // The cursor is placed after the last digit so that typing appends to the number.
        etOldMobile.setSelection(oldMobile.length());
    }

    /**
     * The || checks short-circuit, so validation stops at the first bad value. For example, when
     * the old number fails, the new number and both codes are not checked, and submitChange runs
     * only when all four pass.
     */
    private void validateInput() {
        String oldMobile = etOldMobile.getText().toString();
        String newMobile = etNewMobile.getText().toString();
        String oldSms = etOldSms.getText().toString();
        String newSms = etNewSms.getText().toString();
        if (!Validator.isValidPhone(context, oldMobile) || !Validator.isValidPhone(context, newMobile)) {
            return;
        }
        if (!Validator.isValidVerifyCode(context, oldSms) || !Validator.isValidVerifyCode(context, newSms)) {
            return;
        }
        submitChange();
    }

    /**
     * mode is not sent to the server; only the response callback receives it. sendSmsCode returns
     * without a request when the number fails phone validation.
     */
    private void sendSmsCode(final int mode, String mobile) {
        if (!Validator.isValidPhone(context, mobile)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "2");
        ApiClient.getInstance(context).postForm(UrlConfig.sendSmsUrl, params, new ChangeBindMobileBaseResponseCallback(this, mode));
    }

    /**
     * The four values are read again from the fields rather than passed in from validateInput, so
     * they match what is on screen at submit time.
     */
    private void submitChange() {
        String oldMobile = etOldMobile.getText().toString();
        String newMobile = etNewMobile.getText().toString();
        String oldSms = etOldSms.getText().toString();
        String newSms = etNewSms.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("originMobile", oldMobile);
        params.put("originValidCode", oldSms);
        params.put("newMobile", newMobile);
        params.put("newValidCode", newSms);
        ApiClient.getInstance(context).postForm(UrlConfig.mobileChangeBindUrl, params, new ChangeMobileRegisterCallback(this));
    }

    public void startOldSmsCountdown() {
        // Any earlier countdown on this view is reset before it is replaced, so two timers never
        // drive tvGetOldSms at once.
        if (oldSmsTimer != null) {
            oldSmsTimer.resetCaptchaTextView();
        }
        // 61000 ms in total with a 1000 ms interval, which gives about 61 one-second ticks.
        oldSmsTimer = new CountdownHelper(61000, 1000, context, tvGetOldSms);
        oldSmsTimer.start();
    }

    /**
     * Same sequence as startOldSmsCountdown, applied to the new-number button and its own timer.
     */
    public void startNewSmsCountdown() {
        if (newSmsTimer != null) {
            newSmsTimer.resetCaptchaTextView();
        }
        newSmsTimer = new CountdownHelper(61000, 1000, context, tvGetNewSms);
        newSmsTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelSmsTimers();
    }

    /**
     * Each timer is reset in its own try block, so a failure on the old timer still lets the new
     * one reset. Because the null assignment follows the reset, a timer whose reset throws stays
     * referenced.
     */
    public void cancelSmsTimers() {
        if (oldSmsTimer != null) {
            try {
                oldSmsTimer.resetCaptchaTextView();
                oldSmsTimer = null;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        if (newSmsTimer != null) {
            try {
                newSmsTimer.resetCaptchaTextView();
                newSmsTimer = null;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @OnClick({R.id.rl_btn, R.id.tv_get_old_sms, R.id.tv_get_new_sms, R.id.btn_submit})
    public void onClick(View view) {
        // mode stays 0 for the back and submit branches; only the two SMS branches set it.
        int mode = 0;
        switch (view.getId()) {
            case R.id.rl_btn:
                finish();
                break;
            case R.id.tv_get_old_sms:
                mode = 1;
                // The field is refreshed from the text box at click time, so a number the user
                // edited after the prefill is the one sent.
                oldMobile = etOldMobile.getText().toString();
                sendSmsCode(mode, oldMobile);
                break;
            case R.id.tv_get_new_sms:
                mode = 2;
                newMobile = etNewMobile.getText().toString();
                sendSmsCode(mode, newMobile);
                break;
            case R.id.btn_submit:
                validateInput();
                break;
        }
    }
}
