// Stand-in for the game's living entity: health, attributes, effects, hands and who last hurt it.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    private class_1309 attacker;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<class_1293> effects = new ArrayList<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        class_5132 registered = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        attributes = registered != null ? registered : new class_5132.class_5133().method_26866();
        health = method_6063();
    }

    public double method_45325(class_5134 attribute) { return attributes.value(attribute); }
    public float method_6032() { return health; }
    public float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public void method_6025(float amount) { health = Math.min(method_6063(), health + amount); }
    public class_1309 method_6065() { return attacker; }
    public boolean method_5973(class_1299<?> type) { return true; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    /**
     * Movement ticking does nothing in this stub, while the game moves and steers the entity each
     * tick.
     */
    public void method_6007() {}
    protected void method_6087(class_1297 entity) {}
    @Override public boolean method_5863() { return health > 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (amount <= 0 || health <= 0) return false;
        // Health drops by the full amount here, while the game first applies its hurt cooldown,
        // armour and resistance.
        health = Math.max(0, health - amount);
        if (source.method_5529() instanceof class_1309 living) attacker = living;
        return true;
    }

    /** Pushed away from (x, z) with the strength left after knockback resistance. */
    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.field_23718);
        if (strength <= 0) return;
        double length = Math.sqrt(x * x + z * z);
        class_243 v = method_18798();
        // Vertical motion is kept as it is here, while the game also lifts an entity that stands
        // on the ground.
        method_18799(new class_243(v.field_1352 / 2 - x / length * strength, v.field_1351, v.field_1350 / 2 - z / length * strength));
    }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
}
