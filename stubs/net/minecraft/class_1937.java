// Stand-in for the game's level: blocks, block entities, entities and scheduled ticks, and lists of what it sent out.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    /**
     * The random is seeded with 0, so its draws repeat from run to run, unlike the game's level
     * random.
     */
    private final class_5819 random = new class_5819(0);
    /** Each as a list of position, block or fluid, and delay. */
    public final List<List<Object>> scheduledTicks = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<class_5712> gameEvents = new ArrayList<>();
    public final List<Byte> entityEvents = new ArrayList<>();
    public final List<Object> particles = new ArrayList<>();

    protected class_1937(boolean client) { this.field_9236 = client; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** Sets the block, replaces its block entity when the block changes, and, unless flag 16 is set, updates the neighbours' shapes. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        blocks.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
        }
        // Flag 1 is ignored here: neighbours get no block update, only this shape pass, and only
        // where a block is stored.
        if ((flags & 16) == 0) {
            for (class_2350 d : class_2350.values()) {
                class_2338 at = pos.method_10093(d);
                class_2680 neighbour = method_8320(at);
                if (blocks.containsKey(at)) blocks.put(at, neighbour.method_26204().method_9559(neighbour, d.method_10153(), state, this, at, pos));
            }
        }
        // This stub returns true even when the state is unchanged, while the game returns false in
        // that case.
        return true;
    }

    public void method_39280(class_2338 pos, class_2248 block, int delay, class_1953 priority) { scheduledTicks.add(List.of(pos, block, delay)); }

    public void method_39281(class_2338 pos, class_3612 fluid, int delay) { scheduledTicks.add(List.of(pos, fluid, delay)); }

    /**
     * Scheduled ticks never run or leave the list here, so a block stays queued, while the game
     * drops a tick once it fires.
     */
    public class_6757<class_2248> method_8397() { return (pos, block) -> scheduledTicks.stream().anyMatch(t -> t.get(0).equals(pos) && t.get(1) == block); }

    /**
     * Only the block's own weak power is read here, while for a solid block the game also takes
     * the strong power it receives.
     */
    public int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        return state.method_26204().method_9524(state, this, pos, direction);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) if (type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> true); }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, e -> e != except && predicate.test(e));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> true); }

    /** Whether no solid block stands in the box. */
    public boolean method_8587(class_1297 entity, class_238 box) {
        // Here only solid blocks are checked, each as a full cube, while the game also checks
        // collision shapes, entities and the world border.
        for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++)
            for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++)
                for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (method_8320(pos).method_26212(this, pos) && new class_238(pos).method_994(box)) return false;
                }
        return true;
    }

    public boolean method_8606(class_1297 entity) { return method_8335(entity, entity.method_5829()).isEmpty(); }

    public class_1657 method_18462(class_4051 conditions, class_1309 from) {
        class_1657 closest = null;
        for (class_1297 e : entities)
            if (e instanceof class_1657 p && conditions.method_18419(from, p) && (closest == null || from.method_5858(p) < from.method_5858(closest))) closest = p;
        return closest;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_8444(class_1657 player, int event, class_2338 pos, int data) { levelEvents.add(event); }

    public void method_43275(class_1297 entity, class_5712 event, class_243 pos) { gameEvents.add(event); }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { gameEvents.add(event); }

    public void method_8421(class_1297 entity, byte event) { entityEvents.add(event); }

    public void method_8406(Object particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }

    public class_5819 method_8409() { return random; }

    public boolean method_8608() { return field_9236; }
}
