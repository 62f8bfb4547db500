package com.zalvidor.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    /**
     * The active network's type (ConnectivityManager.TYPE_WIFI is 1), or -1 when there is none.
     */
    public static int getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // -1 stays apart from the TYPE_ values such as TYPE_MOBILE, which is 0.
        return info == null ? -1 : info.getType();
    }
}
