/*
 * Follows the same reflective flow as the 13 version; only the package of the listener and
 * supplier interfaces differs, while the helper class name is shared. The named classes are
 * loaded, a dynamic proxy stands in for the listener, and InitSdk receives the context, true and
 * the proxy, which then passes the OAID on.
 */
package io.flutter.plugins.deviceinfo.oaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class OaidInit25Version implements IOaidInitListener {

    private static final String TAG = "OaidInit25Version";

    @Override
    public void callFromReflect(Context context, DeviceInfoOaidHelper.OaidListener oaidListener) {
        try {
            Class<?> iIdentifierListenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            Class<?> idSupplierClass = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
            Class<?> mdidSdkHelperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            final Method getOaidMethod = idSupplierClass.getMethod("getOAID");
            Object iIdentifierListener = Proxy.newProxyInstance(OaidInit25Version.class.getClassLoader(), new Class[]{iIdentifierListenerClass}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only OnSupport is acted on, taking its second argument as the supplier. Any
                    // other proxied method returns null without doing anything.
                    if (TextUtils.equals(method.getName(), "OnSupport") && args.length >= 1) {
                        Object idSupplier = args[1];
                        if (idSupplier == null) {
                            Log.e(TAG, "OaidInit25Version------------> idSupplier is null");
                            return null;
                        }
                        // The String cast accepts a null OAID and forwards it as is.
                        String oaid = (String) getOaidMethod.invoke(idSupplier);
                        Log.e(TAG, "OaidInit25Version------------" + oaid);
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
