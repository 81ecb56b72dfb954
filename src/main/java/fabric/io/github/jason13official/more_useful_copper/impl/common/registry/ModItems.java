/*
 * Registers items in class_7923.field_41178 when the class loads. Named items come first, then a
 * class_1747 for every block in the listed weathering and waxed lists, then torch items that pair
 * each standing torch with its wall torch. Block items reuse the block's registry path as their
 * own name. MoreUsefulCopper reads COPPER_TOOLS and LIGHTNING_BOTTLE from here.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.*;
import fabric.io.github.jason13official.more_useful_copper.impl.common.item.tool.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_1834;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModItems {

    public static final class_1792 SPRAY_BOTTLE = register("spray_bottle", new SprayBottleItem(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 WAX_SCRAPER = register("wax_scraper", new WaxScraperItem(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 LIGHTNING_BOTTLE = register("lightning_bottle", new LightningBottleItem(new class_1792.class_1793().method_7889(16)));

    /**
     * All five tools share class_1834.field_8927 and plain settings; they differ only in their
     * item class.
     */
    public static final class_1792 COPPER_SWORD = register("copper_sword", new LightningSwordItem(class_1834.field_8927, new class_1792.class_1793()));
    public static final class_1792 COPPER_AXE = register("copper_axe", new LightningAxeItem(class_1834.field_8927, new class_1792.class_1793()));
    public static final class_1792 COPPER_PICKAXE = register("copper_pickaxe", new LightningPickaxeItem(class_1834.field_8927, new class_1792.class_1793()));
    public static final class_1792 COPPER_SHOVEL = register("copper_shovel", new LightningShovelItem(class_1834.field_8927, new class_1792.class_1793()));
    public static final class_1792 COPPER_HOE = register("copper_hoe", new LightningHoeItem(class_1834.field_8927, new class_1792.class_1793()));
    /** The tools a lightning strike charges. */
    public static final List<class_1792> COPPER_TOOLS = List.of(COPPER_SWORD, COPPER_AXE, COPPER_PICKAXE, COPPER_SHOVEL, COPPER_HOE);

    /**
     * CopperBottomBoat.method_7557 returns this item.
     */
    public static final class_1792 COPPER_BOTTOM_BOAT = register("copper_bottom_boat", new CopperBottomBoatItem(new class_1792.class_1793().method_7889(1)));
    /** One statue item for each CopperStatue.Type, in its order. */
    public static final List<class_1792> COPPER_STATUES = Arrays.stream(CopperStatue.Type.values())
        .map(type -> register(ModBlocks.STAGE_PREFIXES[type.ordinal()] + "statue", new CopperStatueItem(type, new class_1792.class_1793())))
        .toList();
    /**
     * Registered by name here, because GARDEN_STAKE is in none of the block lists walked below.
     */
    public static final class_1792 GARDEN_STAKE = register("garden_stake", new GardenStakeBlockItem(ModBlocks.GARDEN_STAKE, new class_1792.class_1793()));

    static {
        // Runs after every field above. It covers six four-stage lists plus five waxed blocks, so
        // 29 block items; the two torch lists are handled separately below.
        for (List<class_2248> stages : List.of(ModBlocks.COMPARATORS, ModBlocks.REPEATERS, ModBlocks.LEVERS, ModBlocks.PRESSURE_PLATES, ModBlocks.BUTTONS, ModBlocks.CHAINS,
                List.of(ModBlocks.WAXED_COPPER_COMPARATOR, ModBlocks.WAXED_COPPER_LEVER, ModBlocks.WAXED_COPPER_PRESSURE_PLATE, ModBlocks.WAXED_COPPER_BUTTON, ModBlocks.WAXED_COPPER_CHAIN))) {
            for (class_2248 block : stages) {
                // The item takes its block's path, so the block exposed_copper_lever gets an item
                // also called exposed_copper_lever.
                register(block, new class_1747(block, new class_1792.class_1793()));
            }
        }
        // The torch item places the wall torch against a wall.
        for (int i = 0; i < ModBlocks.REDSTONE_TORCHES.size(); i++) {
            // Index i pairs the two lists; both come from weathering and have four entries, so i=2
            // pairs weathered_copper_redstone_torch with weathered_copper_wall_redstone_torch.
            class_2248 torch = ModBlocks.REDSTONE_TORCHES.get(i);
            register(torch, new class_1827(torch, ModBlocks.WALL_REDSTONE_TORCHES.get(i), new class_1792.class_1793(), class_2350.field_11033));
        }
    }

    private ModItems() {}

    /** Loading this class registers the items. */
    public static void init() {}

    private static class_1792 register(class_2248 block, class_1792 item) {
        // Reads the block's id from the block registry and keeps only its path; the other register
        // method then adds the mod's namespace back, so the block must already be registered.
        return register(class_7923.field_41175.method_10221(block).method_12832(), item);
    }

    private static class_1792 register(String name, class_1792 item) {
        // Every item name goes into the mod's namespace.
        return class_2378.method_10230(class_7923.field_41178, MoreUsefulCopper.id(name), item);
    }
}
