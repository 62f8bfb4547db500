package com.tencent.turingfd.sdk.ams.ad;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the fields that new_ wrote, by tag.
 */
public final class for_ {
    private final ByteBuffer a;
    private final Map<Integer, Object> b = new HashMap<Integer, Object>();

    public for_(byte[] data) {
        a = ByteBuffer.wrap(data);
        while (a.hasRemaining()) {
            int tag = a.get();
            b.put(tag, c());
        }
    }

    public long a(long value, int tag, boolean required) {
        Object field = b(tag, required);
        return field == null ? value : ((Number) field).longValue();
    }

    /** The boolean went out as a byte; any byte but 0 is true. */
    public boolean a(boolean value, int tag, boolean required) {
        Object field = b(tag, required);
        return field == null ? value : ((Number) field).byteValue() != 0;
    }

    /**
     * Reads a map; the template's one entry gives the key and value types. An optional map that is
     * not there comes back null.
     */
    public Object a(Object template, int tag, boolean required) {
        Map<?, ?> field = (Map<?, ?>) b(tag, required);
        if (field == null) {
            return null;
        }
        Map.Entry<?, ?> types = ((Map<?, ?>) template).entrySet().iterator().next();
        Map<Object, Object> map = new HashMap<Object, Object>();
        for (Map.Entry<?, ?> entry : field.entrySet()) {
            map.put(d(types.getKey(), entry.getKey()), d(types.getValue(), entry.getValue()));
        }
        return map;
    }

    private Object b(int tag, boolean required) {
        Object field = b.get(tag);
        if (field == null && required) {
            throw new IllegalArgumentException("required field " + tag + " is missing");
        }
        return field;
    }

    /** Reads one value after its type byte. */
    private Object c() {
        switch (a.get()) {
            case 0:
                return a.get();
            case 1:
                return a.getLong();
            case 2:
                byte[] text = new byte[a.getInt()];
                a.get(text);
                return new String(text, StandardCharsets.UTF_8);
            default:
                Map<Object, Object> map = new HashMap<Object, Object>();
                for (int n = a.getInt(); n > 0; n--) {
                    map.put(c(), c());
                }
                return map;
        }
    }

    /** A long goes back to an Integer where the template's value is one. */
    private static Object d(Object type, Object value) {
        return type instanceof Integer ? (Object) ((Number) value).intValue() : value;
    }
}
