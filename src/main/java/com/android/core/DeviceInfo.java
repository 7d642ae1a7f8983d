/*
 * Supplies the device identifier and app version sent as request headers, falling back step by
 * step so each result is a non-null string.
 */
package com.android.core;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The IMEI and version headers every request carries. Neither is ever null: OkHttp refuses a null
 * header value.
 */
public class DeviceInfo {

    /** The device id, else ANDROID_ID, else "". */
    public static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without phone-state permission, and a missing
            // service throws on tm. Both land in the catch and leave imei null.
            imei = tm.getDeviceId();
        } catch (Exception e) {
            // no READ_PHONE_STATE, or no telephony
        }
        if (imei == null) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
