// Stand-in for the game's weighted pressure plate: it gives the signal its power holds.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2557 extends class_2248 {
    protected final class_8177 field_42726;

    protected class_2557(int maxWeight, class_8177 type, class_4970.class_2251 settings) {
        // maxWeight is dropped; the game's plate keeps it to scale weight into signal.
        super(settings);
        this.field_42726 = type;
    }

    public abstract MapCodec<? extends class_2557> method_53969();

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12511); }

    @Override protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return state.method_11654(class_2741.field_12511); }
}
