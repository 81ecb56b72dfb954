package fabric.io.github.jason13official.more_useful_copper.impl.common.item.tool;

import fabric.io.github.jason13official.more_useful_copper.impl.common.ModConfig;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7699;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** A sword that can be charged with lightning to produce more lightning. */
public class LightningSwordItem extends class_1829 {
    public LightningSwordItem(class_1832 tier, class_1792.class_1793 properties) {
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
        // The glint check doubles as the trigger for the bolt. It is true for a "charged"
        // custom-data flag, and also whenever the base glint applies.
        return (data != null && data.method_57450("charged")) || super.method_7886(stack);
    }

    // Spawns lightning bolt, if the item has been 'charged'
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (ModConfig.get().lightningEffectsEnabled && method_7886(stack)) {
            class_1937 level = target.method_37908();
            // Entity creation can return null, so the result is checked before use.
            class_1538 bolt = class_1299.field_6112.method_5883(level);
            // The bolt is added only on a server level. Elsewhere, or when creation failed, no
            // bolt appears, yet the charge below is still consumed.
            if (bolt != null && level instanceof class_3218 serverLevel) {
                // The bolt strikes at the target's position, not the attacker's.
                bolt.method_29495(target.method_19538());
                serverLevel.method_8649(bolt);
            }
            // consume the lightning bottled up in the item
            class_9279.method_57452(class_9334.field_49628, stack, tag -> tag.method_10551("charged"));
        }
        return super.method_7873(stack, target, attacker);
    }

    // Adds a line of text to detail what the charge does
    @Override
    public void method_7851(final class_1799 stack, final class_1792.class_9635 context, final List<class_2561> tooltipComponents, final class_1836 tooltipFlag) {
        // The text is a literal, not a translation key, and it also shows for stacks that glint
        // for reasons other than the charge.
        if (method_7886(stack)) {
            tooltipComponents.add(class_2561.method_43470("The residual lightning charge attracts more lightning..."));
        }
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
    }
}
