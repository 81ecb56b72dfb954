// Stand-in for the game's block set type.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_8177(String name) {
    public static final class_8177 field_47100 = new class_8177("copper");
    public static final Codec<class_8177> field_46534 = Codec.STRING.xmap(class_8177::new, class_8177::name);
}
