// Stand-in for the game's item stack: item, count, damage and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count, damage;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(class_7923.field_41178.method_10221(method_7909())); }
    public int method_7919() { return damage; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) { return (T) components.get(type); }

    public <T> void method_57379(class_9334<T> type, T value) { components.put(type, value); }

    /** Wears the stack down, unless it can't be damaged or a creative player holds it; it breaks at its item's durability. */
    public void method_7970(int amount, class_1309 holder, class_1304 slot) {
        // Unbreaking and the unbreakable component are not applied here, as they are in the game.
        if (item.maxDamage <= 0 || holder instanceof class_1657 p && p.method_31549().field_7477) return;
        damage += amount;
        if (damage >= item.maxDamage) { method_7934(1); damage = 0; }
    }
}
