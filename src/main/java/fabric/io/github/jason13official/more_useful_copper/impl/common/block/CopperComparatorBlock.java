/*
 * Defines a weathering, waterloggable comparator block that keeps its output signal in a
 * CopperComparatorBlockEntity rather than in its block state. A neighbour change reaches
 * method_9998, which recalculates the output and powered flag and compares them with the stored
 * values. Only when they differ does it schedule a tick two ticks later. That tick, method_9588,
 * and a mode toggle in method_55766 both call refreshOutputState, which writes the new output to
 * the block entity, flips field_10911 if needed and notifies neighbours through method_9997.
 * method_9993 then reads the stored value back, and item use is routed to
 * WaxableRegistry.tryWaxing.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import fabric.io.github.jason13official.more_useful_copper.impl.common.tags.ModItemTags;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1533;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1953;
import net.minecraft.class_2248;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2747;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class CopperComparatorBlock extends class_2312 implements IOxidizableBlock, class_3737, class_2343 {

    /**
     * The codec decodes "weathering_state" together with the common block properties. The group
     * order is weathering state first, while the constructor takes properties first, so the lambda
     * swaps them.
     */
    public static final MapCodec<CopperComparatorBlock> CODEC =
        RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_5955.class_5811.field_46493.fieldOf("weathering_state")
                        .forGetter(CopperComparatorBlock::method_33622),
                    method_54096()
                )
                .apply(instance, (weatherState, props) -> new CopperComparatorBlock(props, weatherState))
        );

    /**
     * Returns CODEC so that serializing this block includes its weathering state alongside its
     * properties.
     */
    @Override
    protected MapCodec<CopperComparatorBlock> method_53969() {
        return CODEC;
    }

    /**
     * MODE reuses the shared property from class_2741, so its values are the class_2747 constants
     * field_12576 and field_12578 that the signal logic branches on.
     */
    public static final class_2754<class_2747> MODE = class_2741.field_12534;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Fixed for each block instance; moving to another stage means moving to the block that
     * IOxidizableBlock.getNext returns.
     */
    private final class_5955.class_5811 weatherState;

    public CopperComparatorBlock(class_4970.class_2251 properties, class_5955.class_5811 weatherState) {
        super(properties);
        this.weatherState = weatherState;
        // Default state is facing field_11043, unpowered, field_12576 mode and not waterlogged.
        // These four properties must match the ones registered in method_9515.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(field_10911, false).method_11657(MODE, class_2747.field_12576).method_11657(WATERLOGGED, false));
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Random ticks are handed to method_54764. They arrive only while method_9542 returns
        // true.
        method_54764(state, level, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Random ticking stays on only while a following block exists, so the last block in the
        // chain never receives method_9514.
        return IOxidizableBlock.getNext(state.method_26204()).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return weatherState;
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        // Reads the fluid at the target position before placement, so a comparator placed into
        // water starts with WATERLOGGED true.
        class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
        return super.method_9605(context).method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, every neighbour update schedules a water fluid tick with water's own
        // delay, so the contained water keeps updating.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged comparator reports a water fluid state built with method_15729(false);
        // otherwise the result comes from super.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every comparator gets a block entity. method_9993, method_9998 and refreshOutputState
        // all read the output from it and treat a missing or foreign entity as 0.
        return new CopperComparatorBlockEntity(pos, state);
    }

    @Override
    protected int method_9992(class_2680 state) {
        return 2;
    }

    @Override
    protected int method_9993(class_1922 level, class_2338 pos, class_2680 state) {
        class_2586 blockEntity = level.method_8321(pos);
        // Returns the stored value instead of recalculating it, so the output changes only when
        // refreshOutputState writes a new one.
        return blockEntity instanceof CopperComparatorBlockEntity be ? be.getOutputSignal() : 0;
    }

    /**
     * Output is 0 when the back input is 0 or the side input exceeds it. In field_12578 mode it
     * is back minus side, otherwise the back input. For example, back 10 and side 4 give 6 in
     * field_12578 mode and 10 in the other.
     */
    private int calculateOutputSignal(class_1937 level, class_2338 pos, class_2680 state) {
        int backInput = method_9991(level, pos, state);
        if (backInput == 0) {
            return 0;
        } else {
            int sideInput = method_10000(level, pos, state);
            if (sideInput > backInput) {
                return 0;
            } else {
                return state.method_11654(MODE) == class_2747.field_12578 ? backInput - sideInput : backInput;
            }
        }
    }

    /**
     * Shares the zero-back shortcut with calculateOutputSignal, so a back input of 0 is unpowered
     * even when the side input is also 0.
     */
    @Override
    protected boolean method_9990(class_1937 level, class_2338 pos, class_2680 state) {
        int backInput = method_9991(level, pos, state);
        if (backInput == 0) {
            return false;
        } else {
            int sideInput = method_10000(level, pos, state);
            // Equal inputs count as powered only in field_12576 mode; for example, 7 and 7 is false
            // in field_12578 mode.
            return backInput > sideInput || (backInput == sideInput && state.method_11654(MODE) == class_2747.field_12576);
        }
    }

    @Override
    protected int method_9991(class_1937 level, class_2338 pos, class_2680 state) {
        // Starts from super's back input and inspects the block one step along field_11177.
        int input = super.method_9991(level, pos, state);
        class_2350 direction = state.method_11654(field_11177);
        class_2338 blockPos = pos.method_10093(direction);
        class_2680 blockState = level.method_8320(blockPos);
        // If that block has method_26221, its method_26176 reading replaces super's value
        // outright, even when the reading is smaller.
        if (blockState.method_26221()) {
            input = blockState.method_26176(level, blockPos);
        } else if (input < 15 && blockState.method_26212(level, blockPos)) {
            blockPos = blockPos.method_10093(direction);
            blockState = level.method_8320(blockPos);
            class_1533 itemFrame = this.getItemFrame(level, direction, blockPos);
            int reading = Math.max(itemFrame == null ? Integer.MIN_VALUE : itemFrame.method_6938(), blockState.method_26221() ? blockState.method_26176(level, blockPos) : Integer.MIN_VALUE);
            if (reading != Integer.MIN_VALUE) {
                input = reading;
            }
        }

        return input;
    }

    /**
     * Searches the one-block box at pos for class_1533 entities whose method_5735 equals facing.
     * It returns one only when exactly one matches, so zero matches or two or more give null.
     */
    private @Nullable class_1533 getItemFrame(class_1937 level, class_2350 facing, class_2338 pos) {
        List<class_1533> list = level.method_8390(class_1533.class, new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1), (itemFrame) -> itemFrame != null && itemFrame.method_5735() == facing);
        return list.size() == 1 ? list.get(0) : null;
    }

    @Override
    protected void method_9998(class_1937 level, class_2338 pos, class_2680 state) {
        // Does nothing while a tick for this block is already pending at pos, so a burst of
        // neighbour changes leads to a single scheduled tick.
        if (!level.method_8397().method_8677(pos, this)) {
            int output = this.calculateOutputSignal(level, pos, state);
            class_2586 blockEntity = level.method_8321(pos);
            int storedOutput = blockEntity instanceof CopperComparatorBlockEntity be ? be.getOutputSignal() : 0;
            // Schedules only if the calculated output differs from the stored one or if
            // field_10911 disagrees with method_9990. The priority is field_9310 when method_9988
            // is true and field_9314 otherwise.
            if (output != storedOutput || state.method_11654(field_10911) != this.method_9990(level, pos, state)) {
                class_1953 tickPriority = this.method_9988(level, pos, state) ? class_1953.field_9310 : class_1953.field_9314;
                level.method_39280(pos, this, 2, tickPriority);
            }

        }
    }

    /**
     * Recalculates the output and stores it on the block entity. Without a block entity oldOutput
     * stays 0, so any nonzero result still triggers the update below.
     */
    protected void refreshOutputState(class_1937 level, class_2338 pos, class_2680 state) {
        int output = calculateOutputSignal(level, pos, state);
        class_2586 blockEntity = level.method_8321(pos);
        int oldOutput = 0;
        if (blockEntity instanceof CopperComparatorBlockEntity be) {
            oldOutput = be.getOutputSignal();
            be.setOutputSignal(output);
        }

        // In field_12576 mode the powered flag and neighbours are refreshed even when the output
        // is unchanged; in field_12578 mode this happens only on a change.
        if (oldOutput != output || state.method_11654(MODE) == class_2747.field_12576) {
            boolean shouldBePowered = this.method_9990(level, pos, state);
            boolean powered = state.method_11654(field_10911);
            if (powered && !shouldBePowered) {
                level.method_8652(pos, state.method_11657(field_10911, false), 2);
            } else if (!powered && shouldBePowered) {
                level.method_8652(pos, state.method_11657(field_10911, true), 2);
            }

            // Neighbours are notified even when field_10911 did not change, so they also see a
            // change in signal strength alone.
            method_9997(level, pos, state);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Runs when the tick scheduled by method_9998 fires.
        refreshOutputState(level, pos, state);
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
        // Lets super handle the event first, then returns the block entity's answer. The result is
        // false when there is no block entity.
        super.method_9592(state, level, pos, id, param);
        class_2586 blockEntity = level.method_8321(pos);
        return blockEntity != null && blockEntity.method_11004(id, param);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers all four properties that the constructor's default state sets.
        builder.method_11667(field_11177, MODE, field_10911, WATERLOGGED);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A player without field_7476 in method_31549 gets field_47731 here, and method_55766
        // refuses them as well.
        if (!player.method_31549().field_7476) {
            return class_9062.field_47731;
        }

        // A MANUAL_OXIDIZER item on any stage other than field_28707 is passed on without any
        // action here.
        if (stack.method_31573(ModItemTags.MANUAL_OXIDIZER) &&
            weatherState != class_5955.class_5811.field_28707) {
            return class_9062.field_47731;
        }

        // Any WAX_SCRAPER item is passed on here, whatever the weathering state.
        if (stack.method_31573(ModItemTags.WAX_SCRAPER)) {
            return class_9062.field_47731;
        }

        // A null from tryWaxing means waxing did not apply. A field_5811 result becomes a pass,
        // and any other result becomes success on the current side (level.field_9236).
        class_1269 waxResult = WaxableRegistry.tryWaxing(state, level, pos, player, stack);
        if (waxResult != null) {
            return waxResult == class_1269.field_5811
                ? class_9062.field_47731
                : class_9062.method_55644(level.field_9236);
        }

        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!player.method_31549().field_7476) {
            return class_1269.field_5811;
        }
        // Cycles MODE. The click pitch is 0.55 when the new mode is field_12578 and 0.5 otherwise.
        state = state.method_28493(MODE);
        float pitch = state.method_11654(MODE) == class_2747.field_12578 ? 0.55F : 0.5F;
        level.method_8396(player, pos, class_3417.field_14762, class_3419.field_15245, 0.3F, pitch);
        // The new state is stored before refreshOutputState runs, so the output is recalculated at
        // once under the new mode rather than waiting for a scheduled tick.
        level.method_8652(pos, state, 2);
        this.refreshOutputState(level, pos, state);
        return class_1269.method_29236(level.field_9236);
    }

}
