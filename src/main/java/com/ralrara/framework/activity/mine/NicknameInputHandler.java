/*
 * Takes the confirmed text from the nickname dialog, writes it into the activity's nickname field,
 * then calls updateNickname, which rejects empty values and posts the rest.
 */
package com.ralrara.framework.activity.mine;

import android.view.View;

import com.ralrara.framework.widgit.NicknameInputListener;

class NicknameInputHandler implements NicknameInputListener {
  final PersonalSettingsActivity activity;

  NicknameInputHandler(PersonalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(View view, String newNickName) {
    activity.nickname = newNickName;
    activity.updateNickname();
  }
}
