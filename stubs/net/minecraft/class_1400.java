// Stand-in for the game's nearest-target goal: the nearest entity of its class in range that passes its check.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private final Predicate<class_1309> check;

    /**
     * The chance, mustSee and mustReach arguments are ignored here; in the game, a positive chance
     * lets the goal start on only about one check in that many.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int chance, boolean mustSee, boolean mustReach, Predicate<class_1309> check) {
        super(mob, mustSee);
        this.targetClass = targetClass;
        this.check = check;
    }

    @Override
    public boolean method_6264() {
        class_4051 conditions = class_4051.method_36626().method_18418(method_6326()).method_18420(check);
        field_6664 = null;
        for (T e : field_6660.method_37908().method_18467(targetClass, field_6660.method_5829().method_1014(method_6326())))
            if (e != field_6660 && field_6660.method_5973(e.method_5864()) && conditions.method_18419(field_6660, e)
                && (field_6664 == null || field_6660.method_5858(e) < field_6660.method_5858(field_6664))) field_6664 = e;
        return field_6664 != null;
    }

    @Override public void method_6269() { field_6660.method_5980(field_6664); }
}
