/*
 * Implements a copper chain at one fixed weathering stage. Random ticks go to the shared
 * weathering step, but only while IOxidizableBlock.getNext finds a further block. Using an item
 * first screens manual oxidizers and wax scrapers by stage, then offers honeycomb waxing through
 * WaxableRegistry.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.minecraft.class_9062;

/** Chain with a fixed weathering stage; the game's chain already handles waterlogging. */
public class CopperChainBlock extends class_5172 implements IOxidizableBlock {

    /**
     * Fixed for each instance; ModBlocks.weathering builds one instance for each stage.
     */
    private final class_5955.class_5811 weatherState;

    public CopperChainBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
        super(properties);
        this.weatherState = weatherState;
    }

    /**
     * Returns field_47731 in every branch except one: tryWaxing handled the item and its result is
     * not field_5811. Honeycomb on the first stage, for example, gives method_55644 for the
     * current side.
     */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A MANUAL_OXIDIZER item passes unless the block is at field_28707.
        if (stack.method_31573(ModItemTags.MANUAL_OXIDIZER) &&
            weatherState != class_5955.class_5811.field_28707) {
            // Returning here skips the waxing check below.
            return class_9062.field_47731;
        }

        // A WAX_SCRAPER item passes unless the block is at field_28704.
        if (stack.method_31573(ModItemTags.WAX_SCRAPER) &&
            weatherState != class_5955.class_5811.field_28704) {
            // Returning here also skips the waxing check below.
            return class_9062.field_47731;
        }

        // ModBlocks.waxed maps only the first entry of CHAINS to WAXED_COPPER_CHAIN, so honeycomb
        // used on any later stage gets field_5811 back.
        class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stack);
        // Null means the stack was not honeycomb, so the call falls through to the final pass.
        if (waxResult != null) {
            return waxResult == class_1269.field_5811
                ? class_9062.field_47731
                : class_9062.method_55644(level.field_9236);
        }

        return class_9062.field_47731;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Hands each random tick to class_5955's method_54764; IOxidizableBlock answers
        // method_31639 from NEXT_BY_BLOCK.
        method_54764(state, level, pos, random);
    }

    /**
     * The fourth stage of CHAINS is never a key in NEXT_BY_BLOCK, so it receives no random ticks
     * and stays as it is.
     */
    @Override
    public boolean method_9542(class_2680 state) {
        // Random ticks run only while getNext finds a further stage.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        // Reports the stage given at construction, not anything read from the block state.
        return weatherState;
    }

}
