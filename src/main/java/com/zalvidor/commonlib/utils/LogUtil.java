/*
 * Writes messages to the Android debug log, always under one fixed tag.
 */
package com.zalvidor.commonlib.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
