package com.zalvidor.shentu;

import android.app.Activity;
import android.os.Bundle;

import com.zalvidor.commonlib.utils.DeviceUtil;

import io.flutter.plugins.deviceinfo.oaid.DeviceInfoOaidHelper;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first call only picks the SDK version; the second one looks the OAID up.
        DeviceInfoOaidHelper.generateOaid(this, null);
        DeviceInfoOaidHelper.generateOaid(this, new DeviceInfoOaidHelper.OaidListener() {
            @Override
            public void onOaidResult(String oaid) {
                // DeviceUtil gets the helper's stored OAID rather than the oaid argument;
                // MainActivityTest checks the result.
                DeviceUtil.setOAID(DeviceInfoOaidHelper.getOAID());
            }
        });
    }
}
