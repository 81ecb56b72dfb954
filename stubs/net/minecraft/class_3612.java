// Stand-in for the game's fluids: none and water.
package net.minecraft;

public class class_3612 {
    public static final class_3612 field_15906 = new class_3612(0);
    public static final class_3612 field_15910 = new class_3612(5);

    private final int tickRate;
    private final class_3610 state = new class_3610(this);

    private class_3612(int tickRate) { this.tickRate = tickRate; }

    public class_3610 method_15785() { return state; }
    /**
     * falling is ignored; the game's water records it in the state.
     */
    public class_3610 method_15729(boolean falling) { return state; }
    public int method_15789(class_4538 level) { return tickRate; }
}
