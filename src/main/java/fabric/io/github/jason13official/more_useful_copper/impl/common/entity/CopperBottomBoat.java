/*
 * Extends class_1690 under the COPPER_BOTTOM_BOAT type. The first constructor is the type factory
 * that ModEntities uses. The second places a new boat at a point, and method_7557 names
 * ModItems.COPPER_BOTTOM_BOAT.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

/** The game's boat under its own entity type, dropping its own item. */
public class CopperBottomBoat extends class_1690 {

    /**
     * Its shape matches CopperBottomBoat::new as passed to method_5903 in ModEntities.
     */
    public CopperBottomBoat(class_1299<? extends class_1690> entityType, class_1937 level) {
        super(entityType, level);
    }

    public CopperBottomBoat(class_1937 level, double x, double y, double z) {
        // Reads ModEntities.COPPER_BOTTOM_BOAT, so that type must already be registered when boats
        // are built this way.
        this(ModEntities.COPPER_BOTTOM_BOAT, level);
        this.method_5814(x, y, z);
        // Copies the coordinates into field_6014, field_6036 and field_5969 as well, so those
        // start equal to the new position.
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    @Override
    public class_1792 method_7557() {
        return ModItems.COPPER_BOTTOM_BOAT;
    }
}
