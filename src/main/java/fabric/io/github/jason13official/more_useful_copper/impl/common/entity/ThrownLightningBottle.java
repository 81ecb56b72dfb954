/*
 * Defines a thrown projectile tied to ModEntities.LIGHTNING_BOTTLE and ModItems.LIGHTNING_BOTTLE.
 * On impact in a class_3218 level, it spawns a field_6112 entity at the hit block, sends event
 * byte 3 and removes itself. Its method_5711 answers byte 3 by spawning eight item particles with
 * small random velocities.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModEntities;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3857;

public class ThrownLightningBottle extends class_3857 {

    public ThrownLightningBottle(class_1299<? extends ThrownLightningBottle> entityType, class_1937 level) {
        super(entityType, level);
    }

    public ThrownLightningBottle(class_1937 level, class_1309 entity) {
        // Takes the type from ModEntities.LIGHTNING_BOTTLE and passes the given entity to super.
        super(ModEntities.LIGHTNING_BOTTLE, entity, level);
    }

    public ThrownLightningBottle(class_1937 level, double x, double y, double z) {
        super(ModEntities.LIGHTNING_BOTTLE, x, y, z, level);
    }

    protected class_1792 method_16942() {
        return ModItems.LIGHTNING_BOTTLE;
    }

    public void method_5711(byte pId) {
        if (pId == 3) {
            // Each velocity component is (random - 0.5) * 0.08, so the spread is centred on zero
            // and its total width is 0.08 times the random value's range.
            double spread = 0.08D;

            for (int i = 0; i < 8; ++i) {
                this.method_37908().method_8406(new class_2392(class_2398.field_11218, this.method_7495()), this.method_23317(), this.method_23318(), this.method_23321(), (this.field_5974.method_43057() - 0.5D) * spread, (this.field_5974.method_43057() - 0.5D) * spread, (this.field_5974.method_43057() - 0.5D) * spread);
            }
        }
    }
    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Only a class_3218 level runs this branch; other levels just run super and rely on the
        // event byte.
        if (this.method_37908() instanceof class_3218 level) {
            // method_49638 turns the exact hit location into a block position, and the spawn uses
            // reason field_16467.
            class_1299.field_6112.method_47821(level, class_2338.method_49638(hitResult.method_17784()), class_3730.field_16467);
            // Byte 3 matches the value checked in method_5711, which shows the particles before
            // the entity is removed.
            this.method_37908().method_8421(this, (byte)3);
            this.method_31472();
        }
    }
}
