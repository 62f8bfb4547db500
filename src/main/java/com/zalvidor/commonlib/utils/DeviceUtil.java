/*
 * Chooses a device identifier. It uses the OAID given to setOAID when usable, otherwise the secure
 * ANDROID_ID, otherwise a random UUID kept in shared preferences. The OAID lives in one static
 * field that getDeviceId may rewrite. The class also reports a manufacturer-and-model string and a
 * Wi-Fi signal level.
 */
package com.zalvidor.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class DeviceUtil {

    private static final String TAG = "DeviceUtil";
    private static String mOAID = "unknown";
    private static final String kNoUseOAID = "00000000-0000-0000-0000-000000000000";

    public static String getDeviceId(Context context) {
        LogUtil.print("oaid getDeviceId :" + mOAID);
        String deviceId = "";
        // TextUtils.isEmpty also treats a null OAID as unusable, so setOAID(null) leads to the
        // ANDROID_ID path.
        if (TextUtils.isEmpty(mOAID) || TextUtils.equals(mOAID, "unknown") || TextUtils.equals(mOAID, kNoUseOAID)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if(TextUtils.isEmpty(deviceId) || TextUtils.equals(deviceId, "unknown"))
            {
                // 获取随机uuid作为 唯一标识
                return getRandomUUID(context);
            }

            LogUtil.print("use androidId:" + deviceId);
            return deviceId;
        }

        // Normalises the OAID length and stores the result back into mOAID. A 32-char value gains
        // its first 16 chars to reach 48, a 31-char value gains chars 9 to 16 to reach 39, and
        // anything over 48 is cut to 48. Because the result is kept, later calls find 48 or 39 and
        // leave it unchanged.
        if(mOAID.length() == 32) {
            mOAID += mOAID.substring(0, 16);
        } else if(mOAID.length() == 31) {
            mOAID += mOAID.substring(9, 17);
        } else if(mOAID.length() > 48) {
            mOAID = mOAID.substring(0, 48);
        }

        LogUtil.print("use oaid: " + mOAID);
        return mOAID;
    }

    // 获取存储的 随机uuid作为 唯一标识
    public static String getRandomUUID(Context context) {
        // Without a context the id is made fresh on every call and never stored.
        if (context == null) {
            return "And_device_" + UUID.randomUUID().toString();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("device_id", "");
        // Generated once and saved with apply, which writes asynchronously, so later calls read
        // back the same And_device_ prefix plus a 36-char UUID.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "And_device_" + UUID.randomUUID().toString();
            sharedPreferences.edit().putString("device_id", deviceId).apply();
        }
        LogUtil.print("use random : " + deviceId);
        return deviceId;
    }

    public static String getOAID() {
        if (mOAID.isEmpty()) {
            return "unknown";
        }
        return mOAID;
    }

    public static void setOAID(String OAID) {
        Log.e(TAG, "setmOAID: " + OAID);
        // Replaces the value outright, and getDeviceId may later lengthen or truncate it.
        mOAID = OAID;
    }

    public static String getDeviceType() {
        // For maker A and model B this yields A:unknown:B.
        String type = Build.MANUFACTURER + ":unknown:" + Build.MODEL;
        LogUtil.print("device type = " + type);
        return type;
    }

    /**
     * 获取信号强度
     */
    public static int getNetSignalLevel(Activity context) {

        // Stays 5 when the net type is not Wi-Fi or there is no BSSID. The 6-level scale gives 0 to 5,
        // so that default equals the strongest level.
        int wifi_level = 5;
        if (NetUtil.getNetType(context.getBaseContext()) == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            // The RSSI is only read when the connection info reports a BSSID.
            if (wifiinfo.getBSSID() != null) {
                int rssi = wifiinfo.getRssi();
                wifi_level = WifiManager.calculateSignalLevel(rssi, 6);
            }
        }
        return wifi_level;
    }
}
