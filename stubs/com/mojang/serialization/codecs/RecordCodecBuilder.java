// Stand-in for Mojang's record codec builder: fields read through getters, values built by an apply function.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) { this.codec = codec; this.getter = getter; }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    private Map<String, Object> encodeFrom(O value) { return codec.encode(getter.apply(value)); }

    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Map<String, Object>, O> decoder) {
        return new MapCodec<>() {
            @Override public Map<String, Object> encode(O value) {
                Map<String, Object> map = new HashMap<>();
                fields.forEach(f -> map.putAll(f.encodeFrom(value)));
                return map;
            }

            @Override public O decode(Map<String, Object> map) { return decoder.apply(map); }
        };
    }

    public static final class Instance<O> {
        /**
         * Only two- and four-field groups exist in this stub; Mojang's Instance offers group
         * overloads for one to sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) { return new P2<>(f1, f2); }

        public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
            // The instance argument is ignored here; Mojang's apply uses it as the applicative
            // that combines the field results.
            return build(List.of(f1, f2), m -> function.apply(f1.codec.decode(m), f2.codec.decode(m)));
        }
    }

    public record P4<O, F1, F2, F3, F4>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
        public MapCodec<O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> function) {
            return build(List.of(f1, f2, f3, f4), m -> function.apply(f1.codec.decode(m), f2.codec.decode(m), f3.codec.decode(m), f4.codec.decode(m)));
        }
    }

    public interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); }
}
