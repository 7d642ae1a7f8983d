package com.ralrara.framework.activity.loginOrRegister;

/**
 * Runnable that starts the LoadingActivity permission sequence with the phone request.
 */
class LoadingRunnable implements Runnable {
  final LoadingActivity activity;

  LoadingRunnable(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.requestPhonePermission();
  }
}
