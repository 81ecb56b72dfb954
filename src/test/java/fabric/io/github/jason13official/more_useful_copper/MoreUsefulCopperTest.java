/*
 * Checks the mod at game level: the registry contents after startup, the one-use effect each
 * copper tool gives after a strike near its holder, the reach of that strike, and the config
 * switches that turn the effects or the tools off. Every test uses one level from TestGame, whose
 * static block starts the mod once before any level exists. Tools are readied through
 * chargedInHand, which puts a tool in the main hand and spawns a field_6112 entity at the player's
 * feet. The tools are then used on the mob made by target.
 */
package fabric.io.github.jason13official.more_useful_copper;

import static org.junit.jupiter.api.Assertions.*;

import fabric.io.github.jason13official.more_useful_copper.impl.common.ModConfig;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoreUsefulCopperTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own level and
     * nothing spawned in one test is seen by another.
     */
    private final class_3218 level = TestGame.level();

    @Test
    void startRegistersWhatTheModHolds() {
        // Exact entry counts of four registries after startup; registering or dropping any one
        // entry breaks these numbers, so they must change together with the registry classes.
        assertEquals(38, class_7923.field_41175.method_10235().size());
        assertEquals(47, class_7923.field_41178.method_10235().size());
        assertEquals(4, class_7923.field_41177.method_10235().size());
        assertEquals(1, class_7923.field_41181.method_10235().size());
        assertInstanceOf(class_1827.class, class_7923.field_41178.method_10223(MoreUsefulCopper.id("oxidized_copper_redstone_torch")));
        // The wall form of the torch has no item of its own under this id, while the standing
        // torch does.
        assertNull(class_7923.field_41178.method_10223(MoreUsefulCopper.id("copper_wall_redstone_torch")));
        assertNotNull(class_7923.field_41175.method_10223(MoreUsefulCopper.id("waxed_copper_chain")));
        // The bottle item is listed in class_2315.PROJECTILES, and the golem type has an entry in
        // the Fabric default attribute registry.
        assertTrue(class_2315.PROJECTILES.contains(ModItems.LIGHTNING_BOTTLE));
        assertNotNull(FabricDefaultAttributeRegistry.ATTRIBUTES.get(ModEntities.COPPER_GOLEM));
    }

    @Test
    void eachChargedToolDoesItsEffectOnceAndSpendsTheCharge() {
        class_3222 player = TestGame.player(level, 0.5, 64, 0.5, class_1799.field_8037);
        // The player starts empty-handed and takes 5.0 damage from a source with no attacker, so
        // the hoe's later change to health can show.
        player.method_5643(new class_1282(null), 5.0F);

        class_1799 sword = chargedInHand(player, ModItems.COPPER_SWORD);
        class_1309 target = target();
        sword.method_7909().method_7873(sword, target, player);
        sword.method_7909().method_7873(sword, target, player);
        // The target stands 10 blocks along z from the player. The class_1538 that chargedInHand
        // spawns at the player's feet therefore lies outside this box, which is grown 0.5 around
        // the target. The single class_1538 inside comes from the first sword hit, and the second
        // hit adds none.
        assertEquals(1, level.method_18467(class_1538.class, target.method_5829().method_1014(0.5)).size());
        // method_7886, true right after charging, is false once the effect has fired.
        assertFalse(sword.method_7909().method_7886(sword));

        class_1799 axe = chargedInHand(player, ModItems.COPPER_AXE);
        axe.method_7909().method_7873(axe, target, player);
        assertTrue(target.method_18798().method_37268() > 0);
        assertFalse(axe.method_7909().method_7886(axe));

        class_1799 pickaxe = chargedInHand(player, ModItems.COPPER_PICKAXE);
        pickaxe.method_7909().method_7873(pickaxe, target, player);
        pickaxe.method_7909().method_7873(pickaxe, target, player);
        // The same target is reused for every tool. After two pickaxe hits its effect list holds
        // exactly one entry, field_5920 for 40 ticks at amplifier 0, so the second hit adds no
        // second entry.
        assertEquals(java.util.List.of(new class_1293(class_1294.field_5920, 40, 0)), target.effects);

        class_1799 shovel = chargedInHand(player, ModItems.COPPER_SHOVEL);
        shovel.method_7909().method_7873(shovel, target, player);
        // One shovel hit sets the target's fireTicks to 80.
        assertEquals(80, target.fireTicks);
        assertFalse(shovel.method_7909().method_7886(shovel));

        class_1799 hoe = chargedInHand(player, ModItems.COPPER_HOE);
        // The hoe acts on use, not on a hit. It is used twice and its effect counts only once.
        hoe.method_7909().method_7836(level, player, class_1268.field_5808);
        hoe.method_7909().method_7836(level, player, class_1268.field_5808);
        // Health ends at 17.0 and the cooldown recorded for COPPER_HOE is 40 ticks; the second use
        // changes neither.
        assertEquals(17.0F, player.method_6032());
        assertEquals(40, player.method_7357().ticks.get(ModItems.COPPER_HOE));
        assertFalse(hoe.method_7909().method_7886(hoe));
    }

    @Test
    void aStrikeChargesOnlyCopperToolsHeldWithinThreeBlocks() {
        // The two players stand 2.5 and 5.5 blocks along x from the spawn at (0, 64, 0). Only the
        // nearer one's main-hand tool turns method_7886 true.
        class_3222 near = TestGame.player(level, 2.5, 64, 0.5, new class_1799(ModItems.COPPER_SWORD));
        class_3222 far = TestGame.player(level, 5.5, 64, 0.5, new class_1799(ModItems.COPPER_AXE));
        near.method_6122(class_1268.field_5810, new class_1799(ModItems.SPRAY_BOTTLE));
        class_1299.field_6112.method_47821(level, new class_2338(0, 64, 0), class_3730.field_16467);
        assertTrue(near.method_6047().method_7909().method_7886(near.method_6047()));
        // The spray bottle in the near player's off hand gets no field_49628 component, so being
        // within reach is not enough for a non-tool item.
        assertNull(near.method_6079().method_57824(class_9334.field_49628));
        assertFalse(far.method_6047().method_7909().method_7886(far.method_6047()));
    }

    @Test
    void configSwitchesTurnTheToolsOff(@TempDir Path dir) throws Exception {
        // ModConfig is pointed at a temporary directory through the fabric.configDir property, so
        // the test writes its own JSON there.
        System.setProperty("fabric.configDir", dir.toString());
        try {
            // Only lightningEffectsEnabled is given. With it false, the shovel hit sets no fire,
            // method_7886 stays true, and method_45382 on the shovel stays true.
            Files.writeString(dir.resolve("more_useful_copper.json"), "{\"lightningEffectsEnabled\": false}");
            ModConfig.load();
            class_3222 player = TestGame.player(level, 0.5, 64, 0.5, class_1799.field_8037);
            class_1799 shovel = chargedInHand(player, ModItems.COPPER_SHOVEL);
            class_1309 target = target();
            shovel.method_7909().method_7873(shovel, target, player);
            assertEquals(0, target.fireTicks);
            assertTrue(shovel.method_7909().method_7886(shovel));
            assertTrue(ModItems.COPPER_SHOVEL.method_45382(null));

            // A file naming only vanillaBackportItemsEnabled brings lightningEffectsEnabled back
            // to true. So each load starts from defaults, and keys missing from the file don't
            // keep earlier values.
            Files.writeString(dir.resolve("more_useful_copper.json"), "{\"vanillaBackportItemsEnabled\": false}");
            ModConfig.load();
            assertTrue(ModConfig.get().lightningEffectsEnabled);
            // With the backport switch off, method_45382 is false for each item in COPPER_TOOLS.
            for (class_1792 tool : ModItems.COPPER_TOOLS) {
                assertFalse(tool.method_45382(null));
            }
        } finally {
            // Clearing the property and reloading restores the default config even when an
            // assertion fails. ModConfig.get() is static, so the test values would otherwise reach
            // later tests in the same run.
            System.clearProperty("fabric.configDir");
            ModConfig.load();
        }
    }

    /** Puts the tool in the player's main hand and charges it with a strike at the player's feet. */
    private class_1799 chargedInHand(class_3222 player, class_1792 tool) {
        class_1799 stack = new class_1799(tool);
        player.method_6122(class_1268.field_5808, stack);
        // The strike is spawned at the player's block position, so the held tool is within reach.
        // The assertion stops the calling test early if method_7886 did not turn true.
        class_1299.field_6112.method_47821(level, player.method_24515(), class_3730.field_16467);
        assertTrue(tool.method_7886(stack));
        return stack;
    }

    private class_1309 target() {
        class_1548 creeper = class_1299.field_6046.method_5883(level);
        // Placed 10 blocks along z from the test players at (0.5, 64, 0.5), away from the strikes
        // spawned at their feet.
        creeper.method_5814(0.5, 64, 10.5);
        level.method_8649(creeper);
        return creeper;
    }
}
