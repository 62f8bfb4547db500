/*
 * Checks under Robolectric how DeviceUtil makes a device id. The id comes from the OAID, falls
 * back to the Android ID, and then to a random id that is kept. The tests also cover random UUIDs
 * with no context, the joined manufacturer and model, and a signal level that depends on whether
 * the active network is Wi-Fi.
 */
package com.zalvidor.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oaidLengthIsNormalized() {
        String oaid = "0123456789abcdefghijklmnopqrstu";
        DeviceUtil.setOAID(oaid);
        // The 31-character OAID is expected back with its characters 9 to 16 appended, 39
        // characters in all. The same value is expected on the second call.
        assertEquals(oaid + oaid.substring(9, 17), DeviceUtil.getDeviceId(context));
        assertEquals(oaid + oaid.substring(9, 17), DeviceUtil.getDeviceId(context));

        // A 62-character OAID is expected cut down to its first 48 characters.
        DeviceUtil.setOAID(oaid + oaid);
        assertEquals((oaid + oaid).substring(0, 48), DeviceUtil.getDeviceId(context));
    }

    @Test
    public void unusableOaidFallsBackToAndroidIdThenStoredRandomId() {
        DeviceUtil.setOAID("00000000-0000-0000-0000-000000000000");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        assertEquals("android-id", DeviceUtil.getDeviceId(context));

        // With no Android ID, the id is expected to start with And_device_ and to be the same on
        // the next call, so it is kept rather than made again.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String random = DeviceUtil.getDeviceId(context);
        assertTrue(random.startsWith("And_device_"));
        assertEquals(random, DeviceUtil.getDeviceId(context));
    }

    @Test
    public void noContextGivesAFreshIdEachCall() {
        // With no context, two calls are expected to differ, so nothing is kept between them.
        assertNotEquals(DeviceUtil.getRandomUUID(null), DeviceUtil.getRandomUUID(null));
    }

    @Test
    public void deviceTypeJoinsManufacturerAndModel() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 1");
        // Only the manufacturer and model are set here, and the expected id puts "unknown" between
        // them.
        assertEquals("Acme:unknown:Phone 1", DeviceUtil.getDeviceType());
    }

    @Test
    public void signalLevelComesFromWifiOnlyOnWifi() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowWifiManager.setSignalLevelInPercent(0.4f);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // This is before the test makes the active network Wi-Fi, and the expected level is 5.
        assertEquals(5, DeviceUtil.getNetSignalLevel(activity));

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once the active network is Wi-Fi (type 1, as NetUtil reports it), the level is expected
        // to be 2, taken from the 40 percent Wi-Fi reading.
        assertEquals(2, DeviceUtil.getNetSignalLevel(activity));
    }
}
