// Stand-in for the game's weathering copper: its own weathering table holds none of the game's blocks here.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import java.util.Optional;

public interface class_5955 extends class_5547<class_5955.class_5811> {
    BiMap<class_2248, class_2248> NEXT = HashBiMap.create();

    static Optional<class_2248> method_34737(class_2248 block) { return Optional.ofNullable(NEXT.get(block)); }

    static Optional<class_2680> method_34735(class_2680 state) { return Optional.ofNullable(NEXT.inverse().get(state.method_26204())).map(b -> b.method_34725(state)); }

    @Override
    default Optional<class_2680> method_31639(class_2680 state) { return method_34737(state.method_26204()).map(b -> b.method_34725(state)); }

    enum class_5811 {
        field_28704, field_28705, field_28706, field_28707;

        /**
         * Reads and writes the constant's Java name, where the game's codec uses lowercase ids.
         */
        public static final Codec<class_5811> field_46493 = Codec.STRING.xmap(class_5811::valueOf, class_5811::name);
    }
}
