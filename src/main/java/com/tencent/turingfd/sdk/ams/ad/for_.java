package com.tencent.turingfd.sdk.ams.ad;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the fields that new_ wrote, by tag.
 */
public final class for_ {
    private final ByteBuffer buffer;
    private final Map<Integer, Object> fields = new HashMap<Integer, Object>();

    /**
     * A repeated tag keeps its last value; data cut short throws BufferUnderflowException.
     */
    public for_(byte[] data) {
        buffer = ByteBuffer.wrap(data);
        while (buffer.hasRemaining()) {
            // The tag is read signed, so only tags 0 to 127 match what new_ wrote.
            int tag = buffer.get();
            fields.put(tag, readValue());
        }
    }

    public long a(long value, int tag, boolean required) {
        Object field = field(tag, required);
        // A byte field also reads as a long; a String or map field throws ClassCastException.
        return field == null ? value : ((Number) field).longValue();
    }

    /** The boolean went out as a byte; any byte but 0 is true. */
    public boolean a(boolean value, int tag, boolean required) {
        Object field = field(tag, required);
        return field == null ? value : ((Number) field).byteValue() != 0;
    }

    /**
     * Reads a map; the template's one entry gives the key and value types. An optional map that is
     * not there comes back null.
     */
    public Object a(Object template, int tag, boolean required) {
        Map<?, ?> field = (Map<?, ?>) field(tag, required);
        if (field == null) {
            return null;
        }
        // When the field is there, an empty template throws NoSuchElementException; entries past
        // the first are ignored.
        Map.Entry<?, ?> types = ((Map<?, ?>) template).entrySet().iterator().next();
        Map<Object, Object> map = new HashMap<Object, Object>();
        for (Map.Entry<?, ?> entry : field.entrySet()) {
            map.put(asTypeOf(types.getKey(), entry.getKey()), asTypeOf(types.getValue(), entry.getValue()));
        }
        return map;
    }

    private Object field(int tag, boolean required) {
        Object field = fields.get(tag);
        if (field == null && required) {
            throw new IllegalArgumentException("required field " + tag + " is missing");
        }
        return field;
    }

    /** Reads one value after its type byte. */
    private Object readValue() {
        // Any type byte but 0, 1 or 2 is read as a map.
        switch (buffer.get()) {
            case 0:
                return buffer.get();
            case 1:
                return buffer.getLong();
            case 2:
                byte[] text = new byte[buffer.getInt()];
                buffer.get(text);
                return new String(text, StandardCharsets.UTF_8);
            default:
                Map<Object, Object> map = new HashMap<Object, Object>();
                for (int n = buffer.getInt(); n > 0; n--) {
                    map.put(readValue(), readValue());
                }
                return map;
        }
    }

    /** A long goes back to an Integer where the template's value is one. */
    private static Object asTypeOf(Object type, Object value) {
        // Values outside the int range wrap.
        return type instanceof Integer ? ((Number) value).intValue() : value;
    }
}
