/*
 * Keeps a Type as one synced byte. method_5693 starts it at UNAFFECTED, and getVariant and
 * setVariant convert between the byte and the enum. method_5652 and method_5749 store and restore
 * its ordinal as an int under "Variant".
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

/** A statue in one of the four weathering stages; the stage is synced, saved and loaded. */
public class CopperStatue extends class_1297 {

    /**
     * A byte entry holding a Type ordinal, from 0 to 3.
     */
    private static final class_2940<Byte> DATA_VARIANT = class_2945.method_12791(CopperStatue.class, class_2943.field_13319);

    public CopperStatue(class_1299<? extends CopperStatue> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Starts at ordinal 0.
        builder.method_56912(DATA_VARIANT, (byte) Type.UNAFFECTED.ordinal());
    }

    public Type getVariant() {
        // Indexes Type.values() by the byte, so 2 gives WEATHERED.
        return Type.values()[this.field_6011.method_12789(DATA_VARIANT)];
    }

    public void setVariant(Type type) {
        this.field_6011.method_12778(DATA_VARIANT, (byte) type.ordinal());
    }

    @Override
    protected void method_5652(class_2487 tag) {
        // Stored as an int; setVariant casts it back to a byte on load.
        tag.method_10569("Variant", getVariant().ordinal());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        // A stored value outside 0 to 3 makes the Type.values() lookup throw
        // ArrayIndexOutOfBoundsException.
        setVariant(Type.values()[tag.method_10550("Variant")]);
    }

    /**
     * Ordinals are what gets synced and saved. ModItems also builds one statue item per constant
     * using the STAGE_PREFIXES entry at the same index, so reordering changes both.
     */
    public enum Type {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED
    }
}
