// Stand-in for the game's entity type: its size and how to create one.
package net.minecraft;

import java.util.function.Consumer;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = class_1300.method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F).method_5905("lightning_bolt");
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");
    public static final class_1299<class_1548> field_6046 = class_1300.method_5903(class_1548::new, class_1311.field_17715).method_17687(0.6F, 1.7F).method_5905("creeper");
    public static final class_1299<class_1308> field_6147 = class_1300.<class_1308>method_5903(null, class_1311.field_6294).method_17687(1.4F, 2.7F).method_5905("iron_golem");

    private final class_4049<T> factory;
    private final class_4048 dimensions;

    private class_1299(class_4049<T> factory, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }

    public class_4048 method_18386() { return dimensions; }

    public T method_5883(class_1937 level) { return factory.create(this, level); }

    /** Creates one standing centred on the block, without adding it to the level. */
    public T method_5888(class_3218 level, Consumer<T> afterCreate, class_2338 pos, class_3730 reason, boolean align, boolean invertY) {
        T entity = method_5883(level);
        if (entity == null) return null;
        // reason, align and invertY are ignored and no yaw is set; the game's version can lift y
        // when aligning and gives a random yaw.
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        if (afterCreate != null) afterCreate.accept(entity);
        return entity;
    }

    public T method_47821(class_3218 level, class_2338 pos, class_3730 reason) {
        T entity = method_5888(level, null, pos, reason, false, false);
        if (entity != null) level.method_30771(entity);
        return entity;
    }

    /** What a stack copies onto the entity it places; this stand-in's stacks carry no entity data. */
    public static <T extends class_1297> Consumer<T> method_48009(class_3218 level, class_1799 stack, class_1657 player) { return entity -> {}; }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 level); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_4048 dimensions = new class_4048(0.6F, 1.8F);

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The category is dropped; the game's builder keeps it as the type's spawn group.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) { dimensions = new class_4048(width, height); return this; }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, dimensions); }
    }
}
