package fabric.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import fabric.io.github.jason13official.more_useful_copper.impl.common.ModConfig;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_7699;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** An hoe that can be charged with lightning to give the user healing. */
public class LightningHoeItem extends class_1794 {

    public LightningHoeItem(class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties);
    }

    // Decides if the item should be available, based on whether vanilla backport items is enabled
    @Override
    public boolean method_45382(class_7699 enabledFeatures) {
        // The item is disabled whenever the backport config is off, even if the feature flags
        // would allow it.
        return ModConfig.isVanillaBackportItemEnabled() && super.method_45382(enabledFeatures);
    }

    // Adds enchantment glint when the item has been 'charged'
    @Override
    public boolean method_7886(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        // The glint check doubles as the trigger for healing. It is true for a "charged"
        // custom-data flag, and also whenever the base glint applies.
        return (data != null && data.method_57450("charged")) || super.method_7886(stack);
    }

    // Gives the player a chance to be healed when a charged item is used
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        class_1799 stack = player.method_5998(usedHand);

        // The charge is spent on every charged use, even when the roll fails or the player is
        // already at full health.
        if (ModConfig.get().lightningEffectsEnabled && method_7886(stack)) {
            // Healing effect
            if (level.method_8409().method_43057() >= 0.5f && player.method_6032() < player.method_6063()) {
                // Particles spawn one block above the player's feet, drifting upward at 0.2.
                class_2338 blockPos = player.method_24515().method_10084();
                level.method_8406(class_2398.field_11211, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), 0.0, 0.2, 0.0);
                player.method_6025(2f);
                // The cooldown is put on COPPER_HOE, not on this item, and lasts 40 ticks.
                player.method_7357().method_7906(ModItems.COPPER_HOE, 40);
            }
            // Consume the lightning bottled up in the item
            class_9279.method_57452(class_9334.field_49628, stack, tag -> tag.method_10551("charged"));
        }
        // The normal hoe use still runs afterwards, whether or not healing happened.
        return super.method_7836(level, player, usedHand);
    }

    // Adds a line of text to detail what the charge does
    @Override
    public void method_7851(final class_1799 stack, final class_1792.class_9635 context, final List<class_2561> tooltipComponents, final class_1836 tooltipFlag) {
        if (method_7886(stack)) {
            tooltipComponents.add(class_2561.method_43470("Holds a healing effect powered by lightning..."));
        }
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }
}
