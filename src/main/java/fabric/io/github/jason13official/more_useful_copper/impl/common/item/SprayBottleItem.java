/*
 * Advances the clicked block one oxidation stage, looking it up first through IOxidizableBlock and
 * then through the vanilla weathering lookup. If neither lookup yields a block, the use passes.
 * Otherwise only the server side acts: it triggers the used-on-block criterion, plays a sound and
 * a level event, replaces the block, emits a game event and damages the held stack. Both sides
 * then report a sided success.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5955;

/**
 <p>An item that advances the clicked block to its next oxidation stage.
 */
public class SprayBottleItem extends class_1792 {

    public SprayBottleItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(final class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = level.method_8320(blockPos);
        // method_34725 copies the clicked state's matching property values onto the next block's
        // default state, so the replacement keeps those properties.
        Optional<class_2680> oxidized = IOxidizableBlock.getNext(blockState.method_26204()).map((block) -> block.method_34725(blockState));

        // Fall back to the vanilla weathering copper blocks
        if (oxidized.isEmpty()) {
            oxidized = class_5955.method_34737(blockState.method_26204()).map((block) -> block.method_34725(blockState));
        }
        // Passing, rather than failing, lets other interactions run on blocks that have no next
        // stage.
        if (oxidized.isEmpty()) {
            return class_1269.field_5811;
        }

        class_1657 player = context.method_8036();
        class_1799 itemStack = context.method_8041();

        // field_9236 is true on the client, so every world change below happens on the server
        // only.
        if (!level.field_9236) {
            if (player instanceof class_3222) {
                class_174.field_24478.method_23889((class_3222) player, blockPos, itemStack);
            }
            class_2680 oxidizedState = oxidized.get();
            level.method_8396(null, blockPos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            level.method_8444(null, 3005, blockPos, 0);
            level.method_8652(blockPos, oxidizedState, 11);
            level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, oxidizedState));
            // The context player can be null, and then no durability is taken. The main hand maps
            // to one equipment slot, and any other hand maps to the second.
            if (player != null) {
                itemStack.method_7970(1, player, context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        }

        // Returns one result value on the client and another on the server, so both sides treat
        // the use as handled.
        return class_1269.method_29236(level.field_9236);
    }
}
