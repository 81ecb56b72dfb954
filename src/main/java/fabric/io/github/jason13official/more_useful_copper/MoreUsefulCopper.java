/*
 * Sets the mod up when Fabric starts it. onInitialize reads the config first, then calls the empty
 * init methods of the block, item, entity and block entity registry classes so their static fields
 * register. After that it binds the golem type's attributes, passes the bottle item to
 * class_2315.method_58681 and hooks entity loading. MOD_ID and id build the namespaced ids that
 * every registry class uses. onEntityLoad reacts only to class_1538 entities: it sets LIT on a
 * GardenStakeBlock below them and flags nearby held copper tools as charged.
 */
package fabric.io.github.jason13official.more_useful_copper;

import fabric.io.github.jason13official.more_useful_copper.impl.common.ModConfig;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.GardenStakeBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlockEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class MoreUsefulCopper implements ModInitializer {

    /**
     * Namespace for every id registered here, and also the stem of the config file name that
     * ModConfig reads.
     */
    public static final String MOD_ID = "more_useful_copper";

    /**
     * Pairs MOD_ID with path through method_60655, so id("garden_stake") gives the namespace
     * more_useful_copper with the path garden_stake.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Loaded before the registries, so any later ModConfig.get() call finds the instance
        // already set and does not read the file a second time.
        ModConfig.load();
        // Each init body is empty; calling it loads the class, and that runs the static field
        // initializers that do the registering.
        ModBlocks.init();
        ModItems.init();
        ModEntities.init();
        ModBlockEntities.init();
        // COPPER_GOLEM exists only after ModEntities.init above, so this binding has to come after
        // that call.
        FabricDefaultAttributeRegistry.register(ModEntities.COPPER_GOLEM, CopperGolem.createAttributes());
        // LightningBottleItem implements class_9463, and its method_58648 builds the thrown bottle
        // at a given position for this path.
        class_2315.method_58681(ModItems.LIGHTNING_BOTTLE);
        // Runs for every entity the server loads into a class_3218; the class_1538 check is done
        // inside onEntityLoad itself.
        ServerEntityEvents.ENTITY_LOAD.register(MoreUsefulCopper::onEntityLoad);
    }

    /**
     * A lightning bolt lights a garden stake in the block it strikes (the one below it) and charges
     * the copper tools held by every living entity within 3 blocks.
     */
    private static void onEntityLoad(class_1297 entity, class_3218 level) {
        // Any other kind of entity leaves the level and all held stacks untouched.
        if (!(entity instanceof class_1538)) {
            return;
        }
        // method_10074 steps one block lower, so an entity whose block position is at y=65 checks
        // the block at y=64.
        class_2338 struck = entity.method_24515().method_10074();
        class_2680 state = level.method_8320(struck);
        // Any other block below is left as it is, and a stake that is already lit gets the same
        // LIT value written again.
        if (state.method_26204() instanceof GardenStakeBlock) {
            level.method_8501(struck, state.method_11657(GardenStakeBlock.LIT, true));
        }
        // Checks every class_1309 whose box meets the entity's box grown by 3.0 on each side.
        for (class_1309 living : level.method_18467(class_1309.class, entity.method_5829().method_1014(3.0D))) {
            // Only the two stacks returned by method_6047 and method_6079 are checked for each
            // entity.
            for (class_1799 stack : List.of(living.method_6047(), living.method_6079())) {
                // The match is on the item alone, so a tool's damage or existing components do not
                // matter.
                if (ModItems.COPPER_TOOLS.contains(stack.method_7909())) {
                    // Sets charged=true inside the stack's field_49628 compound, so a tool that is
                    // already charged just keeps the flag.
                    class_9279.method_57452(class_9334.field_49628, stack, tag -> tag.method_10556("charged", true));
                }
            }
        }
    }
}
