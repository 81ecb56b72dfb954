// Stand-in for the game's base block: the members blocks override, with plain defaults.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) { this.field_23155 = settings; }

    protected static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
        return Codec.unit(class_2251::method_9637).fieldOf("properties").forGetter(b -> b.field_23155);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    /**
     * Always false here; the game returns whether the block's settings turned on random ticks.
     */
    protected boolean method_9542(class_2680 state) { return false; }
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) { return state; }
    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) { return false; }
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return 0; }
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) { return 0; }

    /**
     * Settings hold no properties here, unlike the game's, which carry hardness, sounds and
     * ticking.
     */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }
}
