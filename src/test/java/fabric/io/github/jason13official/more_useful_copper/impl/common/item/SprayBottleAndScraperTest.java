/*
 * Tests the spray bottle and the wax scraper used from the top face on a block at (0, 1, 0). The
 * bottle moves a block one step along LEVERS, and the scraper takes wax off first and otherwise
 * steps back. When nothing applies, both return field_5811 with no extra damage or level event.
 * Each check reads the block left in place, the levelEvents, sounds and gameEvents the test level
 * records, and the stack's method_7919 damage. JUnit makes a new instance for each test, so those
 * lists hold only that test's calls.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import static fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlocks.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import fabric.io.github.jason13official.more_useful_copper.TestGame;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SprayBottleAndScraperTest {
    final class_3218 level = TestGame.level();
    final class_2338 pos = new class_2338(0, 1, 0);

    class_1269 use(class_1792 item, class_1799 stack) {
        // The player stands at (0.5, 1, 2.5), two blocks off pos along z, and the item's
        // method_7884 result is returned as it is.
        return item.method_7884(TestGame.useOn(TestGame.player(level, 0.5, 1, 2.5, stack), pos, field_11036));
    }

    class_2680 set(class_2248 block) {
        // method_34725 copies the lever's values onto block, so blocks with field_11177 start
        // facing field_11034 and assertAt can check that the item kept it.
        class_2680 state = block.method_34725(LEVERS.get(0).method_9564().method_11657(class_2401.field_11177, field_11034).method_11657(class_2401.field_11265, true));
        level.method_8501(pos, state);
        return state;
    }

    void assertAt(class_2248 block) {
        class_2680 state = level.method_8320(pos);
        assertSame(block, state.method_26204());
        // Blocks without field_11177, such as field_10124, skip the facing check.
        if (state.method_28498(class_2401.field_11177)) assertEquals(field_11034, state.method_11654(class_2401.field_11177));
    }

    @Test
    void sprayBottleMovesABlockOneStageAndPassesAtTheLast() {
        class_1799 bottle = new class_1799(ModItems.SPRAY_BOTTLE);
        set(LEVERS.get(0));
        assertEquals(class_1269.field_21466, use(ModItems.SPRAY_BOTTLE, bottle));
        assertAt(LEVERS.get(1));
        assertTrue(level.method_8320(pos).method_11654(class_2401.field_11265));
        assertEquals(List.of(3005), level.levelEvents);
        assertEquals(List.of(class_3417.field_14826), level.sounds);
        assertEquals(List.of(class_5712.field_28733), level.gameEvents);
        assertEquals(1, bottle.method_7919());
        set(LEVERS.get(3));
        assertEquals(class_1269.field_5811, use(ModItems.SPRAY_BOTTLE, bottle));
        assertAt(LEVERS.get(3));
        assertEquals(1, bottle.method_7919());
        assertEquals(1, level.levelEvents.size());
    }

    @Test
    void scraperTakesWaxOffThenAStageAndPassesAtTheFirst() {
        class_1799 scraper = new class_1799(ModItems.WAX_SCRAPER);
        set(WAXED_COPPER_LEVER);
        assertEquals(class_1269.field_21466, use(ModItems.WAX_SCRAPER, scraper));
        assertAt(LEVERS.get(0));
        set(LEVERS.get(2));
        assertEquals(class_1269.field_21466, use(ModItems.WAX_SCRAPER, scraper));
        assertAt(LEVERS.get(1));
        assertEquals(List.of(3004, 3005), level.levelEvents);
        assertEquals(List.of(class_3417.field_29542, class_3417.field_29541), level.sounds);
        assertEquals(2, scraper.method_7919());
        for (class_2248 block : List.of(LEVERS.get(0), class_2246.field_10124)) {
            set(block);
            assertEquals(class_1269.field_5811, use(ModItems.WAX_SCRAPER, scraper));
            assertAt(block);
        }
        assertEquals(2, scraper.method_7919());
        assertEquals(2, level.levelEvents.size());
    }

    @Test
    void bothFallBackToTheGamesOwnTablesTakingWaxFirst() {
        class_2248 first = block(), second = block(), waxedSecond = block();
        // Bare blocks keep the game's own entries out of play: first maps to second in
        // class_5955.NEXT, and waxedSecond maps to second in class_5953.field_29561's map.
        class_5955.NEXT.put(first, second);
        class_5953.field_29561.get().put(waxedSecond, second);
        try {
            set(first);
            assertEquals(class_1269.field_21466, use(ModItems.SPRAY_BOTTLE, new class_1799(ModItems.SPRAY_BOTTLE)));
            assertAt(second);
            set(waxedSecond);
            use(ModItems.WAX_SCRAPER, new class_1799(ModItems.WAX_SCRAPER));
            assertAt(second);
            // With no wax left, the scraper follows NEXT backwards, from second to first.
            use(ModItems.WAX_SCRAPER, new class_1799(ModItems.WAX_SCRAPER));
            assertAt(first);
        } finally {
            // Cleared in finally because these maps are static and would otherwise carry the
            // entries into later tests, even after a failed assertion.
            class_5955.NEXT.remove(first);
            class_5953.field_29561.get().remove(waxedSecond);
        }
    }

    static class_2248 block() { return new class_2248(class_4970.class_2251.method_9637()); }
}
