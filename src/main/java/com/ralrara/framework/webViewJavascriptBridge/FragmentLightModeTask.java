package com.ralrara.framework.webViewJavascriptBridge;

import com.ralrara.framework.util.PreferenceHelper;

class FragmentLightModeTask implements Runnable {
    final BaseWebViewFragment fragment;

    FragmentLightModeTask(BaseWebViewFragment baseWebViewFragment) {
        this.fragment = baseWebViewFragment;
    }

    @Override
    public void run() {
        android.content.Context context = this.fragment.context;
        String viewFontSize = PreferenceHelper.getInstance(context).getBoolean("isDayNight", false) ? "NIGHT" : "NORMAL";
        try {
            this.fragment.bridgeClient.callHandler("ViewLightMode", viewFontSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
