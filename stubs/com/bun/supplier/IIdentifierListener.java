// Stand-in for the device identifier SDK (not served by any registry): its listener type.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
