/*
 * Handles a selection in the font-size dialog. The checked id is mapped to a stored font key and a
 * label on the settings screen: the middle button gives "CKFontSizeKeyNormal" and "大", the large
 * button gives "CKFontSizeKeyBig" and "特大", and anything else gives the small key and "标准". The
 * choice is then reported to analytics, written under "ViewFontMode", and the dialog is closed.
 */
package com.ralrara.framework.activity.mine.setting;

import android.widget.RadioGroup;

import com.app.util.Logger;
import com.ralrara.framework.util.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;

class FontSizeChangeListener implements RadioGroup.OnCheckedChangeListener {
      final SettingActivity activity;

      FontSizeChangeListener(SettingActivity activity) {
            this.activity = activity;
      }

      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The null checks let any id that matches neither button, including when a button
            // reference is null, fall through to the small key.
            String fontSize = null;
            // default small font size
            if (activity.fontSizeDialog.rbMiddle != null && checkedId == activity.fontSizeDialog.rbMiddle.getId()) {
                  fontSize = "CKFontSizeKeyNormal";
                  activity.tvFontSize.setText("大");
            } else if (activity.fontSizeDialog.rbLarge != null && checkedId == activity.fontSizeDialog.rbLarge.getId()) {
                  fontSize = "CKFontSizeKeyBig";
                  activity.tvFontSize.setText("特大");
            } else {
                  fontSize = "CKFontSizeKeySmall";
                  activity.tvFontSize.setText("标准");
            }
            // The event value is the chosen key with a suffix, for example
            // "CKFontSizeKeyBig_字体大小".
            MobclickAgent.onEvent(activity.context, "news_detail_fonts_size", fontSize + "_字体大小");
            Logger.logDebug("devtag", "fontSize=" + fontSize);
            // SettingActivity.initView reads this same key with the small key as its default, and
            // its label mapping must stay in step with the one here.
            PreferenceHelper.getInstance(activity.context).putString(
                    "ViewFontMode", fontSize
            );
            activity.fontSizeDialog.dismiss();
      }
}
