/*
 * Drives the personal settings screen: it shows the stored mobile, nickname and avatar, queries
 * which third-party accounts are bound, and routes every bound click through onClick by view id.
 * An avatar change goes camera or album, then a 1:1 crop to 250x250, then a bucket-info request;
 * uploadAvatarToOss then puts the file to OSS with temporary credentials, and submitAvatarUrl
 * posts the resulting URL. The request codes in onActivityResult tie each of these steps back
 * together, and every other code is passed to UMShareAPI for third-party authorization. Binding,
 * unbinding, nickname edits and logout are form posts whose callbacks receive this activity.
 * Fields such as nickname, imagePath, photoFile, platformType and bindState carry state between
 * these asynchronous steps.
 */
package com.ralrara.framework.activity.mine;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.android.core.ApiClient;
import com.app.util.Logger;
import com.ralrara.framework.R;
import com.ralrara.framework.UrlConfig;
import com.ralrara.framework.activity.base.BaseFragmentActivity;
import com.ralrara.framework.activity.loginOrRegister.ForgetPasswordActivity;
import com.ralrara.framework.activity.loginOrRegister.LoginActivity;
import com.ralrara.framework.activity.mine.setting.BindMobileNoActivity;
import com.ralrara.framework.activity.mine.setting.ChangeBindMobileNoActivity;
import com.ralrara.framework.colorUI.widget.ColorRelativeLayout;
import com.ralrara.framework.model.BindLitsBean;
import com.ralrara.framework.model.BucketInfoBean;
import com.ralrara.framework.util.DateUtil;
import com.ralrara.framework.util.PreferenceHelper;
import com.ralrara.framework.util.StringUtil;
import com.ralrara.framework.util.ToastUtils;
import com.ralrara.framework.widgit.ConfirmDialog;
import com.ralrara.framework.widgit.LoadingDialog;
import com.ralrara.framework.widgit.ModifiedNicknameDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements View.OnClickListener so the popup items set up in showAvatarPopup reach the same
 * onClick as the views wired by the binder.
 */
