/*
 * Registers four entity types in class_7923.field_41177 when the class loads. Each builder pairs a
 * constructor reference with a class_1311 category and the two floats passed to method_17687.
 * register builds it with method_5905(name) and registers it under the mod's namespace.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperBottomBoat;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperGolem;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperStatue;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ThrownLightningBottle;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModEntities {

    public static final class_1299<ThrownLightningBottle> LIGHTNING_BOTTLE = register("lightning_bottle",
        class_1299.class_1300.<ThrownLightningBottle>method_5903(ThrownLightningBottle::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<CopperStatue> COPPER_STATUE = register("copper_statue",
        class_1299.class_1300.<CopperStatue>method_5903(CopperStatue::new, class_1311.field_17715).method_17687(0.5F, 1.0F));
    /**
     * Only the golem uses field_6294; its attributes are bound in MoreUsefulCopper.onInitialize
     * after init has run.
     */
    public static final class_1299<CopperGolem> COPPER_GOLEM = register("copper_golem",
        class_1299.class_1300.<CopperGolem>method_5903(CopperGolem::new, class_1311.field_6294).method_17687(1.0F, 2.0F));
    /**
     * CopperBottomBoat's position constructor reads this field, so it has to be set before boats
     * are created that way.
     */
    public static final class_1299<CopperBottomBoat> COPPER_BOTTOM_BOAT = register("copper_bottom_boat",
        class_1299.class_1300.<CopperBottomBoat>method_5903(CopperBottomBoat::new, class_1311.field_17715).method_17687(1.375F, 0.5625F));

    private ModEntities() {}

    /** Loading this class registers the entity types. */
    public static void init() {}

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        // The same name goes to method_5905 and into the id, so "copper_golem" appears in both.
        return class_2378.method_10230(class_7923.field_41177, MoreUsefulCopper.id(name), builder.method_5905(name));
    }
}
