/*
 * Runs the phone-number registration screen: the user enters a number, requests an SMS code, types
 * the code and a password, ticks the agreement and submits. onCreate binds the views with
 * ButterKnife and then calls init, which needs the bound fields. All clicks arrive in onClick,
 * which dispatches on the view id. The two network calls reply to RegisterSmsCallback and
 * RegisterCallback; these read progressDialog and context from this activity and call back into
 * startCountDown. onDestroy cancels any running countdown.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.activity.firstpage.ListWebActivity;
import com.ralrara.framework.colorUI.widget.ColorEditText;
import com.ralrara.framework.model.RegisterBean;
import com.app.util.Logger;
import com.ralrara.framework.util.PasswordEncryptor;
import com.ralrara.framework.util.PasswordInputFilter;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.util.Validator;
import com.ralrara.framework.widgit.CountdownHelper;
import com.ralrara.framework.widgit.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class RegisterActivity extends BaseFragmentActivity {
    @BindView(R.id.et_tel)
    ColorEditText etTel;
    @BindView(R.id.et_sms)
    ColorEditText etSms;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.et_password)
    ColorEditText etPassword;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_content)
    TextView tvAgreementContent;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * context and progressDialog are package-visible because the callback classes read them
     * directly; both are set in init.
     */
    Context context;
    LoadingDialog progressDialog;


    /**
     * At most one countdown is referenced: startCountDown resets and replaces it, and
     * cancelCountDown resets and clears it.
     */
    private CountdownHelper countDownTimer;

    private String phone;

    /**
     * Must run after ButterKnife.bind, since it writes to etTel and etPassword. The dialog is
     * created once here and reused by both requests.
     */
    private void init() {
        context = this;
        progressDialog = new LoadingDialog(context, "");

        // With a "tel" extra, the number is prefilled and the cursor is placed at its end. Without
        // extras, phone stays null until sendSmsCode sets it.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("tel");
            etTel.setText(phone);
            etTel.setSelection(etTel.length());
        }
        // setFilters replaces any filters already on the field, so the password box ends up with
        // only this one.
        PasswordInputFilter filter = new PasswordInputFilter();
        etPassword.setFilters(new InputFilter[]{filter});
    }

    /**
     * Both the check row and the agreement label call this, so tapping either one flips the same
     * box.
     */
    private void toggleAgreement() {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Checks run in order and stop at the first failure. If the phone or the code is rejected,
     * nothing more happens here, so any message for those comes from Validator. The password rule
     * and the agreement box each show their own toast and return before register is called.
     */
    private void checkAndSubmit() {
        if (Validator.isValidPhone(context, etTel.getText().toString())
                && Validator.isValidVerifyCode(context, etSms.getText().toString())) {
            if (!Validator.isValidPassword(etPassword.getText().toString())) {
                ToastUtils.show(RegisterActivity.this, R.string.pop_password);
                return;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.show(context, "请勾选协议");
                return;
            }
            register();
        }
    }

    /**
     * 获取验证码
     */

    private void sendSmsCode() {

        // The field is read again into phone, so the number sent is whatever is typed now rather
        // than the prefilled extra.
        phone = etTel.getText().toString();
        if (Validator.isValidPhone(context, phone)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("type", "1");
            // The dialog is shown just before posting, and RegisterSmsCallback dismisses it on
            // both success and failure.
            if (progressDialog != null) {
                progressDialog.show();
            }
            ApiClient.getInstance(context).postForm(UrlConfig.sendSmsUrl,  params, new RegisterSmsCallback(this));
        }
    }

    /**
     * 注册请求
     */
    private void register() {
        // The number and the code are read from the fields again at submit time; only the password
        // goes through PasswordEncryptor before sending.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etTel.getText().toString());
        params.put("validCode", etSms.getText().toString());
        params.put("passwd", PasswordEncryptor.encrypt(etPassword.getText().toString()));

        if (progressDialog != null) {
            progressDialog.show();
        }
        // postFormTyped gives RegisterCallback an already parsed RegisterBean, unlike the SMS
        // request, whose callback parses the raw string itself.
        ApiClient.getInstance(context).postFormTyped(UrlConfig.mobileRegUrl, RegisterBean.class,
                params, new RegisterCallback(this));
    }

    /**
     * 验证码倒计时
     */
    public void startCountDown() {
        // On a repeat request, the previous timer's view is reset before the reference is
        // overwritten, since the old timer cannot be reached after that.
        if (countDownTimer != null) {
            countDownTimer.resetCaptchaTextView();
        }
        // The countdown runs for 61000 ms with a 1000 ms step, which is 61 one-second steps, and
        // it drives tvGetSms.
        countDownTimer = new CountdownHelper(61000L, 1000L, context,
                tvGetSms);
        countDownTimer.start();
    }

    /**
     * 取消验证码倒计时
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            // If the reset throws, the exception is logged and the reference stays set, because
            // the assignment to null is skipped; onDestroy still completes.
            try {
                countDownTimer.resetCaptchaTextView();
                countDownTimer = null;
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * RegisterActivity$$ViewBinder attaches the listeners, and this method dispatches on the view
     * id.
     */
    @OnClick({R.id.tv_get_sms, R.id.ll_check, R.id.tv_agreement, R.id.tv_agreement_content,
            R.id.btn_submit, R.id.rl_close})
    public void onClick(View v) {
        // ll_check and tv_agreement lead to the same toggle, and any id not listed is ignored.
        switch (v.getId()) {
            case R.id.tv_get_sms:
                sendSmsCode();
                break;
            case R.id.btn_submit:
                checkAndSubmit();
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.ll_check:
                toggleAgreement();
                break;
            case R.id.tv_agreement:
                toggleAgreement();
                break;
            case R.id.tv_agreement_content:
                // Opens ListWebActivity with the registration terms URL and a fixed categoryId of
                // "4".
                Intent toAgreeIntent = new Intent(context, ListWebActivity.class);
                toAgreeIntent.putExtra("url", UrlConfig.registerProUrl);
                toAgreeIntent.putExtra("categoryId", "4");
                startActivity(toAgreeIntent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView so the ids can be found, and it must precede init,
        // which uses the bound views.
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets any running countdown's view and drops the reference when the screen goes away.
        cancelCountDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end is reported in onPause to match the page-start reported in onResume, so each
        // visible period of the screen is bracketed by the analytics calls.
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }

}
