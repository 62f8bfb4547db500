/*
 * Runs OaidInit13Version's lookup against the stub SDK. It checks that the listener receives the
 * device OAID, and receives nothing when none is set.
 */
package io.flutter.plugins.deviceinfo.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bun.miitmdid.core.MdidSdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidInit13VersionTest {

    /**
     * Holds what the listener was given, and stays null unless an OAID reaches it.
     */
    private final String[] delivered = new String[1];

    private void lookUp() {
        new OaidInit13Version().callFromReflect(RuntimeEnvironment.getApplication(), oaid -> delivered[0] = oaid);
    }

    @Test
    public void deliversTheDeviceOaid() {
        MdidSdkHelper.setDeviceOaid("older-sdk-oaid");
        lookUp();
        assertEquals("older-sdk-oaid", delivered[0]);
    }

    @Test
    public void deliversNothingWithoutOaid() {
        // With no OAID set, the stub reports no support and passes a null supplier, so no OAID is
        // expected.
        MdidSdkHelper.setDeviceOaid(null);
        lookUp();
        assertNull(delivered[0]);
    }
}
