/*
 * Requests the OAID through reflection only, so nothing here compiles against the identifier SDK.
 * It loads the listener, supplier and helper classes by name, builds a dynamic proxy for the
 * listener, and passes it to the static InitSdk method. The proxy forwards the supplier's getOAID
 * result to the caller's callback.
 */
package io.flutter.plugins.deviceinfo.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class OaidInit13Version implements IOaidInitListener {

    private static final String TAG = "OaidInit13Version";

    @Override
    public void callFromReflect(Context context, DeviceInfoOaidHelper.OaidListener oaidListener) {
        try {
            Class<?> iIdentifierListenerClass = Class.forName("com.bun.supplier.IIdentifierListener");
            Class<?> idSupplierClass = Class.forName("com.bun.supplier.IdSupplier");
            Class<?> mdidSdkHelperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            final Method getOaidMethod = idSupplierClass.getMethod("getOAID");
            Object iIdentifierListener = Proxy.newProxyInstance(OaidInit13Version.class.getClassLoader(), new Class[]{iIdentifierListenerClass}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only OnSupport is handled, and its second argument is read as the supplier.
                    // Every other proxied method does nothing and returns null.
                    if (TextUtils.equals(method.getName(), "OnSupport") && args.length >= 1) {
                        Object idSupplier = args[1];
                        if (idSupplier == null) {
                            Log.e(TAG, "OaidInit13Version------------> idSupplier is null");
                            return null;
                        }
                        // getOAID is looked up once outside the proxy and reused for each
                        // callback.
                        String oaid = (String) getOaidMethod.invoke(idSupplier);
                        Log.e(TAG, "OaidInit13Version------------" + oaid);
                        if (oaidListener != null) {
                            oaidListener.onOaidResult(oaid);
                        }
                    }
                    return null;
                }
            });
            Method initSdkMethod = mdidSdkHelperClass.getMethod("InitSdk", Context.class, boolean.class, iIdentifierListenerClass);
            initSdkMethod.invoke(null, context, true, iIdentifierListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
