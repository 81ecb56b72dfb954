// Stand-in for the game's block entity.
package net.minecraft;

public class class_2586 {
    protected final class_2591<?> type;
    protected final class_2338 pos;

    /**
     * The state is dropped; the game's block entity caches it.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; }

    public boolean method_11004(int id, int param) { return false; }

    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {}
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {}
}
