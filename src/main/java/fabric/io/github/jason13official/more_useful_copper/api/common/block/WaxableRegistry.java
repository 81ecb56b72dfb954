package fabric.io.github.jason13official.more_useful_copper.api.common.block;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

/** The mod's wax table: each unwaxed copper part to its waxed form. The block registry fills it. */
public final class WaxableRegistry {

    public static final BiMap<class_2248, class_2248> WAX_ON_BY_BLOCK = HashBiMap.create();
    public static final BiMap<class_2248, class_2248> WAX_OFF_BY_BLOCK = WAX_ON_BY_BLOCK.inverse();

    private WaxableRegistry() {}

    /**
     * Null when the stack is not honeycomb, field_5811 when the block has no waxed form; otherwise
     * the server swaps in the waxed block with the state's properties kept and uses up one
     * honeycomb unless the player has field_7477.
     */
    public static @Nullable class_1269 tryWaxing(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1799 stack) {
        if (!stack.method_31574(class_1802.field_20414)) {
            return null;
        }
        class_2248 waxed = WAX_ON_BY_BLOCK.get(state.method_26204());
        if (waxed == null) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            if (player instanceof class_3222 serverPlayer) {
                class_174.field_24478.method_23889(serverPlayer, pos, stack);
            }
            class_2680 waxedState = waxed.method_34725(state);
            level.method_8652(pos, waxedState, 11);
            level.method_8444(player, 3003, pos, 0);
            level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(player, waxedState));
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }
}
