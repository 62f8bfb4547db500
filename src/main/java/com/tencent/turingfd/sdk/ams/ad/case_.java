/*
 * Tells whether two long values are exactly equal, with no tolerance.
 */
package com.tencent.turingfd.sdk.ams.ad;

public final class case_ {
    public static boolean a(long x, long y) {
        return x == y;
    }
}
