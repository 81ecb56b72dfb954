// Stand-in for the game's hoe item.
package net.minecraft;

public class class_1794 extends class_1792 {
    public class_1794(class_1832 tier, class_1792.class_1793 settings) { super(settings); }
}
