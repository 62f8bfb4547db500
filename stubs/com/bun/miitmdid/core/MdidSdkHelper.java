// Stand-in for the device identifier SDK (not served by any registry): it answers with the OAID
// that the device has, which only a test's own setDeviceOaid call gives it.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    private static String deviceOaid;

    public static void setDeviceOaid(String oaid) {
        deviceOaid = oaid;
    }

    /**
     * Void here; the SDK returns an int code.
     */
    public static void InitSdk(Context context, boolean isLogOn, com.bun.miitmdid.interfaces.IIdentifierListener listener) {
        if (deviceOaid == null) {
            listener.OnSupport(false, null);
        } else {
            listener.OnSupport(true, () -> deviceOaid);
        }
    }

    public static void InitSdk(Context context, boolean isLogOn, com.bun.supplier.IIdentifierListener listener) {
        if (deviceOaid == null) {
            listener.OnSupport(false, null);
        } else {
            listener.OnSupport(true, () -> deviceOaid);
        }
    }
}
