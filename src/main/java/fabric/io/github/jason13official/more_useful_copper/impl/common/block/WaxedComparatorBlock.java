/*
 * A CopperComparatorBlock fixed to class_5955.class_5811.field_28704 that never takes random
 * ticks. Every held stack gets class_9062.field_47731 without reaching the parent. A plain
 * interaction changes MODE only for a player whose method_31549().field_7476 is set; it then plays
 * a sound, stores the new state and calls refreshOutputState.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_9062;

public class WaxedComparatorBlock extends CopperComparatorBlock {
	
	public WaxedComparatorBlock(class_4970.class_2251 properties) {
		super(properties, class_5955.class_5811.field_28704);
	}
	
	@Override
	public boolean method_9542(class_2680 state) {
		// Always false, so no state of this block takes random ticks.
		return false;
	}
	
	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (stack.method_31573(ModItemTags.WAX_SCRAPER))
			return class_9062.field_47731;
		
		// Every stack, tagged or not, ends with the same result, so the parent's item handling is
		// never reached.
		return class_9062.field_47731;
	}
	
	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
		// Without field_7476 the call returns class_1269.field_5811 and leaves the block
		// unchanged.
		if (!player.method_31549().field_7476) {
			return class_1269.field_5811;
		}
		
		// method_28493 moves MODE to its next value. The pitch is then 0.55 when the new MODE is
		// class_2747.field_12578 and 0.5 otherwise.
		state = state.method_28493(MODE);
		float pitch = state.method_11654(MODE) == class_2747.field_12578 ? 0.55F : 0.5F;
		level.method_8396(player, pos, class_3417.field_14762, class_3419.field_15245, 0.3F, pitch);
		// The new state is stored with flag 2 before refreshOutputState runs with that same state.
		level.method_8652(pos, state, 2);
		refreshOutputState(level, pos, state);
		return class_1269.method_29236(level.field_9236);
	}
	
}
