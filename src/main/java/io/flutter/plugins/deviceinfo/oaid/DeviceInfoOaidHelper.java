/*
 * Caches the OAID from whichever OaidInit implementation fits the classes found at runtime, chosen
 * once by a class lookup. generateOaid needs two calls. The first only picks the listener and
 * returns without any callback. Later calls start the lookup, store the result in CURRENT_OAID and
 * then pass it on.
 */
package io.flutter.plugins.deviceinfo.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class DeviceInfoOaidHelper {
    private static final String TAG = "OaidHelper";
    private static IOaidInitListener listener;
    private static String CURRENT_OAID = "unknown";

    public static String getOAID() {
        // Null counts as empty here, so a null result stored by a callback reads as unknown.
        if (TextUtils.isEmpty(CURRENT_OAID)) {
            return "unknown";
        }
        return CURRENT_OAID;
    }

    private DeviceInfoOaidHelper() {
    }

    public static void generateOaid(Context context, OaidListener oaidListener) {
        if (listener == null) {
            initListener();
            return;
        }
        listener.callFromReflect(context, new OaidListener() {
            @Override
            public void onOaidResult(String oaid) {
                // Stored before forwarding, so getOAID already returns the new value while the
                // caller's callback runs.
                CURRENT_OAID = oaid;
                if (oaidListener != null) {
                    oaidListener.onOaidResult(oaid);
                }
            }
        });
    }

    /**
     * 判断是否存在 1.0.13 版本的 oaid 库
     */
    private static boolean isSupportOaid13Version() {
        try {
            Class.forName("com.bun.miitmdid.core.JLibrary");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void initListener() {
        if (listener != null) {
            return;
        }
        // Any exception from the class lookup selects the 25 version.
        if (isSupportOaid13Version()) {
            listener = new OaidInit13Version();
            Log.e(TAG, "OaidHelper---------------use oaid 1.0.13 version");
        } else {
            listener = new OaidInit25Version();
            Log.e(TAG, "OaidHelper---------------use oaid 1.0.25 version");
        }
    }

    public interface OaidListener {
        void onOaidResult(String oaid);
    }

}
