/*
 * Login screen that offers phone-and-password login and third-party login through the Umeng share
 * SDK for WeChat, QQ and Sina Weibo. initViews pre-fills the phone number saved in preferences
 * under "mobile" and gets the UMShareAPI instance. Password login checks the phone and a minimum
 * length, then sends the encrypted password as a typed query parsed into LoginBean.
 * loginWithThirdParty turns a platform user map into the third-party login request and reads
 * loginType. A third-party button must therefore set loginType before that method runs.
 * onActivityResult forwards results to the share SDK.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ralrara.framework.model.LoginBean;
import com.ralrara.framework.util.PasswordEncryptor;
import com.ralrara.framework.util.PasswordInputFilter;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.util.Validator;
import com.ralrara.framework.widgit.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseFragmentActivity {
    @BindView(R.id.et_tel) ColorEditText etTel;
    @BindView(R.id.et_password) ColorEditText etPassword;
    @BindView(R.id.tv_forget_password) TextView tvForgetPassword;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.img_login_weixin) ImageView imgLoginWeixin;
    @BindView(R.id.img_login_qq) ImageView imgLoginQq;
    @BindView(R.id.img_login_weibo) ImageView imgLoginWeibo;
    @BindView(R.id.tv_register) TextView tvRegister;
    Context context;
    LoadingDialog loadingDialog;
    private String mobile;
    /**
     * Stays null until initViews runs, and onActivityResult dereferences it.
     */
    private UMShareAPI shareApi = null;
    //1:微信;2:QQ;3:新浪微博
    String loginType = "";
    /**
     * Built at field initialization, so the listener exists before onCreate and holds this
     * activity.
     */
    private UMAuthListener authListener = new LoginAuthListener(this);

    private void initViews() {
        context = this;
        loadingDialog = new LoadingDialog(context, "");
        //密码限制格式
        PasswordInputFilter passwordFilter = new PasswordInputFilter();
        etPassword.setFilters(new InputFilter[]{passwordFilter});
        shareApi = UMShareAPI.get(this);
        // Falls back to an empty string when no number has been saved.
        mobile = PreferenceHelper.getInstance(context).getString("mobile", "");
        etTel.setText(mobile);
        etTel.setSelection(etTel.length());
    }

    final void loginWithThirdParty(Map<String, String> user) {
        String sex;
        // A gender of "男" or "1" maps to "1", and any other value maps to "2". For example, "女"
        // gives "2".
        sex = user.get("gender").equals("男") || user.get("gender").equals("1") ? "1" : "2";
        // WeChat (type "1") identifies the user by unionid. QQ and Weibo use uid.
        String openId = loginType.equals("1") ? user.get("unionid") : user.get("uid");
        HashMap<String, String> param = new HashMap<>();
        param.put("type", loginType);//1:微信;2:QQ,3:新浪微博
        param.put("openId", openId);
        param.put("accessToken", user.get("access_token"));
        param.put("nickName", user.get("screen_name"));
        param.put("sex", sex);
        param.put("headImg", user.get("profile_image_url"));
        param.put("ext", "111");
        // Unlike the password-reset screen, this shows the dialog without first checking whether
        // it is already visible.
        if (loadingDialog != null)
            loadingDialog.show();
        ApiClient.getInstance(context).postForm(UrlConfig.thirdLoginUrl,
                param, new ThirdLoginCallback(this));
    }

    private void loginWithPassword() {
        // Stored in the field, so the forgot-password link passes on the last number the user
        // tried.
        mobile = etTel.getText().toString();
        if (!Validator.isValidPhone(context, mobile))
            return;
        // Rejects fewer than 6 characters, so exactly 6 passes. For example, "12345" has length 5,
        // shows the toast and returns.
        if (etPassword.getText().toString().length() < 6){
            ToastUtils.show(NyApplication.getInstance(),"密码长度必须大于6位");
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("mobile", etTel.getText().toString());
        // Password login sends an empty code alongside the encrypted password.
        param.put("validCode", "");
        param.put("passwd", PasswordEncryptor.encrypt(etPassword.getText().toString()));
        param.put("type", "2");
        if (loadingDialog != null)
            loadingDialog.show();
        // Sent as query parameters. The response is parsed into LoginBean before LoginCallback
        // receives it.
        ApiClient.getInstance(context).getQueryTyped(UrlConfig.mobileLoginUrl, LoginBean.class,
                param, new LoginCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the results of the authorization screens it launched to finish
        // getPlatformInfo.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_register,R.id.tv_forget_password, R.id.btn_login, R.id.img_login_weixin,
            R.id.img_login_qq, R.id.img_login_weibo,R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(context,RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                // Passes either the saved number or the last one tried. ForgetPasswordActivity
                // reads this extra to pre-fill its phone field.
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                break;
            case R.id.btn_login:
                loginWithPassword();
                break;
            case R.id.img_login_weixin:
                // Set before getPlatformInfo so the later third-party request carries the matching
                // platform code.
                loginType = "1";
                shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.img_login_qq:
                loginType = "2";
                shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.img_login_weibo:
                loginType = "3";
                shareApi.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.rl_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come first, because initViews uses the bound EditTexts.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }
}
