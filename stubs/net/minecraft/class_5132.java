// Stand-in for the game's default attribute values of an entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_5134, Double> values;

    private class_5132(Map<class_5134, Double> values) { this.values = values; }

    /**
     * A missing attribute gives its default here; the game throws instead.
     */
    double value(class_5134 attribute) { return values.getOrDefault(attribute, attribute.defaultValue); }

    public static class class_5133 {
        private final Map<class_5134, Double> values = new HashMap<>();

        public class_5133 method_26868(class_5134 attribute, double value) { values.put(attribute, value); return this; }

        public class_5132 method_26866() { return new class_5132(new HashMap<>(values)); }
    }
}
