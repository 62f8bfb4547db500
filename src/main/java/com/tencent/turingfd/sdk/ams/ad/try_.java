package com.tencent.turingfd.sdk.ams.ad;

/**
 * A struct whose fields go out through new_ and come back through for_, each under its own tag.
 */
public abstract class try_ {
    /**
     * Both methods must use the same tags and types for a round trip.
     */
    public abstract void a(new_ out);

    public abstract void a(for_ in);
}
