package fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

/** Targets whatever last hurt the nearest player within the mob's targeting range. */
public class DefendPlayerTargetGoal extends class_1405 {

    public DefendPlayerTargetGoal(class_1308 mob) {
        super(mob, false);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1657 player = this.field_6660.method_37908().method_18462(class_4051.method_36626().method_18418(this.method_6326()), this.field_6660);
        this.field_6664 = player == null ? null : player.method_6065();
        // The mob never turns on itself, and its own rules still apply: a golem that never targets
        // players ignores one.
        return this.field_6664 != null && this.field_6664 != this.field_6660 && this.field_6660.method_5973(this.field_6664.method_5864());
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.field_6664);
    }
}
