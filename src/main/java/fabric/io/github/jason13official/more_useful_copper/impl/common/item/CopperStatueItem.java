/*
 * Spawns a CopperStatue of this item's type when the item is used on a block face. method_7884
 * refuses the field_11033 face, then measures the statue's box at the placement position. It hands
 * off to trySpawningStatue only when that box has no collisions and no entities. trySpawningStatue
 * creates, turns and adds the statue on a class_3218 level. It then shrinks the stack on either
 * side.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5712;

import org.jetbrains.annotations.NotNull;

public class CopperStatueItem extends class_1792 {
    /**
     * Variant given to every statue this item spawns.
     */
    public final CopperStatue.Type type;

    public CopperStatueItem(CopperStatue.Type type, class_1792.class_1793 properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2350 direction = context.method_8038();
        if (direction == class_2350.field_11033) {
            return class_1269.field_5814;
        } else {
            class_1937 level = context.method_8045();
            class_1750 blockPlaceContext = new class_1750(context);
            class_2338 blockPos = blockPlaceContext.method_8037();
            class_1799 itemStack = context.method_8041();
            // The box uses the statue type's dimensions, so a larger entity type needs more clear
            // space before placement goes ahead.
            class_243 position = class_243.method_24955(blockPos);
            class_238 box = ModEntities.COPPER_STATUE.method_18386().method_30231(position.method_10216(), position.method_10214(), position.method_10215());
            // Both checks pass null as the entity, so no entity is left out of the collision and
            // overlap tests.
            if (level.method_8587(null, box) && level.method_8335(null, box).isEmpty()) {
                return this.trySpawningStatue(context, level, itemStack, blockPos);
            } else {
                return class_1269.field_5814;
            }
        }
    }

    @NotNull
    private class_1269 trySpawningStatue(class_1838 context, class_1937 level, class_1799 itemStack, class_2338 blockPos) {
        // Only a class_3218 level creates the statue; on any other level this block is skipped,
        // and the stack still shrinks below.
        if (level instanceof class_3218 serverLevel) {
            CopperStatue statue = ModEntities.COPPER_STATUE.method_5888(serverLevel, class_1299.method_48009(serverLevel,
                    itemStack, context.method_8036()), blockPos, class_3730.field_16465, true, true);
            // method_5888 can return null, and in that case the method fails without using up the
            // item.
            if (statue == null) {
                return class_1269.field_5814;
            }

            statue.setVariant(type);
            // Snap the facing to the nearest 45 degrees, turned toward the player
            float yaw = class_3532.method_15375((class_3532.method_15393(context.method_8044() - 180.0F) + 22.5F) / 45.0F) * 45.0F;
            statue.method_5808(statue.method_23317(), statue.method_23318(), statue.method_23321(), yaw, 0.0F);
            serverLevel.method_30771(statue);
            level.method_43128(null, statue.method_23317(), statue.method_23318(), statue.method_23321(), class_3417.field_14969, class_3419.field_15245, 0.75F, 0.8F);
            statue.method_32875(class_5712.field_28738, context.method_8036());
        }

        // Runs on both sides and without a creative check, so every successful use removes one
        // item.
        itemStack.method_7934(1);
        return class_1269.method_29236(level.field_9236);
    }
}
