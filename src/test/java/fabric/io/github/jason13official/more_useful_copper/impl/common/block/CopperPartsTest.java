/*
 * Tests the copper redstone parts block by block: weathering one stage per random tick, waxing
 * with a honeycomb and the cases that refuse it, placement into water, and how the comparator
 * reads its back and side inputs. Each test works on the block at pos (0, 1, 0) in a fresh level,
 * with north and west as its neighbours. Protected block members are reached through call, which
 * finds a method by name up the class chain. The helpers use and tick wrap the two calls made most
 * often, while comparator, plate and output build and read a comparator set-up.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import static fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.TestGame;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CopperPartsTest {
    final class_3218 level = TestGame.level();
    final class_2338 pos = new class_2338(0, 1, 0);
    final class_2338 north = pos.method_10093(field_11043), west = pos.method_10093(field_11039);
    final class_5819 random = new class_5819(1);
    /**
     * First stage of COMPARATORS, cast so tests can reach MODE and its block entity.
     */
    final CopperComparatorBlock cmp = (CopperComparatorBlock) COMPARATORS.get(0);

    /** Calls a block's member by name (protected on the game's base block). */
    static Object call(class_2248 block, String name, Object... args) throws Exception {
        // Walks from the runtime class up the superclasses and invokes the first declared method
        // whose name matches. Parameter types are not checked, so the arguments must fit that
        // method. setAccessible lets protected and private members through.
        for (Class<?> c = block.getClass(); c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals(name)) { m.setAccessible(true); return m.invoke(block, args); }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchMethodException(name);
    }

    /**
     * Each player stands two blocks from pos along z, holding count of item in the main hand.
     */
    class_3222 player(class_1935 item, int count) { return TestGame.player(level, 0.5, 1, 2.5, new class_1799(item, count)); }

    class_9062 use(class_2248 block, class_3222 player) throws Exception {
        // Passes the main-hand stack, the state read from the level at pos, and a hit on the top
        // face of pos.
        return (class_9062) call(block, "method_55765", player.method_6047(), level.method_8320(pos), level, pos, player, class_1268.field_5808, TestGame.hit(pos, field_11036));
    }

    class_2680 tick() throws Exception {
        class_2680 state = level.method_8320(pos);
        // The state is read again after the call, since the tick may replace the block with its
        // next stage.
        call(state.method_26204(), "method_9514", state, level, pos, random);
        return level.method_8320(pos);
    }

    @Test
    void leverIsRandomTickedUntilOxidizedAndNoFurther() throws Exception {
        level.method_8501(pos, LEVERS.get(0).method_9564().method_11657(class_2401.field_11177, field_11034).method_11657(class_2401.field_11265, true));
        // ticks counts ticks made while method_9542 is true. The && short-circuits, so once
        // method_9542 is false the counter is not bumped. The cap of 9 ends the loop if a stage
        // never stops ticking.
        int ticks = 0;
        while (((CopperLeverBlock) level.method_8320(pos).method_26204()).method_9542(level.method_8320(pos)) && ticks++ < 9) tick();
        // Three ticks take the lever from stage 0 to stage 3. The fourth tick, made here, leaves
        // LEVERS.get(3) with facing field_11034 and field_11265 still true.
        class_2680 state = tick();
        assertEquals(3, ticks);
        assertSame(LEVERS.get(3), state.method_26204());
        assertEquals(field_11034, state.method_11654(class_2401.field_11177));
        assertTrue(state.method_11654(class_2401.field_11265));
    }

    @Test
    void everyPartWeathersAlongItsOwnFourStages() throws Exception {
        // Stages 0 to 2 report method_9542 true and move exactly one step per tick. Stage 3
        // reports false and keeps the same block, since Math.min caps the expected index at 3.
        for (List<class_2248> stages : List.of(COMPARATORS, REPEATERS, PRESSURE_PLATES, REDSTONE_TORCHES, WALL_REDSTONE_TORCHES, BUTTONS, CHAINS))
            for (int i = 0; i < 4; i++) {
                level.method_8501(pos, stages.get(i).method_9564());
                // The block's name is the failure message, so a failing part is named.
                assertEquals(i < 3, call(stages.get(i), "method_9542", stages.get(i).method_9564()), stages.get(i).toString());
                assertSame(stages.get(Math.min(i + 1, 3)), tick().method_26204());
            }
    }

    @Test
    void honeycombWaxesComparatorKeepingFacingAndUsesOne() {
        // The hit result is passed as null and the waxing still succeeds.
        class_2680 state = cmp.method_9564().method_11657(class_2312.field_11177, field_11034);
        level.method_8501(pos, state);
        class_3222 player = player(class_1802.field_20414, 2);
        // With 2 honeycombs in hand, the use returns field_47729 and swaps in the registered
        // waxed_copper_comparator. The field_11177 value is kept and one honeycomb is used.
        assertEquals(class_9062.field_47729, cmp.method_55765(player.method_6047(), state, level, pos, player, class_1268.field_5808, null));
        class_2680 waxed = level.method_8320(pos);
        assertSame(class_7923.field_41175.method_10223(MoreUsefulCopper.id("waxed_copper_comparator")), waxed.method_26204());
        assertEquals(field_11034, waxed.method_11654(class_2312.field_11177));
        assertEquals(1, player.method_6047().method_7947());
        // Exactly one level event, 3003, is recorded for the waxing.
        assertEquals(List.of(3003), level.levelEvents);
    }

    @Test
    void waxedPartsNeverTick() throws Exception {
        // method_9542 is false for each waxed block. The tick call still runs method_9514 directly
        // and must leave the block as it is.
        for (class_2248 waxed : List.of(WAXED_COPPER_COMPARATOR, WAXED_COPPER_LEVER, WAXED_COPPER_PRESSURE_PLATE, WAXED_COPPER_BUTTON, WAXED_COPPER_CHAIN)) {
            level.method_8501(pos, waxed.method_9564());
            assertEquals(false, call(waxed, "method_9542", waxed.method_9564()), waxed.toString());
            assertSame(waxed, tick().method_26204());
        }
    }

    @Test
    void waxingRules() throws Exception {
        // Each unaffected part takes its own waxed form; a creative player keeps the honeycomb.
        class_3222 creative = player(class_1802.field_20414, 1);
        // field_7477 is set, and the honeycomb count stays 1 after each of the four waxes.
        creative.method_31549().field_7477 = true;
        for (List<class_2248> stages : List.of(LEVERS, PRESSURE_PLATES, BUTTONS, CHAINS)) {
            level.method_8501(pos, stages.get(0).method_9564());
            assertEquals(class_9062.field_47729, use(stages.get(0), creative));
            // The waxed form is whatever WaxableRegistry.WAX_ON_BY_BLOCK maps the first stage to.
            assertSame(WaxableRegistry.WAX_ON_BY_BLOCK.get(stages.get(0)), level.method_8320(pos).method_26204());
            assertEquals(1, creative.method_6047().method_7947());
        }
        // No waxed form (a later stage, or already waxed): the honeycomb passes and nothing changes.
        class_3222 player = player(class_1802.field_20414, 1);
        // For a later stage with a honeycomb, tryWaxing returns field_5811. For a stack that is
        // not a honeycomb it returns null instead of a result.
        assertEquals(class_1269.field_5811, WaxableRegistry.tryWaxing(LEVERS.get(1).method_9564(), level, pos, player, player.method_6047()));
        assertNull(WaxableRegistry.tryWaxing(LEVERS.get(0).method_9564(), level, pos, player, new class_1799(ModItems.SPRAY_BOTTLE)));
        for (class_2248 block : List.of(LEVERS.get(1), BUTTONS.get(3), WAXED_COPPER_LEVER, WAXED_COPPER_COMPARATOR, WAXED_COPPER_CHAIN)) {
            level.method_8501(pos, block.method_9564());
            // Each block without a waxed form returns field_47731 from use and stays the same
            // block.
            assertEquals(class_9062.field_47731, use(block, player));
            assertSame(block, level.method_8320(pos).method_26204());
        }
        // A player not allowed to build can't wax a comparator.
        player.method_31549().field_7476 = false;
        level.method_8501(pos, cmp.method_9564());
        assertEquals(class_9062.field_47731, use(cmp, player));
        assertSame(cmp, level.method_8320(pos).method_26204());
        assertEquals(1, player.method_6047().method_7947());
        // The non-creative player's honeycomb is never used up. The level holds 4 events, one for
        // each creative wax and none for the refused cases.
        assertEquals(4, level.levelEvents.size());
    }

    @Test
    void blocksLeaveSprayBottleAndScraperToTheItem() throws Exception {
        // A new player is made for each pair. Neither item changes any of these blocks through the
        // block's own use, which returns field_47731.
        for (class_1792 item : List.of(ModItems.SPRAY_BOTTLE, ModItems.WAX_SCRAPER))
            for (class_2248 block : List.of(LEVERS.get(0), LEVERS.get(3), COMPARATORS.get(0), COMPARATORS.get(3), BUTTONS.get(0), CHAINS.get(3), WAXED_COPPER_LEVER, WAXED_COPPER_COMPARATOR, WAXED_COPPER_CHAIN)) {
                level.method_8501(pos, block.method_9564());
                assertEquals(class_9062.field_47731, use(block, player(item, 1)), block + " " + item);
                assertSame(block, level.method_8320(pos).method_26204());
            }
    }

    @Test
    void partsPlacedInWaterAreWaterlogged() throws Exception {
        // A plain block to place parts on.
        class_2248 ground = new class_2248(class_4970.class_2251.method_9637());
        for (class_2248 block : List.of(LEVERS.get(0), COMPARATORS.get(0), REPEATERS.get(0), PRESSURE_PLATES.get(0), REDSTONE_TORCHES.get(0), BUTTONS.get(0), CHAINS.get(0), WAXED_COPPER_LEVER)) {
            for (boolean water : new boolean[] {true, false}) {
                // A fresh level for each case, so water, placed parts and scheduled ticks from one
                // case don't carry into the next.
                class_3218 level = TestGame.level();
                level.method_8501(pos.method_10074(), ground.method_9564());
                if (water) level.method_8501(pos, class_2246.field_10382.method_9564());
                // Finds the item by the block's id, so each of these blocks needs an item
                // registered under the same id.
                class_1792 item = class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(block));
                // Using the item on the top face of the ground below puts the part at pos, into
                // the water when water is there.
                assertEquals(class_1269.field_21466, item.method_7884(TestGame.useOn(TestGame.player(level, 0.5, 1, 2.5, new class_1799(item)), pos.method_10074(), field_11036)));
                class_2680 state = level.method_8320(pos);
                assertSame(block, state.method_26204());
                // field_12508 follows the water, and the fluid state reads field_15910 or
                // field_15906 to match.
                assertEquals(water, state.method_11654(class_2741.field_12508), block.toString());
                assertEquals(water ? class_3612.field_15910 : class_3612.field_15906, state.method_26227().method_15772());
                level.method_8501(pos.method_10084(), ground.method_9564());
                // After a block is placed above pos, a waterlogged part's level holds exactly one
                // scheduled tick, [pos, field_15910, 5], and a dry part's level holds none.
                assertEquals(water ? List.of(List.of(pos, class_3612.field_15910, 5)) : List.of(), level.scheduledTicks);
            }
        }
    }

    // Comparator: back input from the facing side (north), side inputs east and west.
    class_2680 comparator(class_2747 mode) {
        // Sets MODE only; other properties keep their defaults.
        class_2680 state = cmp.method_9564().method_11657(CopperComparatorBlock.MODE, mode);
        level.method_8501(pos, state);
        return state;
    }

    /**
     * A first-stage plate whose field_12511 value is the input strength the comparator reads from
     * that side.
     */
    void plate(class_2338 at, int power) { level.method_8501(at, PRESSURE_PLATES.get(0).method_9564().method_11657(class_2741.field_12511, power)); }

    int output() {
        // Runs method_9588 so the comparator recomputes, then reads the value stored in its block
        // entity.
        cmp.method_9588(level.method_8320(pos), level, pos, random);
        return ((CopperComparatorBlockEntity) level.method_8321(pos)).getOutputSignal();
    }

    @Test
    void comparatorComparesOrSubtractsAndTogglesForBuilders() {
        // Worked example: field_12576 with back 10 and side 4 gives 10 and sets field_10911.
        comparator(class_2747.field_12576);
        plate(north, 10);
        plate(pos.method_10093(field_11034), 4);
        assertEquals(10, output());
        assertTrue(level.method_8320(pos).method_11654(class_2312.field_10911));
        class_3222 player = player(class_1802.field_8162, 0);
        // With field_7476 off, the player gets field_5811 and the mode stays.
        player.method_31549().field_7476 = false;
        assertEquals(class_1269.field_5811, cmp.method_55766(level.method_8320(pos), level, pos, player, null));
        assertEquals(class_2747.field_12576, level.method_8320(pos).method_11654(CopperComparatorBlock.MODE));
        player.method_31549().field_7476 = true;
        assertEquals(class_1269.field_21466, cmp.method_55766(level.method_8320(pos), level, pos, player, null));
        // With field_7476 on, the mode toggles to field_12578. The stored output is already 10 - 4
        // = 6 without another output call, so method_55766 recomputes it.
        assertEquals(class_2747.field_12578, level.method_8320(pos).method_11654(CopperComparatorBlock.MODE));
        assertEquals(6, ((CopperComparatorBlockEntity) level.method_8321(pos)).getOutputSignal());
        // One sound, field_14762, is recorded for the toggle.
        assertEquals(List.of(class_3417.field_14762), level.sounds);
    }

    @Test
    void comparatorInputRules() {
        // A side stronger than the back gives 0 in both modes; equal inputs power it only in compare mode.
        for (class_2747 mode : class_2747.values()) {
            comparator(mode);
            plate(north, 5);
            plate(west, 6);
            assertEquals(0, output());
            plate(west, 5);
            assertEquals(mode == class_2747.field_12578 ? 0 : 5, output());
            assertEquals(mode == class_2747.field_12576, level.method_8320(pos).method_11654(class_2312.field_10911));
        }
        // An analog block right behind replaces the signal; through a solid block, the larger of it and a framed item.
        class_2248 analog = new class_2248(class_4970.class_2251.method_9637()) {
            // method_9498 is true and method_9572 is fixed at 9, so its reading is known.
            @Override protected boolean method_9498(class_2680 s) { return true; }
            @Override protected int method_9572(class_2680 s, class_1937 l, class_2338 p) { return 9; }
        };
        comparator(class_2747.field_12576);
        // The west plate left by the loop is set to 0, so the side input no longer affects the
        // outputs below.
        plate(west, 0);
        class_2338 further = north.method_10093(field_11043);
        level.method_8501(north, analog.method_9564());
        assertEquals(9, output());
        // A plain block directly behind, with nothing beyond it, gives 0.
        level.method_8501(north, new class_2248(class_4970.class_2251.method_9637()).method_9564());
        assertEquals(0, output());
        // The frame two blocks behind holds a honeycomb with method_6939(2) and is read as 3
        // through the plain block.
        class_1533 frame = new class_1533(level, further, field_11043);
        frame.method_6935(new class_1799(class_1802.field_20414));
        frame.method_6939(2);
        level.method_8649(frame);
        assertEquals(3, output());
        // With the analog block two blocks behind as well, the output is 9, the larger of 9 and 3.
        level.method_8501(further, analog.method_9564());
        assertEquals(9, output());
        // An empty frame is added and the analog block is cleared to field_10124, and the output
        // falls to 0.
        level.method_8649(new class_1533(level, further, field_11043));
        level.method_8501(further, class_2246.field_10124.method_9564());
        assertEquals(0, output());
    }

    @Test
    void comparatorSchedulesATickOnlyWhenItsOutputChanges() {
        class_2680 state = comparator(class_2747.field_12576);
        // method_9998 schedules nothing while no input is powered.
        cmp.method_9998(level, pos, state);
        assertEquals(List.of(), level.scheduledTicks);
        plate(north, 7);
        // With the back plate at 7, two calls leave one scheduled tick, [pos, cmp, 2]; the second
        // call adds no duplicate.
        cmp.method_9998(level, pos, state);
        cmp.method_9998(level, pos, state);
        assertEquals(List.of(List.of(pos, cmp, 2)), level.scheduledTicks);
    }
}
