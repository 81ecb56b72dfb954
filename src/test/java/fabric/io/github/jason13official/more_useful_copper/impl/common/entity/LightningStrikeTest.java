/*
 * Tests the garden stake's lit state from end to end. The first test throws a lightning bottle
 * from a TestGame player and lands it on the stake by hand. It then random-ticks the stake until
 * the block beside it has a field_10835 above 0. The second test puts a stake that is already lit
 * between two hand-made growable blocks and expects ticking to grow neither. Both tests call the
 * stake's method_9514 directly twenty times, seeded 0 to 19.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import fabric.io.github.jason13official.more_useful_copper.TestGame;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.GardenStakeBlock;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LightningStrikeTest {

    @Test
    void aBottleThrownAtAGardenStakeLightsItAndTheLitStakeGrowsCrops() {
        class_3218 level = TestGame.level();
        GardenStakeBlock block = (GardenStakeBlock) ModBlocks.GARDEN_STAKE;
        class_2338 stake = new class_2338(0, 64, 0), crop = new class_2338(1, 64, 0);
        level.method_8501(stake, ModBlocks.GARDEN_STAKE.method_9564());
        level.method_8501(crop, class_2246.field_10293.method_9564());
        class_3222 player = TestGame.player(level, 0.5, 64, -4.5, new class_1799(ModItems.LIGHTNING_BOTTLE));
        assertFalse(block.method_9542(level.method_8320(stake)));

        ModItems.LIGHTNING_BOTTLE.method_7836(level, player, class_1268.field_5808);
        // Finds the new bottle in the player's box grown by 1; get(0) needs the use call to have
        // added at least one bottle.
        ThrownLightningBottle bottle = level.method_18467(ThrownLightningBottle.class, player.method_5829().method_1014(1)).get(0);
        // Delivers the hit on the stake's field_11036 face by hand, so the bottle never has to
        // fly.
        bottle.method_7488(TestGame.hit(stake, class_2350.field_11036));

        assertTrue(level.method_8320(stake).method_11654(GardenStakeBlock.LIT));
        for (int i = 0; i < 20; i++) {
            // Re-reading the state lets each tick see the stake as it is now; the twenty seeds
            // give its random growth several rolls.
            block.method_9514(level.method_8320(stake), level, stake, new class_5819(i));
        }
        assertTrue(level.method_8320(crop).method_11654(class_2302.field_10835) > 0);
    }

    @Test
    void aLitStakeLeavesBlocksThatCannotTakeBonemealNowUngrown() {
        class Growable extends class_2248 implements class_2256 {
            final boolean fertilizable, succeeds;
            int grown;
            Growable(boolean fertilizable, boolean succeeds) { super(class_4970.class_2251.method_9637()); this.fertilizable = fertilizable; this.succeeds = succeeds; }
            @Override public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) { return fertilizable; }
            @Override public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) { return succeeds; }
            @Override public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) { grown++; }
        }
        class_3218 level = TestGame.level();
        class_2338 stake = new class_2338(0, 64, 0);
        class_2680 lit = ModBlocks.GARDEN_STAKE.method_9564().method_11657(GardenStakeBlock.LIT, true);
        level.method_8501(stake, lit);
        // One block refuses at method_9651 and the other at method_9650, so the total stays 0 only
        // if the stake checks both before it calls method_9652.
        Growable grownUp = new Growable(false, true), unlucky = new Growable(true, false);
        level.method_8501(stake.method_10084(), grownUp.method_9564());
        level.method_8501(stake.method_10074(), unlucky.method_9564());
        for (int i = 0; i < 20; i++) {
            ((GardenStakeBlock) ModBlocks.GARDEN_STAKE).method_9514(lit, level, stake, new class_5819(i));
        }
        assertEquals(0, grownUp.grown + unlucky.grown);
    }
}
