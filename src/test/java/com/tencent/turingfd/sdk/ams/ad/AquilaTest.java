/*
 * Round-trips a filled Aquila through new_ and for_ and checks that it comes back equal. It also
 * checks that a left-out optional map is read back as null, and that reading from empty bytes
 * throws.
 */
package com.tencent.turingfd.sdk.ams.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AquilaTest {

    private static Aquila written() {
        Aquila out = new Aquila();
        out.e = 1L;
        out.f = false;
        out.g = -2L;
        out.h = Map.of("key", "value");
        // new_ writes this Integer key and value as longs, and for_ turns them back into Integers
        // only where its template holds Integers.
        out.i = Map.of(3, 4);
        // new_ writes a long as eight bytes with putLong, and for_ reads eight back with getLong,
        // so this extreme value checks the full width.
        out.j = Long.MAX_VALUE;
        out.k = Map.of("k", "v");
        return out;
    }

    private static Aquila roundTrip(Aquila out) {
        new_ writer = new new_();
        out.a(writer);
        Aquila in = new Aquila();
        // The second test expects this value to be replaced with null when the writer left the map
        // out.
        in.k = new HashMap<String, String>();
        in.a(new for_(writer.a()));
        return in;
    }

    @Test
    public void fieldsComeBackWithTheirTypes() {
        Aquila out = written();
        assertEquals(out, roundTrip(out));
        assertEquals(out, out.clone());
    }

    @Test
    public void optionalMapLeftOutComesBackNull() {
        Aquila out = written();
        out.k = null;
        Aquila in = roundTrip(out);
        assertNull(in.k);
        assertEquals(out, in);
    }

    @Test
    public void missingRequiredFieldThrows() {
        // With no bytes, the for_ constructor's loop never runs, so the first required read throws
        // from field().
        assertThrows(IllegalArgumentException.class, () -> new Aquila().a(new for_(new byte[0])));
    }
}
