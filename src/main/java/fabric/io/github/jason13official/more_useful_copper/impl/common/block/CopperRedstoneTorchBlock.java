/*
 * Adds a WATERLOGGED boolean and a fixed class_5955.class_5811 weather state to class_2459.
 * Placement, neighbour updates and the reported fluid all read WATERLOGGED, and placement sets it
 * from whether class_3612.field_15910 is at the target position. method_55765 sends held items
 * through a fixed order of checks: MANUAL_OXIDIZER, then WAX_SCRAPER, then
 * WaxableRegistry.tryWaxing. Random ticks go to method_54764, and method_9542 asks for them only
 * while IOxidizableBlock.getNext finds a next block for this one.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2459;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.minecraft.class_9062;

public class CopperRedstoneTorchBlock extends class_2459 implements IOxidizableBlock, class_3737 {
	
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	/**
	 * Set once in the constructor. method_33622 returns it, and method_55765 compares it with
	 * class_5955.class_5811.field_28707.
	 */
	private final class_5955.class_5811 weatherState;
	
	public CopperRedstoneTorchBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
		super(properties);
		this.weatherState = weatherState;
		// Starts from field_10647's base state and sets WATERLOGGED to false, so the default state
		// holds a value for the property that method_9515 adds.
		this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calling super first keeps every property the parent declares, and WATERLOGGED is added
		// to the same builder.
		super.method_9515(builder);
		builder.method_11667(WATERLOGGED);
	}
	
	@Override
	public class_2680 method_9605(class_1750 context) {
		// The fluid is read at the target position before the block is placed. If that fluid's
		// type is class_3612.field_15910, WATERLOGGED is true; any other fluid type gives false.
		class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
		return super.method_9605(context).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
	}
	
	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		// Only a WATERLOGGED state calls method_39281, passing the fluid and its method_15789
		// value for this level. The parent then decides the returned state.
		if (state.method_11654(WATERLOGGED)) {
			level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
		}
		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
	}
	
	@Override
	public class_3610 method_9545(class_2680 state) {
		// This must agree with what method_9605 and method_9559 set. A WATERLOGGED state reports
		// field_15910's method_15729(false); any other state reports the parent's fluid.
		return state.method_11654(WATERLOGGED) ?
				class_3612.field_15910.method_15729(false) :
				super.method_9545(state);
	}
	
	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// A MANUAL_OXIDIZER item stops here only when weatherState is not field_28707. At
		// field_28707 it falls through to the scraper and wax checks.
		if (stack.method_31573(ModItemTags.MANUAL_OXIDIZER)) {
			if (this.weatherState != class_5955.class_5811.field_28707) {
				return class_9062.field_47731;
			}
		}
		
		if (stack.method_31573(ModItemTags.WAX_SCRAPER))
			return class_9062.field_47731;
		
		// A null result falls through to the final return. A class_1269.field_5811 result maps to
		// class_9062.field_47731, and any other result maps to method_55644 of the level's
		// field_9236 flag.
		class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stack);
		if (waxResult != null) {
			return waxResult == class_1269.field_5811 ? class_9062.field_47731 :
					class_9062.method_55644(level.field_9236);
		}
		
		return class_9062.field_47731;
	}
	
	@Override
	public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		method_54764(state, level, pos, random);
	}
	
	@Override
	public boolean method_9542(class_2680 state) {
		// The answer depends on the block, not on state values. Every state of a block that has a
		// getNext entry takes random ticks.
		return IOxidizableBlock.getNext(state.method_26204()).isPresent();
	}
	
	@Override
	public class_5955.class_5811 method_33622() {
		return this.weatherState;
	}
	
}
