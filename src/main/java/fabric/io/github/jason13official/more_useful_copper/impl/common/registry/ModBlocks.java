/*
 * Registers every copper block when the class loads, in field order. weathering builds a part's
 * four stages and links them in IOxidizableBlock.NEXT_BY_BLOCK. waxed maps a part's first stage to
 * its waxed block in WaxableRegistry, and register puts each block into class_7923.field_41175
 * under the mod's namespace. ModItems and ModBlockEntities read these lists to build items and the
 * comparator block entity type.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Has no instances; all the work happens in static initializers that run top to bottom.
 */
public final class ModBlocks {

    /** Id prefixes of the four weathering stages, in the order of class_5955.class_5811. */
    public static final String[] STAGE_PREFIXES = {"copper_", "exposed_copper_", "weathered_copper_", "oxidized_copper_"};

    // Each list holds one part in its four stages, each stage weathering into the next.
    public static final List<class_2248> COMPARATORS = weathering("comparator", CopperComparatorBlock::new);
    /**
     * Repeaters get four weathering stages, but no waxed block is made for them below.
     */
    public static final List<class_2248> REPEATERS = weathering("repeater", CopperRepeaterBlock::new);
    public static final List<class_2248> LEVERS = weathering("lever", CopperLeverBlock::new);
    /**
     * 15 and class_8177.field_47100 go to every stage alike; only the stage differs.
     */
    public static final List<class_2248> PRESSURE_PLATES = weathering("pressure_plate", (properties, stage) -> new CopperPressurePlateBlock(15, properties, class_8177.field_47100, stage));
    public static final List<class_2248> REDSTONE_TORCHES = weathering("redstone_torch", CopperRedstoneTorchBlock::new);
    /**
     * Wall torches form a separate four-stage chain; ModItems pairs them with REDSTONE_TORCHES by
     * index.
     */
    public static final List<class_2248> WALL_REDSTONE_TORCHES = weathering("wall_redstone_torch", CopperWallRedstoneTorchBlock::new);
    /**
     * Every stage gets 20 as ticksToStayPressed and false as arrowsCanPress.
     */
    public static final List<class_2248> BUTTONS = weathering("button", (properties, stage) -> new CopperButtonBlock(properties, stage, class_8177.field_47100, 20, false));
    /**
     * CopperChainBlock::new matches the (properties, stage) factory shape.
     */
    public static final List<class_2248> CHAINS = weathering("chain", CopperChainBlock::new);

    /**
     * Must stay below COMPARATORS: a static field read before its initializer has run is still
     * null, and stages.get(0) would then fail.
     */
    public static final class_2248 WAXED_COPPER_COMPARATOR = waxed("comparator", COMPARATORS, new WaxedComparatorBlock(properties()));
    public static final class_2248 WAXED_COPPER_LEVER = waxed("lever", LEVERS, new WaxedLeverBlock(properties()));
    public static final class_2248 WAXED_COPPER_PRESSURE_PLATE = waxed("pressure_plate", PRESSURE_PLATES, new WaxedPressurePlateBlock(15, properties(), class_8177.field_47100));
    public static final class_2248 WAXED_COPPER_BUTTON = waxed("button", BUTTONS, new WaxedButtonBlock(properties(), class_8177.field_47100, 20, false));
    public static final class_2248 WAXED_COPPER_CHAIN = waxed("chain", CHAINS, new WaxedChainBlock(properties()));

    /**
     * The garden stake is outside every weathering chain and the wax table.
     */
    public static final class_2248 GARDEN_STAKE = register("garden_stake", new GardenStakeBlock(properties()));

    private ModBlocks() {}

    /** Loading this class registers the blocks. */
    public static void init() {}

    /**
     * For "chain" it registers copper_chain, exposed_copper_chain, weathered_copper_chain and
     * oxidized_copper_chain in that order. It adds three links: the first stage to the second, the
     * second to the third, and the third to the fourth.
     */
    private static List<class_2248> weathering(String part, BiFunction<class_4970.class_2251, class_5955.class_5811, class_2248> factory) {
        List<class_2248> stages = new ArrayList<>();
        // values() order drives both the prefix index and the direction of the chain, so
        // STAGE_PREFIXES must follow the same order.
        for (class_5955.class_5811 stage : class_5955.class_5811.values()) {
            class_2248 block = register(STAGE_PREFIXES[stage.ordinal()] + part, factory.apply(properties(), stage));
            // The first stage has no earlier block to link from.
            if (!stages.isEmpty()) {
                // NEXT_BY_BLOCK is a BiMap, so IOxidizableBlock.getPrevious reads this same link
                // backwards through its inverse.
                IOxidizableBlock.NEXT_BY_BLOCK.put(stages.get(stages.size() - 1), block);
            }
            stages.add(block);
        }
        // List.copyOf returns an unmodifiable list, so callers cannot add or remove stages.
        return List.copyOf(stages);
    }

    private static class_2248 waxed(String part, List<class_2248> stages, class_2248 block) {
        // Only stages.get(0) gets a waxed form; the later stages have no entry in WAX_ON_BY_BLOCK.
        WaxableRegistry.WAX_ON_BY_BLOCK.put(stages.get(0), block);
        return register("waxed_copper_" + part, block);
    }

    private static class_2248 register(String name, class_2248 block) {
        // Every block id gets the mod's namespace, with name as its path.
        return class_2378.method_10230(class_7923.field_41175, MoreUsefulCopper.id(name), block);
    }

    private static class_4970.class_2251 properties() {
        // Every block gets its properties from method_9637, with no further settings applied.
        return class_4970.class_2251.method_9637();
    }
}
