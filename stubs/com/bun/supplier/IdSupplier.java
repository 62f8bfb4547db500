// Stand-in for the device identifier SDK (not served by any registry): its id supplier type.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
