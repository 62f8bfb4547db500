package com.tencent.turingfd.sdk.ams.ad;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes tagged fields: the tag byte, a type byte (0 byte, 1 long, 2 String, 3 map), then the value.
 * A map is its entry count, then each key and value as a type byte and a value; an Integer goes out
 * as a long.
 */
public final class new_ {
    private final ByteArrayOutputStream a = new ByteArrayOutputStream();

    public void a(long value, int tag) {
        a.write(tag);
        b(value);
    }

    public void a(byte value, int tag) {
        a.write(tag);
        a.write(0);
        a.write(value);
    }

    public void a(Map<?, ?> value, int tag) {
        a.write(tag);
        a.write(3);
        a.writeBytes(ByteBuffer.allocate(4).putInt(value.size()).array());
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            b(entry.getKey());
            b(entry.getValue());
        }
    }

    /** The bytes written so far. */
    public byte[] a() {
        return a.toByteArray();
    }

    private void b(Object value) {
        if (value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            a.write(2);
            a.writeBytes(ByteBuffer.allocate(4).putInt(text.length).array());
            a.writeBytes(text);
        } else {
            a.write(1);
            a.writeBytes(ByteBuffer.allocate(8).putLong(((Number) value).longValue()).array());
        }
    }
}
