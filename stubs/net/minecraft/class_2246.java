// Stand-in for the game's own blocks that the mod's jobs meet: air, water and a crop.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10382 = new class_2248(class_4970.class_2251.method_9637()) {
        @Override protected class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
    };
    public static final class_2248 field_10293 = new class_2302(class_4970.class_2251.method_9637());
}
