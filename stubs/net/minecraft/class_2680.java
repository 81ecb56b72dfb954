// Stand-in for the game's block state: a block and one value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2689<?, ?> definition;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2689<?, ?> definition, Map<class_2769<?>, Object> values) { this.definition = definition; this.values = values; }

    public class_2248 method_26204() { return definition.owner; }

    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + method_26204());
        return (T) values.get(property);
    }

    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value);
        Map<class_2769<?>, Object> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        // Fetches the cached state for these values or makes it on first request, so equal values
        // give the same object; the game builds every state up front instead.
        return definition.state(copy);
    }

    public <T> class_2680 method_28493(class_2769<T> property) {
        int i = property.values.indexOf(method_11654(property));
        return method_11657(property, property.values.get((i + 1) % property.values.size()));
    }

    public class_3610 method_26227() { return method_26204().method_9545(this); }

    public boolean method_26221() { return method_26204().method_9498(this); }

    public int method_26176(class_1937 level, class_2338 pos) { return method_26204().method_9572(this, level, pos); }

    /** Plain full blocks are solid; air, fluids and shaped blocks are not. */
    public boolean method_26212(class_1922 level, class_2338 pos) { return method_26204().getClass() == class_2248.class && method_26204() != class_2246.field_10124; }

    public boolean method_26168(class_1922 level, class_2338 pos, class_1297 entity) { return method_26212(level, pos); }

    @Override public String toString() { return method_26204() + values.toString(); }
}
