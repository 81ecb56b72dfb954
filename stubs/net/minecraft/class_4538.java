// Stand-in for the game's level reader.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8606(class_1297 entity);
}
