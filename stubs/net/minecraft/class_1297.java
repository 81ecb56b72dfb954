// Stand-in for the game's entity: position, rotation, motion, box, synced data and its level.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    public int fireTicks;
    /**
     * Seeded with 0 for every entity here; the game gives each entity an unseeded random.
     */
    protected final class_5819 field_5974 = new class_5819(0);
    protected final class_2945 field_6011 = new class_2945();

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        method_5693(new class_2945.class_9222(field_6011));
    }

    /**
     * This method and the next two are abstract in the game's entity; the stub gives them empty
     * bodies.
     */
    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5749(class_2487 tag) {}
    protected void method_5652(class_2487 tag) {}
    public void method_5711(byte event) {}

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return level; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return field_5974; }
    public class_8109 method_48923() { return new class_8109(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_29495(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    /** The unit vector the entity looks along. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored; the game uses it to interpolate between the last and current
        // rotation.
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_238 method_5829() { return type.method_18386().method_30231(x, y, z); }
    public float method_17681() { return type.method_18386().width(); }
    public float method_5751() { return type.method_18386().height() * 0.85F; }
    public class_243 method_33571() { return new class_243(x, y + method_5751(), z); }
    public float method_5871() { return 0.0F; }
    public boolean method_5863() { return false; }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    /**
     * Always overwrites fireTicks; the game only raises it and never shortens a longer burn.
     */
    public void method_5639(float seconds) { fireTicks = (int) (seconds * 20.0F); }
    public void method_5783(class_3414 sound, float volume, float pitch) { level.method_43128(null, x, y, z, sound, class_3419.field_15245, volume, pitch); }
    public void method_32875(class_5712 event, class_1297 cause) { level.method_43275(cause, event, method_19538()); }
    public void method_31472() { level.entities.remove(this); }
}
