// Stand-in for the game's enum block state property.
package net.minecraft;

public class class_2754<T> extends class_2769<T> {
    @SafeVarargs
    public class_2754(String name, T... values) { super(name, values); }
}
