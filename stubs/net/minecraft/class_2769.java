// Stand-in for the game's block state property: a name and its values, the first being the default.
package net.minecraft;

import java.util.List;

public class class_2769<T> {
    final String name;
    final List<T> values;

    @SafeVarargs
    public class_2769(String name, T... values) { this.name = name; this.values = List.of(values); }

    @Override public String toString() { return name; }
}
