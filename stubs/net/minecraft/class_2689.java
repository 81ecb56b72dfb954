// Stand-in for the game's block state definition: every combination of its properties' values.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    final class_2248 owner;
    final List<class_2769<?>> properties;
    private final Map<Map<class_2769<?>, Object>, class_2680> states = new HashMap<>();

    class_2689(class_2248 owner, List<class_2769<?>> properties) { this.owner = owner; this.properties = properties; }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        Map<class_2769<?>, Object> values = new LinkedHashMap<>();
        for (class_2769<?> p : properties) values.put(p, p.values.get(0));
        return (S) state(values);
    }

    class_2680 state(Map<class_2769<?>, Object> values) { return states.computeIfAbsent(values, v -> new class_2680(this, v)); }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        /**
         * Adds any property given, even a duplicate, where the game's builder throws on duplicate
         * or badly named ones.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
