// Stand-in for Mojang's serialization codec: turns a value into a plain value and back.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public class Codec<A> {
    public static final Codec<String> STRING = new Codec<>(s -> s, o -> (String) o);

    private final Function<A, Object> encoder;
    private final Function<Object, A> decoder;

    private Codec(Function<A, Object> encoder, Function<Object, A> decoder) { this.encoder = encoder; this.decoder = decoder; }

    public static Codec<Integer> intRange(int min, int max) {
        return new Codec<>(i -> i, o -> {
            int i = ((Number) o).intValue();
            // Out-of-range input throws here; Mojang's intRange codec returns an error result
            // instead of throwing.
            if (i < min || i > max) throw new IllegalArgumentException("Value " + i + " outside of range [" + min + ":" + max + "]");
            return i;
        });
    }

    /** A codec that writes nothing and always reads the supplied value. */
    public static <A> Codec<A> unit(Supplier<A> value) { return new Codec<>(a -> null, o -> value.get()); }

    public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new Codec<>(b -> encode(from.apply(b)), o -> to.apply(decode(o)));
    }

    public Object encode(A value) { return encoder.apply(value); }

    public A decode(Object value) { return decoder.apply(value); }

    public MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }
}
