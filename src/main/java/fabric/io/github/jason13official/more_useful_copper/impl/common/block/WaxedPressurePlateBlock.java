/*
 * A CopperPressurePlateBlock fixed to class_5955.class_5811.field_28704 that never takes random
 * ticks. WAX_SCRAPER stacks get class_9062.field_47731 ahead of the parent, and all other stacks
 * are passed to CopperPressurePlateBlock's method_55765.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_8177;
import net.minecraft.class_9062;

public class WaxedPressurePlateBlock extends CopperPressurePlateBlock {
	
	public WaxedPressurePlateBlock(int maxWeight, class_4970.class_2251 properties, class_8177 type) {
		// The parent takes the weather state last, after maxWeight, properties and type, and each
		// instance passes field_28704.
		super(maxWeight, properties, type, class_5955.class_5811.field_28704);
	}
	
	@Override
	public boolean method_9542(class_2680 state) {
		// Always false for every state, so no random ticks.
		return false;
	}
	
	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Checked before super, so the parent's handling never sees a WAX_SCRAPER stack.
		if (stack.method_31573(ModItemTags.WAX_SCRAPER))
			return class_9062.field_47731;
		return super.method_55765(stack, state, level, pos, player, hand, hit);
	}
}
