// Stand-in for the game's item that places a standing block, or its wall form against a wall.
package net.minecraft;

public class class_1827 extends class_1747 {
    private final class_2248 wall;

    public class_1827(class_2248 standing, class_2248 wall, class_1792.class_1793 settings, class_2350 attachment) {
        super(standing, settings);
        this.wall = wall;
    }

    @Override
    protected class_2680 method_7707(class_1750 context) { return context.method_8038().y == 0 ? wall.method_9605(context) : super.method_7707(context); }
}
