/*
 * Launches the app's launcher activity under Robolectric with a device OAID set. It then checks
 * that the OAID reaches DeviceInfoOaidHelper and, through MainActivity's listener, DeviceUtil's
 * device id.
 */
package com.zalvidor.shentu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.zalvidor.commonlib.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.flutter.plugins.deviceinfo.oaid.DeviceInfoOaidHelper;

/** Starts the app as the launcher does; running this class alone is the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchHandsTheOaidToDeviceUtil() throws Exception {
        String oaid = "0123456789abcdef0123456789abcdef";
        // The stub SDK answers with an OAID only after this call.
        MdidSdkHelper.setDeviceOaid(oaid);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);

        // The activity class comes from the launch intent, so the test follows whichever activity
        // the package makes its launcher.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(start, launch).setup();

        assertEquals(oaid, DeviceInfoOaidHelper.getOAID());
        // The 32-character OAID is expected with its first 16 characters appended, 48 in all.
        assertEquals(oaid + oaid.substring(0, 16), DeviceUtil.getDeviceId(context));
    }
}
