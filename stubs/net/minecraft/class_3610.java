// Stand-in for the game's fluid state.
package net.minecraft;

public class class_3610 {
    private final class_3612 fluid;

    class_3610(class_3612 fluid) { this.fluid = fluid; }

    public class_3612 method_15772() { return fluid; }
}
