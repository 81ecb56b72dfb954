/*
 * Adds a WATERLOGGED boolean and a fixed class_5955.class_5811 weather state to class_2462, and
 * provides a MapCodec that rebuilds the block from that weather state plus its properties.
 * Placement sets WATERLOGGED when class_3612.field_15910 is already at the spot. Neighbour updates
 * and the reported fluid follow the flag. Held items go through MANUAL_OXIDIZER, then WAX_SCRAPER,
 * then WaxableRegistry.tryWaxing. Random ticks go to method_54764, and only blocks with an
 * IOxidizableBlock.getNext entry take them.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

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
import net.minecraft.class_2462;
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

public class CopperRepeaterBlock extends class_2462 implements IOxidizableBlock, class_3737 {
	
	/**
	 * The weathering_state field is read and written through class_5955.class_5811.field_46493 and
	 * the properties through method_54096. The apply lambda receives the weather state first and
	 * passes it second, matching the constructor's (properties, weatherState) order.
	 */
	public static final MapCodec<CopperRepeaterBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_5955.class_5811.field_46493.fieldOf("weathering_state").forGetter(CopperRepeaterBlock::method_33622),
			method_54096()).apply(instance, (weatherState, props) -> new CopperRepeaterBlock(props, weatherState)));
	
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	
	/**
	 * Set once in the constructor. It is read by CODEC through method_33622 and compared in
	 * method_55765.
	 */
	private final class_5955.class_5811 weatherState;
	
	public CopperRepeaterBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
		super(properties);
		this.weatherState = weatherState;
		// Uses method_9564 as the starting state and sets WATERLOGGED to false, so
		// placed-by-default and freshly loaded states start dry.
		this.method_9590(this.method_9564().method_11657(WATERLOGGED, false));
	}
	
	@Override
	public MapCodec<class_2462> method_53969() {
		// Java generics are invariant, so CODEC, typed for CopperRepeaterBlock, is cast through
		// the raw MapCodec to fit the parent's MapCodec<class_2462> return type.
		return (MapCodec<class_2462>) (MapCodec) CODEC;
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Added after super so the parent's properties stay in the state definition.
		builder.method_11667(WATERLOGGED);
	}
	
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
		// The fluid is read at the target position before placement. class_3612.field_15910 there
		// gives WATERLOGGED true, and any other fluid type gives false.
		return super.method_9605(context).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
	}
	
	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
								  class_1936 level, class_2338 pos, class_2338 neighborPos) {
		// Only a WATERLOGGED state calls method_39281 with field_15910 and its method_15789 value
		// for the level. The parent still produces the returned state.
		if (state.method_11654(WATERLOGGED)) {
			level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
		}
		return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
	}
	
	@Override
	public class_3610 method_9545(class_2680 state) {
		// This matches the flag set in method_9605. A WATERLOGGED state reports field_15910's
		// method_15729(false) fluid; otherwise the parent's fluid is reported.
		return state.method_11654(WATERLOGGED) ?
				class_3612.field_15910.method_15729(false) :
				super.method_9545(state);
	}
	
	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level,
											  class_2338 pos, class_1657 player, class_1268 hand,
											  class_3965 hit) {
		if (stack.method_31573(ModItemTags.MANUAL_OXIDIZER)) {
			// Blocked here only when weatherState is not field_28707. At field_28707 the stack
			// continues to the later checks.
			if (this.weatherState != class_5955.class_5811.field_28707)
				return class_9062.field_47731;
		}
		
		if (stack.method_31573(ModItemTags.WAX_SCRAPER))
			return class_9062.field_47731;
		
		
		// A null result falls through to class_9062.field_47731. class_1269.field_5811 also maps
		// to field_47731, and any other result maps to method_55644(level.field_9236).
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
		// Checked per block, so all states of one block give the same answer. A block without a
		// getNext entry never takes random ticks.
		return IOxidizableBlock.getNext(state.method_26204()).isPresent();
	}
	
	@Override
	public class_5955.class_5811 method_33622() {
		return this.weatherState;
	}
	
}
