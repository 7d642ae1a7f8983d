/*
 * Sends the stored day/night setting to the page through the fragment's bridge client, using the
 * ViewLightMode handler. isDayNight true sends NIGHT; false or unset sends NORMAL.
 */
package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.PreferenceHelper;

class FragmentLightModeTask implements Runnable {
    final BaseWebViewFragment fragment;

    FragmentLightModeTask(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public void run() {
        String lightMode = PreferenceHelper.getInstance(this.fragment.context).getBoolean("isDayNight", false) ? "NIGHT" : "NORMAL";
        try {
            // Errors from the bridge call are printed and swallowed, so running the task never
            // throws.
            this.fragment.bridgeClient.callHandler("ViewLightMode", lightMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
