/*
 * Screen for changing the account password. onCreate inflates the layout and binds the three
 * password fields and the title. A tap on submit runs local checks, then posts the old and new
 * passwords, each passed through PasswordEncryptor, to the reset-password URL. A tap on the back
 * view closes the screen. ModifyPasswordCallback receives the reply and finishes this activity on
 * success. onResume and onPause report page start and end to Umeng analytics.
 */
package com.ralrara.framework.activity.mine.personalSettings;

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
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.colorUI.widget.ColorEditText;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.util.PasswordEncryptor;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.util.Validator;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ModifiyPasswordActivity extends BaseFragmentActivity {
    private Context context;
    @BindView(R.id.et_again_password)
    ColorEditText etAgainPassword;
    @BindView(R.id.et_new_password)
    ColorEditText etNewPassword;
    @BindView(R.id.et_old_password)
    ColorEditText etOldPassword;
    @BindView(R.id.head_title)
    TextView headTitle;

    /**
     * The checks run in order and stop at the first failure, each showing a toast. First, any of
     * the three fields shorter than 6 characters fails. Next, the new password must pass
     * Validator's rule. Last, the repeated password must equal the new one. For example, an old
     * password of "abc12" (5 chars) fails the length check even when the other two fields are
     * fine.
     */
    private void updatePassword() {
        String oldPassword = this.etOldPassword.getText().toString();
        String newPassword = this.etNewPassword.getText().toString();
        String againPassword = this.etAgainPassword.getText().toString();
        if (oldPassword.length() < 6 || newPassword.length() < 6 || againPassword.length() < 6) {
            ToastUtils.show(NyApplication.getInstance(), "密码长度必须大于6位");
        } else if (Validator.isValidPassword(newPassword)) {
            if (newPassword.equals(againPassword)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("oldPasswd", PasswordEncryptor.encrypt(oldPassword));
                params.put("newPasswd", PasswordEncryptor.encrypt(newPassword));
                ApiClient.getInstance(this.context).postFormTyped(UrlConfig.resetPasswdUrl, BaseRespone.class, params, new ModifyPasswordCallback(this));
                // Returning here keeps the mismatch toast below from showing after a request has
                // been sent.
                return;
            }
            ToastUtils.show(NyApplication.getInstance(), "两次密码不相同");
        } else {
            ToastUtils.show(NyApplication.getInstance(), R.string.pop_password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before headTitle is used,
        // or the field is still null.
        setContentView(R.layout.activity_modifiy_password);
        ButterKnife.bind(this);
        this.headTitle.setText(R.string.modifiy_password);
        // Stored for the ApiClient.getInstance call in updatePassword.
        this.context = this;
    }

    @OnClick({R.id.rl_btn, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                updatePassword();
                return;
            case R.id.rl_btn:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one passed in onResume, so the start and end calls pair up.
        MobclickAgent.onPageEnd("ModifiyPasswordActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ModifiyPasswordActivity");
        MobclickAgent.onResume(this);
    }
}
