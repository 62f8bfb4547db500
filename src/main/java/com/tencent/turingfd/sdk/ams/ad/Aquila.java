/*
 * Holds seven fields that are written to and read from the stream objects under tags 0 to 6, in
 * the same order both ways. The three static one-entry maps go to the reader in place of the map
 * fields. equals compares all seven fields, while hashCode is constant.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Aquila extends try_
        implements Cloneable {
    private static final boolean ASSERTIONS_OFF;
    public static Map<String, String> a;
    public static Map<Integer, Integer> b;
    public static Map<String, String> c;

    static {
        ASSERTIONS_OFF = true;
        a = new HashMap<String, String>();
        a.put("", "");
        b = new HashMap<Integer, Integer>();
        b.put(0, 0);
        c = new HashMap<String, String>();
        c.put("", "");
    }

    public long e = 0L;
    public boolean f = true;
    public long g = 0L;
    public Map<String, String> h = null;
    public Map<Integer, Integer> i = null;
    public long j = 0L;
    public Map<String, String> k = null;

    @Override
    public void a(new_ out) {
        out.a(e, 0);
        out.a((byte) (f ? 1 : 0), 1);
        out.a(g, 2);
        out.a(h, 3);
        out.a(i, 4);
        out.a(j, 5);
        // k is the only field the writer may skip, and the matching read of tag 6 is the only one
        // passing false as its third argument.
        if (k != null) {
            out.a(k, 6);
        }
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ASSERTIONS_OFF is set true in the static block, so a CloneNotSupportedException
            // makes clone return null instead of throwing.
            if (!ASSERTIONS_OFF) {
                throw new AssertionError();
            }
        }
        return o;
    }

    public boolean equals(Object that) {
        if (!(that instanceof Aquila)) {
            return false;
        }
        Aquila thatCasted = (Aquila) that;
        return (case_.a(e, thatCasted.e))
                && (f == thatCasted.f)
                && (case_.a(g, thatCasted.g))
                && (Objects.equals(h, thatCasted.h))
                && (Objects.equals(i, thatCasted.i))
                && (case_.a(j, thatCasted.j))
                && (Objects.equals(k, thatCasted.k));
    }

    /**
     * Returns 0 for every instance after printing a stack trace, which stays consistent with
     * equals.
     */
    public int hashCode() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void a(for_ in) {
        e = in.a(e, 0, true);
        f = in.a(f, 1, true);
        g = in.a(g, 2, true);
        // The static map goes in as the second argument, not h, and the returned Object is cast
        // unchecked to the field's map type.
        h = (Map<String, String>) in.a(a, 3, true);
        i = (Map<Integer, Integer>) in.a(b, 4, true);
        j = in.a(j, 5, true);
        k = (Map<String, String>) in.a(c, 6, false);
    }
}
