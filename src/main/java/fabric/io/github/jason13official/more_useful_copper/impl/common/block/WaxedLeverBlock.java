/*
 * A CopperLeverBlock fixed to class_5955.class_5811.field_28704 that never takes random ticks.
 * WAX_SCRAPER stacks get class_9062.field_47731 before the parent is asked, and every other stack
 * goes to CopperLeverBlock's method_55765.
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
import net.minecraft.class_9062;

public class WaxedLeverBlock extends CopperLeverBlock {
	
	public WaxedLeverBlock(class_4970.class_2251 properties) {
		// Each instance uses field_28704, so callers supply only the properties.
		super(properties, class_5955.class_5811.field_28704);
	}
	
	@Override
	public boolean method_9542(class_2680 state) {
		// Always false, so this block never takes random ticks.
		return false;
	}
	
	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Checked before super, so a WAX_SCRAPER stack never reaches the parent's item logic.
		if (stack.method_31573(ModItemTags.WAX_SCRAPER))
			return class_9062.field_47731;
		return super.method_55765(stack, state, level, pos, player, hand, hit);
	}
	
}
