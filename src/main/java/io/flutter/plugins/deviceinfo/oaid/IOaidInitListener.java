/*
 * One call asks for the OAID and reports it through the given callback.
 */
package io.flutter.plugins.deviceinfo.oaid;

import android.content.Context;

public interface IOaidInitListener {
    void callFromReflect(Context context, DeviceInfoOaidHelper.OaidListener oaidListener);
}
