// Stand-in for the game's block.
package net.minecraft;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689<>(this, builder.properties);
        defaultState = field_10647.method_11664();
    }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    /** This block's default state with every property it shares with the given state copied over. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_2680 method_34725(class_2680 from) {
        class_2680 state = defaultState;
        for (class_2769 p : field_10647.properties) if (from.method_28498(p)) state = state.method_11657(p, from.method_11654(p));
        return state;
    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {}

    public class_2680 method_9605(class_1750 context) { return defaultState; }

    /**
     * Prints the bare id, or the class name when the registry gives null; the game's block prints
     * its id inside Block{...}.
     */
    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id != null ? id.toString() : getClass().getSimpleName();
    }
}
