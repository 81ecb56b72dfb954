// Stand-in for Mojang's map codec: turns a value into a map of named fields and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract Map<String, Object> encode(A value);

    public abstract A decode(Map<String, Object> fields);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            @Override public Map<String, Object> encode(A value) {
                Map<String, Object> map = new HashMap<>();
                map.put(name, codec.encode(value));
                return map;
            }

            // A missing field reaches the codec as null; Mojang's field codec reports a
            // missing-key error.
            @Override public A decode(Map<String, Object> fields) { return codec.decode(fields.get(name)); }
        };
    }
}
