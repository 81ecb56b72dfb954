/*
 * A copper button that can hold water and weathers through the mod's own chain of blocks. Each
 * instance is fixed to one weathering stage, so weathering or waxing swaps in another block with
 * the state's properties copied over, rather than changing a property. Waterlogging is an extra
 * block-state property, set at placement and kept flowing by scheduled fluid ticks.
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
import net.minecraft.class_2269;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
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
import net.minecraft.class_8177;
import net.minecraft.class_9062;

@SuppressWarnings("deprecation")
public class CopperButtonBlock extends class_2269 implements IOxidizableBlock, class_3737 {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Fixed for each instance; method_33622 reports it, and the item checks in method_55765 test
     * it.
     */
    private final class_5955.class_5811 weatherState;

    public CopperButtonBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState, class_8177 type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties, type, ticksToStayPressed, arrowsCanPress);
        this.weatherState = weatherState;
        // Default state: field_11043 facing, field_10729 false, field_11007 field_12471, not
        // waterlogged.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_10729, false).method_11657(field_11007, class_2738.field_12471).method_11657(WATERLOGGED, false));
    }

    /**
     * Called from the block constructor before weatherState is set, so it adds only the static
     * WATERLOGGED after the button's own properties.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // A null from super, where the button cannot go, is passed on without a WATERLOGGED value.
        if (state == null){
            return null;
        }
        // method_8037 is the spot the button goes into, which is not always the block clicked;
        // only field_15910 there gives true, and any other fluid or none gives false.
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged button schedules a water tick after the fluid's own delay so the water
        // keeps spreading; super still decides the returned state.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // An oxidizer item on a button not yet at field_28707, or a scraper on one past
        // field_28704, returns field_47731 here before any waxing is tried.
        if (stack.method_31573(ModItemTags.MANUAL_OXIDIZER) &&
            weatherState != class_5955.class_5811.field_28707) {
            return class_9062.field_47731;
        }

        if (stack.method_31573(ModItemTags.WAX_SCRAPER) &&
            weatherState != class_5955.class_5811.field_28704) {
            return class_9062.field_47731;
        }

        class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stack);
        // Null means the stack was not honeycomb, and field_5811 means no waxed form; both end in
        // field_47731, and only an actual waxing returns method_55644 of the client flag.
        if (waxResult != null) {
            return waxResult == class_1269.field_5811
                ? class_9062.field_47731
                : class_9062.method_55644(level.field_9236);
        }

        return class_9062.field_47731;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        method_54764(state, level, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // True only while NEXT_BY_BLOCK maps this block, so the last stage, or a block left out of
        // the table, gets no random ticks and never reaches method_54764.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return weatherState;
    }

}
