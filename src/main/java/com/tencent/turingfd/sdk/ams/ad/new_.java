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
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void a(long value, int tag) {
        // Only the low 8 bits of the tag go out; for_ reads them signed.
        bytes.write(tag);
        writeValue(value);
    }

    public void a(byte value, int tag) {
        bytes.write(tag);
        bytes.write(0);
        // A negative byte goes out as its low 8 bits and reads back unchanged.
        bytes.write(value);
    }

    public void a(Map<?, ?> value, int tag) {
        bytes.write(tag);
        bytes.write(3);
        // Big-endian, as for_'s getInt expects.
        bytes.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value.size()).array());
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            writeValue(entry.getKey());
            writeValue(entry.getValue());
        }
    }

    /** The bytes written so far. */
    public byte[] a() {
        return bytes.toByteArray();
    }

    private void writeValue(Object value) {
        if (value instanceof String) {
            byte[] text = ((String) value).getBytes(StandardCharsets.UTF_8);
            bytes.write(2);
            bytes.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(text.length).array());
            bytes.writeBytes(text);
        } else {
            // Anything not a String must be a Number; null throws NullPointerException, a map
            // ClassCastException.
            bytes.write(1);
            bytes.writeBytes(ByteBuffer.allocate(Long.BYTES).putLong(((Number) value).longValue()).array());
        }
    }
}
