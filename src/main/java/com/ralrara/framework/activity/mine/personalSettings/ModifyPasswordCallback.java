/*
 * Handles the reset-password reply. A code of 0 shows a success toast and closes the activity, and
 * any other code shows the server's msg. A transport failure shows a fixed network-error string
 * and ignores the msg it was given.
 */
package com.ralrara.framework.activity.mine.personalSettings;

import com.android.core.ResultListener;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.model.BaseRespone;
import com.ralrara.framework.util.ToastUtils;

class ModifyPasswordCallback implements ResultListener<BaseRespone> {
    final ModifiyPasswordActivity activity;

    ModifyPasswordCallback(ModifiyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseRespone t) {
        if (t.code == 0) {
            ToastUtils.show(NyApplication.getInstance(), "修改密码成功");
            this.activity.finish();
            return;
        }
        ToastUtils.show(NyApplication.getInstance(), t.msg);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show(NyApplication.getInstance(), R.string.no_network_exception);
    }
}
