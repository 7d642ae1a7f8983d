/*
 * Downloads an APK into a fixed folder on external storage and shows progress in a notification,
 * plus a DownloadDialog when one is given. The downloaded file goes to the system installer only
 * if its signatures equal the running app's. run() builds the target path and calls startDownload,
 * which posts the notification and then passes the URL and path to ApiClient with a
 * DownloadCallback. That callback drives updateProgress, then dismissProgress and installApk. The
 * handler gets what=1 as work starts, and afterward the shared message: what=3 on failure or
 * missing storage, otherwise its default 0.
 */
package com.ralrara.framework.util;

import com.app.util.Logger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.android.core.ApiClient;
import com.ralrara.framework.R;
import com.ralrara.framework.activity.NyApplication;
import com.ralrara.framework.widgit.DownloadDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AppFileDownloader extends Thread {

	private final String downloadDir = "ralrara/download";
	private final String apkDirName = "apkFile";
	private DownloadDialog progressDialog;
	private String url;
	private Handler handler;
	private Context context;
	private Message message;
	private String fileName;
	/**
	 * Left package-visible so DownloadCallback can pass the finished file to installApk; it stays
	 * null until run() has found mounted storage.
	 */
	File downloadFile;
	private NotificationManager notificationManager;
	private NotificationCompat.Builder notificationBuilder;
	/**
	 * Last value passed to updateProgress, kept so the notification is re-posted only when
	 * progress rises.
	 */
	private int progress = 0;
	/**
	 * One id shared by showNotification, updateProgress and dismissProgress, so all three act on
	 * the same notification.
	 */
	private int notificationId = 1000;

	/**
	 * With this constructor progressDialog stays null, so progress appears only in the
	 * notification.
	 */
	public AppFileDownloader(Context context, Handler handler, String url, String filename) {
		this.context = context;
		this.handler = handler;
		this.url = url;
		this.fileName = filename;
		message = new Message();
	}

	public AppFileDownloader(Context context, Handler handler, String url, String filename, DownloadDialog progressDialog) {
		this.context = context;
		this.handler = handler;
		this.url = url;
		this.fileName = filename;
		this.progressDialog = progressDialog;
		message = new Message();
	}

	/**
	 * A file whose signatures differ from the installed app's is deleted, so a rejected APK does
	 * not stay on storage; null input is only logged.
	 */
	void installApk(File apkFile) {
		if (apkFile == null || !hasMatchingSignature(apkFile)) {
			Logger.log("版本更新", "APK signature mismatch");
			if (apkFile != null) {
				apkFile.delete();
			}
			return;
		}
		Uri uri = Uri.fromFile(apkFile);
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		// Lets startActivity work when context is not an Activity, which otherwise requires this
		// flag.
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(uri, "application/vnd.android.package-archive");

		context.startActivity(installIntent);
	}

	/**
	 * True only when both sides have signatures and the two sets are equal, so order and repeats
	 * are ignored but an extra or missing signature on either side fails; an unparsable archive or
	 * a failed package lookup also gives false.
	 */
	private boolean hasMatchingSignature(File apkFile) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
				return false;
			}
			Set<Signature> installed = new HashSet<Signature>(Arrays.asList(installedInfo.signatures));
			Set<Signature> archive = new HashSet<Signature>(Arrays.asList(archiveInfo.signatures));
			return installed.equals(archive);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Must run after downloadFile is set, and shows the notification first because updateProgress
	 * and dismissProgress use the builder and manager it creates.
	 */
	private void startDownload() {
		showNotification();
		ApiClient.getInstance(context).download(url, "", downloadFile.getPath(),new DownloadCallback(this));
	}

	public void showNotification() {

		notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.icon_logo).setContentText("0%")
				.setContentTitle(context.getString(R.string.download_app_str)).setProgress(100, 0, false);
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(notificationId, notificationBuilder.build());

	}

	/**
	 * The dialog follows every call, but the notification only moves up: 40, then 40, then 35
	 * re-posts it once, for the first 40; the stored value then becomes 35, so a later 40 posts
	 * again.
	 */
	public void updateProgress(long currentProgress) {
		int progress = (int) currentProgress;

        if (progressDialog != null) {
            progressDialog.getProgressBar().setProgress(progress);
            progressDialog.setPercent(progress);
        }

		if (this.progress < progress) {
			notificationBuilder.setContentText(currentProgress + "%");
			notificationBuilder.setProgress(100, progress, false);
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
		this.progress=progress;
	}

	/**
	 * Closes the dialog if present and removes the notification; showNotification must have run,
	 * or notificationManager is null.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.finish(true,false);
		}
		notificationManager.cancel(notificationId);
	}

	@Override
	public void run() {

		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sdcard是否存在
				// Sent only when storage is mounted, before the target folder is created.
				Message startMessage = new Message();
				startMessage.what = 1;
				handler.sendMessage(startMessage);
				File sdcardDir = Environment.getExternalStorageDirectory();// 取得sdcard文件路径
				// The target is <external storage>/ralrara/download/apkFile/<fileName>.
				File dir = new File(sdcardDir.toString() + File.separator + downloadDir
						+ File.separator + apkDirName);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				downloadFile = new File(dir, fileName);
				startDownload();
			} else {
				// Shows the raw storage state string to the user; what=3 then reports the failure.
				ToastUtils.show(NyApplication.getInstance(), Environment.getExternalStorageState());
				message.what = 3;
			}
		} catch (Exception e) {
			Logger.log("版本更新", "AppFileDownUtils catch Exception:" + e);
			message.what = 3;
		} finally {
			// Sends the shared message on every path; after a started download its what is still
			// the default 0.
			handler.sendMessage(message);
		}
	}
}
