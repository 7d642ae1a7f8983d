/*
 * Connects the login screen's views to LoginActivity's eight bound fields and sends clicks to one
 * listener class per button. Each clickable view is stored in the unbinder returned from bind. The
 * rl_close button has no field and is wired only for clicks.
 */
package com.ralrara.framework.activity.loginOrRegister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralrara.framework.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Protected factory, so a subclass binder can return its own unbinder type. The holder
    // collects the seven clickable views wired below.
    LoginActivityUnbinder<T> unbinder = createHolder(target);

      target.etTel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'etTel'"), R.id.et_tel, "field 'etTel'");

      target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");

      View view;
      // One local variable is reused for each view that needs both a field and a listener. Each
      // view is fetched once, then cast into its field and given its listener.
      view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
      target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
      unbinder.forgetPasswordView = view;
      view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));

      view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
      target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
      unbinder.loginView = view;
      view.setOnClickListener(new LoginButtonClickListener(this, target));

      view = finder.findRequiredView(source, R.id.img_login_weixin, "field 'imgLoginWeixin' and method 'onClick'");
      target.imgLoginWeixin = finder.castView(view, R.id.img_login_weixin, "field 'imgLoginWeixin'");
      unbinder.weixinView = view;
      // WeChat, QQ and Weibo each get a separate listener object. All of them hold this binder and
      // the same target.
      view.setOnClickListener(new LoginWeixinClickListener(this, target));

      view = finder.findRequiredView(source, R.id.img_login_qq, "field 'imgLoginQq' and method 'onClick'");
      target.imgLoginQq = finder.castView(view, R.id.img_login_qq, "field 'imgLoginQq'");
      unbinder.qqView = view;
      view.setOnClickListener(new LoginQqClickListener(this, target));

      view = finder.findRequiredView(source, R.id.img_login_weibo, "field 'imgLoginWeibo' and method 'onClick'");
      target.imgLoginWeibo = finder.castView(view, R.id.img_login_weibo, "field 'imgLoginWeibo'");
      unbinder.weiboView = view;
      view.setOnClickListener(new LoginWeiboClickListener(this, target));

      view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
      target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
      unbinder.registerView = view;
      view.setOnClickListener(new LoginRegisterClickListener(this, target));

      // LoginActivity declares no field for rl_close, so this view is only stored for unbinding
      // and given a listener.
      View closeView = finder.findRequiredView(source, R.id.rl_close, "method 'onClick'");
      unbinder.closeView = closeView;
      closeView.setOnClickListener(new LoginCloseClickListener(this, target));

    // The returned unbinder holds the seven views that had listeners attached.
    return unbinder;
  }

  protected LoginActivityUnbinder<T> createHolder(T target) {
    return new LoginActivityUnbinder<>(target);
  }
}