public class PersonalSettingsActivity extends BaseFragmentActivity implements View.OnClickListener{
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.img_head_portrait)
    ImageView imgHeadPortrait;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.cb_bind_tencent)
    ImageView cbBindTencent;
    @BindView(R.id.cb_bind_weChat)
    ImageView cbBindWeChat;
    @BindView(R.id.cb_bind_sina)
    ImageView cbBindSina;

    @BindView(R.id.tv_tentent)
    TextView tvTentent; // 腾讯账号
    @BindView(R.id.tv_weixin)
    TextView tvWeixin; // 微信账号
    @BindView(R.id.tv_sina)
    TextView tvSina; // 微博账号
    @BindView(R.id.rl_modifiy_password)
    RelativeLayout rlModifiyPassword;
    @BindView(R.id.personal_settings_layout)
    ColorRelativeLayout personalSettingsLayout;
    /**
     * Created on first use in showAvatarPopup and reused afterwards.
     */
    private LayoutInflater inflater;
    /**
     * Built once on the first showAvatarPopup call; dismissAvatarPopup is a no-op while it is null
     * or hidden.
     */
    private PopupWindow avatarPopup; // 选择头像
    /**
     * Package-visible: NicknameInputHandler and bindThirdAccount write it; updateNickname and
     * showBindNickname read it.
     */
    String nickname;
    private String mobile;
    Context context;
    /**
     * Set in onActivityResult to the photoFile path or the crop result's path; uploadAvatarToOss
     * reads it as the source file.
     */
    private String imagePath;// 取得的照片地址
    /**
     * Output target for both the camera capture and the crop. It must be non-null before
     * openCamera or cropImage runs.
     */
    private File photoFile;// 拍照及裁剪保存的图片
    LoadingDialog loadingDialog;
    /**
     * Stays null until initView runs from onCreate; onClick and onActivityResult use it
     * afterwards.
     */
    UMShareAPI shareApi = null;
    UMAuthListener authListener = new ShareAuthListener(this);
    /**
     * In onClick, 0 starts authorization on the tapped platform. Any other value opens the unbind
     * dialog, and that same value is passed on as the platform.
     */
    int bindState = 0; // 0 表示未绑定
    /**
     * Set by onClick before authorization: 1 WeChat, 2 QQ, 3 Sina. bindThirdAccount sends it as
     * the "type" form field.
     */
    int platformType = 0;
    /**
     * Sent by unbindThirdAccount. bindThirdAccount declares its own local openId and leaves this
     * field unchanged.
     */
    String openId = "";
    /**
     * The three request codes differ so onActivityResult can tell camera, album and crop results
     * apart; any other code is treated as a UMeng result.
     */
    private int cameraRequestCode = 1001;
    private int albumRequestCode = 1002;
    private int cropRequestCode = 1003;

    /**
     * 初始化视图
     */
    private void initView() {
        // context is assigned first because the dialog, share API and preference calls below all
        // use it.
        context = this;
        loadingDialog = new LoadingDialog(context, "");
        shareApi = UMShareAPI.get(context);
        headTitle.setText(getString(R.string.personal_setting));

        // If no mobile is stored, the password row keeps whatever visibility the layout gives it;
        // it is only ever switched to visible here and in onNewIntent.
        mobile = PreferenceHelper.getInstance(context).getString("mobile");
        tvMobile.setText(mobile);
        if (StringUtil.isNotEmpty(mobile)) {
            rlModifiyPassword.setVisibility(View.VISIBLE);
        }
        nickname = PreferenceHelper.getInstance(context).getString("nickName");
        // A stored avatar URL is loaded through Picasso with the 300-width thumbnail suffix
        // appended; without one, the placeholder icon is set as the background.
        if (!StringUtil.isEmpty(PreferenceHelper.getInstance(context).getUserAvatarUrl())) {
            ApiClient.getInstance(context).getPicasso()
                    .load(PreferenceHelper.getInstance(context).getUserAvatarUrl() + UrlConfig.thumbWidth300Suffix)
                    .into(imgHeadPortrait);
        } else {
            imgHeadPortrait.setBackgroundResource(R.mipmap.icon_userphoto);
        }
        // 进入界面后，执行第三方绑定状态查询请求
        queryBindList();
    }
    /**
     * Turns the UMeng platform info map into the bind form. gender must be present because equals
     * is called on it: "男" or "1" become "1", anything else "2", so "0" maps to "2".
     */
    void bindThirdAccount(Map<String, String> result) {
        // 定义登录类型+账号
        String sex = result.get("gender");
        if (sex.equals("男") || sex.equals("1")) {
            sex = "1";
        } else {
            sex = "2";
        }
        String openId = "";
        // WeChat (type 1) identifies the user by unionid; QQ and Sina use uid.
        if (platformType == 1) {
            openId = result.get("unionid");
        } else {
            openId = result.get("uid");
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + platformType);
        map.put("openId", openId);
        map.put("accessToken", result.get("access_token"));
        map.put("nickName", result.get("screen_name"));
        map.put("sex", sex);
        map.put("headImg", result.get("profile_image_url"));
        map.put("ext", "111");
        // nickname takes the platform screen name before the request is sent, so showBindNickname
        // can display it once the bind completes.
        nickname = result.get("screen_name");
        // The loading dialog is shown only if it is not already up; other requests in this class
        // use the same guard.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // BindAccountCallback gets this local openId, not the field.
        ApiClient.getInstance(context).postForm(UrlConfig.socialBindMainUrl, map, new BindAccountCallback(this, openId));
    }

    /**
     * 使用阿里云临时凭证上传头像
     */
    final void uploadAvatarToOss(String accessKeyId, String accessKeySecret, String bucketName, String securityToken) {
        // The three STS parts build a temporary credential provider for the OSS client.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // An endpoint the SDK takes for an IP address is sent the domain's Host header.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader("image.oss-host.example");
        // The system property ralrara.ossEndpoint overrides the default endpoint when set.
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ralrara.ossEndpoint", "http://image.oss-host.example"), credentialProvider, conf);
        // 文件上传路径
        StringBuilder objectKeyBuilder = new StringBuilder();
        // The object key is "header/image/<stored id>_<current millis>.jpg"; for id 42 at millis
        // 123456 it becomes header/image/42_123456.jpg, so each upload gets a new key.
        objectKeyBuilder.append("header/image/");
        objectKeyBuilder.append(PreferenceHelper.getInstance(context).getString("id"));
        objectKeyBuilder.append("_");
        objectKeyBuilder.append(System.currentTimeMillis());
        objectKeyBuilder.append(".jpg");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKeyBuilder.toString(), imagePath);
        // 异步上传
        oss.asyncPutObject(put, new AvatarUploadCallback(this, objectKeyBuilder));
    }

    /**
     * 相册
     */
    public void openAlbum() {
        Intent intent = null;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // 开启一个带有返回值的Activity，请求码为albumRequestCode
        startActivityForResult(intent, albumRequestCode); // 打开相册
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.error("onActivityResult", "exe onActivityResult()");
        // Only RESULT_OK continues the chain, so a cancelled camera, album or crop step ends it
        // with no upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == albumRequestCode) {
                data.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    // The crop writes into a new photoFile, so the picked image stays as it was.
                    // imagePath is set to that file, so the upload still has a path when the crop
                    // result carries no URI.
                    photoFile = DateUtil.createFile("/duchuang/pictures/");
                    // If createFile returns null, no crop is started and imagePath keeps its
                    // previous value.
                    if (photoFile != null) {
                        cropImage(uri);
                        imagePath = photoFile.toString();
                    }
                    Logger.error("onActivityResult", "filePath=" + imagePath);
                }
                Logger.debug("onActivityResult", "相册 picPath= empty");
            } else if (requestCode == cameraRequestCode) {
                // photoFile was set when the camera was opened; the exists check skips the crop if
                // the camera wrote nothing.
                if (photoFile != null && photoFile.exists()) {
                    // The crop writes its output into photoFile, so on the camera path the cropped
                    // image replaces the shot.
                    cropImage(Uri.fromFile(photoFile));
                    imagePath = photoFile.toString();
                    Logger.error("onActivityResult", "filePath=" + imagePath);
                }
            } else if (requestCode == cropRequestCode) {
                // A crop that writes to its output may answer with no intent.
                Uri uri = data == null ? null : data.getData();
                Logger.error("PHOTO_REQUEST_CUT", "uri=" + uri);
                // Both branches upload. With no URI, imagePath keeps the photoFile path set when
                // the crop was started.
                if (uri != null) {
                    // Content URIs are resolved through the MediaStore DATA column. Other URIs (the
                    // file:// output) give their path.
                    if (uri.toString().contains("content://")) {
                        imagePath = getPathFromUri(uri);
                    } else {
                        imagePath = uri.getPath();
                    }
                    Logger.error("PHOTO_REQUEST_CUT", "filePath=" + imagePath);
                    uploadAvatar();
                } else {
                    uploadAvatar();
                }
            } else {
                // Codes other than the three avatar steps are passed to UMShareAPI so third-party
                // authorization can complete and notify authListener.
                shareApi.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 根据URI获得文件路径
     *
     * @param uri
     * @return
     */
    private String getPathFromUri(Uri uri) {
        // Resolves a content URI to a file path through the DATA column. It returns null when the
        // query gives no cursor or no rows, and the cursor is closed in either case.
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor actualimagecursor = this.context.getContentResolver().query(uri, proj, null, null, null);
        int actual_image_column_index;
        String img_path = null;

        if (!(actualimagecursor == null)) {
            if (actualimagecursor.moveToFirst()) {
                actual_image_column_index = actualimagecursor.getColumnIndex(proj[0]);
                img_path = actualimagecursor.getString(actual_image_column_index);
            }
            actualimagecursor.close();
        }
        return img_path;
    }

    /**
     * 更新用户资料：昵称
     */
    final void updateNickname() {
        // 修改个人资料：昵称
        if (StringUtil.isEmpty(nickname)) {
            // An empty nickname only shows a toast; no request is sent and the dialog is not
            // shown.
            ToastUtils.show(context, "昵称未能为空");
        } else {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("nickName", nickname);
            // Posts only nickName; NickNameUpdateCallback receives this activity to handle the
            // response.
            ApiClient.getInstance(context).postForm(UrlConfig.changeBaseInfoUrl, map, new NickNameUpdateCallback(this));
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        Logger.debug("uploadAvatar", "uri=" + imagePath);
        // Logging aside, this only starts the bucket-info request; the upload itself begins in
        // uploadAvatarToOss.
        requestAliyunBucketInfo();
    }

    /**
     * 将阿里云返回的头像Url提交给后台
     */
    void submitAvatarUrl(String avatarUrl) {
        // Called with the URL of the uploaded object; the URL is also passed to AvatarUrlCallback.
        Logger.error("onSuccess", "将从阿里云返回过来的头像URL发给后台 avatarUrl=" + avatarUrl);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", avatarUrl);
        ApiClient.getInstance(this).postFormTyped(UrlConfig.changeAvatarUrl, BucketInfoBean.class, map, new AvatarUrlCallback(this, avatarUrl));
    }

    /**
     * 请求阿里云上传文件
     */
    private void requestAliyunBucketInfo() {
        Logger.error("PersonalSettingsActivity", "requestAliyunBucketInfo");
        ArrayList<String> pathParams = new ArrayList<String>();
        pathParams.add("1");
        // The response is parsed as BucketInfoBean and delivered to BucketInfoCallback with this
        // activity.
        ApiClient.getInstance(this).getPathTyped(UrlConfig.ossBucketUrl, BucketInfoBean.class, pathParams, new BucketInfoCallback(this));
    }

    /**
     * 弹出解绑对话框，并查询用户是否确认解除绑定
     */
    private void showUnbindDialog(final int currentBindPlatform) {
        // The listener receives the platform value so a confirmed dialog can unbind that platform.
        final ConfirmDialog dialog = new ConfirmDialog(context, "解除绑定", "确定", "取消");
        dialog.setListener(new OnAccountTypeClickListener(this, currentBindPlatform));
        dialog.show();
    }

    /**
     * 打开相机拍照
     */
    private void openCamera(File photoFile) {
        // The camera writes the full image to photoFile through EXTRA_OUTPUT, so the camera branch
        // of onActivityResult reads the file rather than the returned intent.
        Logger.debug("openCamera", "mPhotoFile=" + photoFile.toString());
        try {
            // 调用系统的拍照功能
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, cameraRequestCode); // 打开相机
        } catch (Exception ee) {
            ee.printStackTrace();
            ToastUtils.show(context, "当前无拍照权限，请在 设置-> 应用权限-> " + context.getString(R.string.app_name) + "-> 权限-> 打开相机权限", "");
        }
    }

    private void cropImage(Uri uri) {
        // Crops at a 1:1 aspect to a 250x250 JPEG and writes to photoFile. return-data is false,
        // so no bitmap comes back in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);// 输出图片大小
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        // The cropped output lands in photoFile, which is why imagePath is set to photoFile after
        // the crop is launched.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", false);
        startActivityForResult(intent, cropRequestCode);
    }

    /**
     * 弹出拍照/相册选择窗口
     */
    private void showAvatarPopup() {
        // inflater是否需要单例，待确认
        if (inflater == null) {
            inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A fresh view is inflated and its three items are pointed at this activity's onClick on
        // every call.
        View view = inflater.inflate(R.layout.popwindow_photograph_album, null);
        TextView tvTackPictures = view.findViewById(R.id.take_pictures_avatar);
        TextView tvAlbum = view.findViewById(R.id.upload_album_avatar);
        TextView tvDismiss = view.findViewById(R.id.cancal_operate);
        tvTackPictures.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);
        tvDismiss.setOnClickListener(this);
        // The PopupWindow is created only on the first call and is reused after that.
        if (avatarPopup == null) {
            avatarPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        avatarPopup.setFocusable(true);
        avatarPopup.setOutsideTouchable(true);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the content dismiss the popup.
        Drawable dr = getResources().getDrawable(R.color.gray_b0000000);
        avatarPopup.setBackgroundDrawable(dr);
        // The popup fills the window and is anchored at the bottom centre of the root settings
        // layout.
        avatarPopup.showAtLocation(personalSettingsLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 第三方登录--点击操作，跳转至App客户端授权页面
     * 第三方登录--获得授权，执行第三方上报
     */
    @Override
    @OnClick({R.id.cb_bind_tencent, R.id.cb_bind_weChat, R.id.cb_bind_sina, R.id.rl_modifiy_password, R.id.rl_btn,
            R.id.rl_head_portrait, R.id.rl_nickname, R.id.rl_mobile, R.id.btn_exit_login, R.id.personal_setting_bg})
    public void onClick(View view) {
        // Both the binder's listeners and the popup's TextViews arrive here, so popup ids appear
        // alongside layout ids.
        switch (view.getId()) {
            case R.id.rl_head_portrait:
                showAvatarPopup();
                break;
            case R.id.rl_nickname: // 弹窗输入新昵称，并上传
                final ModifiedNicknameDialog dialog = new ModifiedNicknameDialog(context, null, true);
                dialog.setListener(new NicknameInputHandler(this));
                dialog.show();
                break;
            case R.id.rl_mobile:
                // With no stored mobile the bind screen opens; otherwise the change-binding screen
                // opens.
                if (StringUtil.isEmpty(mobile)) { // 如果手机号码为空则绑定手机，否则修改绑定的手机号码
                    Intent intent = new Intent(context, BindMobileNoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ChangeBindMobileNoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_modifiy_password:
                Intent intentModifiy = new Intent(context, ForgetPasswordActivity.class);
                intentModifiy.putExtra("mobile", mobile);
                // mType true is passed with the stored mobile when ForgetPasswordActivity is
                // opened from this row.
                intentModifiy.putExtra("mType", true);
                startActivity(intentModifiy);
                break;
            // 第三方绑定操作
            case R.id.cb_bind_weChat:
                // For example, a WeChat tap with bindState 0 sets platformType 1 and requests
                // WEIXIN info; the result reaches authListener.
                platformType = 1;
                if (bindState == 0) {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showUnbindDialog(bindState);
                }
                break;
            case R.id.cb_bind_tencent:
                platformType = 2;
                if (bindState == 0) {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    showUnbindDialog(bindState);
                }
                break;
            case R.id.cb_bind_sina:
                platformType = 3;
                if (bindState == 0) {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                } else {
                    showUnbindDialog(bindState);
                }
                break;
            case R.id.btn_exit_login:
                logout();// 发起登出请求
                break;
            case R.id.personal_setting_bg: // 点击外部退出弹窗
                dismissAvatarPopup();
                break;
            case R.id.rl_btn:
                // The popup is dismissed before finish so no popup window outlives the activity.
                dismissAvatarPopup();
                finish();
                break;
            case R.id.cancal_operate:
                dismissAvatarPopup();
                break;
            case R.id.take_pictures_avatar:
                // The camera opens only if a file can be created; the popup is dismissed either
                // way.
                if (DateUtil.createFile("/duchuang/pictures/") != null) {
                    photoFile = DateUtil.createFile("/duchuang/pictures/");
                    openCamera(photoFile); // 打开相机
                    Logger.error("PersonalSettingsActivity", "success openCamera");
                }
                dismissAvatarPopup();
                break;
            case R.id.upload_album_avatar:
                // The album opens first, then the popup is dismissed; the picked image comes back
                // under albumRequestCode.
                openAlbum(); // 打开相册
                dismissAvatarPopup();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.error("PersonalSettingsActivity", "onCreate");
        // The content view must be set before ButterKnife.bind, and bind must run before initView,
        // which reads the bound views.
        setContentView(R.layout.activity_personal_settings);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps it from outliving the activity's window.
        dismissAvatarPopup();
    }

    private void dismissAvatarPopup() {
        if (avatarPopup != null && avatarPopup.isShowing()) {
            avatarPopup.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The avatar is decoded from a drawable resource id stored under "img_head", defaulting to
        // the launcher icon, not from the avatar URL used in initView.
        super.onNewIntent(intent);
        // 修改个人资料
        imgHeadPortrait.setImageBitmap(BitmapFactory.decodeResource(getResources(), PreferenceHelper.getInstance(context).getInt("img_head",
                        R.mipmap.ic_launcher)));
        // The mobile is re-read so a number bound on another screen is shown; the password row
        // appears once a mobile exists.
        mobile = PreferenceHelper.getInstance(context).getString("mobile");
        tvMobile.setText(mobile);
        if (StringUtil.isNotEmpty(mobile)) {
            rlModifiyPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 响应点击事件--退出登录
     */
    final void logout() {
        // Logout posts an empty form; LogoutCallback receives this activity to handle the
        // response.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        ApiClient.getInstance(context).postForm(UrlConfig.logoutUrl, map, new LogoutCallback(this));
    }

    final void exitToLogin() {
        // Clears the ApiClient cache and the stored nickName, opens the login screen, then
        // finishes this screen so back does not return to it.
        ApiClient.getInstance(context).clearCache(); // 清除缓存
        PreferenceHelper.getInstance(context).putString("nickName", "");
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    /**
     * 发起取消绑定请求--解除绑定某第三方账号
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void unbindThirdAccount(final int currentBindPlatform) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // The platform value becomes the "type" field, and the openId field is sent with it.
        map.put("type", "" + currentBindPlatform);
        map.put("openId", openId);
        ApiClient.getInstance(context).postForm(UrlConfig.socialBindCancelUrl, map, new UnbindCallback(this));
    }

    /**
     * 执行绑定成功界面按钮显示
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void showBindSuccess(int platform) {
        // 1 WeChat, 2 QQ, 3 Sina: shows the success toast and switches that platform's toggle to
        // the on icon; any other value does nothing. View.setBackground needs API 16, which the
        // TargetApi annotation acknowledges.
        switch (platform) {
            case 1:
                ToastUtils.show(context, getString(R.string.bind_success) + getString(R.string.bind_weChat));
                cbBindWeChat.setBackground(getResources().getDrawable(R.mipmap.icon_on));
                break;
            case 2:
                ToastUtils.show(context, getString(R.string.bind_success) + getString(R.string.bind_tencent));
                cbBindTencent.setBackground(getResources().getDrawable(R.mipmap.icon_on));
                break;
            case 3:
                ToastUtils.show(context, getString(R.string.bind_success) + getString(R.string.bind_sina));
                cbBindSina.setBackground(getResources().getDrawable(R.mipmap.icon_on));
                break;
            default:
                break;
        }
    }

    void showBindNickname(int platform) {
        // The main nickname row is always updated. Only platforms 1 to 3 also get a labelled
        // account line, for example "微信(name)" for 1.
        tvNickname.setText(nickname);
        if (platform == 1) {
            tvWeixin.setText("微信(" + nickname + ")");
        } else if (platform == 2) {
            tvTentent.setText("腾讯QQ(" + nickname + ")");
        } else if (platform == 3) {
            tvSina.setText("新浪微博(" + nickname + ")");
        }
    }

    /**
     * 查询第三方绑定列表--进入界面自动查询目前绑定
     */
    private void queryBindList() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // The bind list is parsed as BindLitsBean and delivered to ThirdLoginBindCallback with
        // this activity.
        ApiClient.getInstance(context).getQueryTyped(UrlConfig.socialBindListUrl, BindLitsBean.class, map, new ThirdLoginBindCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("PersonalSettingsActivity", "onResume()");
        // The page start and resume calls pair with the page end and pause calls in onPause; both
        // use the same page name.
        MobclickAgent.onPageStart("PersonalSettingsActivity"); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalSettingsActivity");
        MobclickAgent.onPause(this);
    }
}
