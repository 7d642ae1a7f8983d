/*
 * Sends the stored day/night setting to the page through the activity's bridge client, using the
 * ViewLightMode handler. isDayNight true sends NIGHT; false or unset sends NORMAL.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.PreferenceHelper;

class LightModeTask implements Runnable {
    final BaseWebViewActivity activity;

    LightModeTask(BaseWebViewActivity baseWebViewActivity) {
        this.activity = baseWebViewActivity;
    }

    @Override
    public void run() {
        String lightMode = PreferenceHelper.getInstance(this.activity.context).getBoolean("isDayNight", false) ? "NIGHT" : "NORMAL";
        try {
            // Errors from the bridge call are printed and swallowed, so running the task never
            // throws.
            this.activity.bridgeClient.callHandler("ViewLightMode", lightMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
