// Stand-in for the game's targeting conditions: a range and a check.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private double range = -1.0;
    private Predicate<class_1309> check;

    public static class_4051 method_36626() { return new class_4051(); }

    public class_4051 method_18418(double range) { this.range = range; return this; }

    /** Line of sight is not simulated, so ignoring it changes nothing here. */
    public class_4051 method_36627() { return this; }

    public class_4051 method_18420(Predicate<class_1309> check) { this.check = check; return this; }

    public class_4051 method_33335() {
        class_4051 copy = new class_4051();
        copy.range = range;
        copy.check = check;
        return copy;
    }

    public boolean method_18419(class_1309 from, class_1309 target) {
        return target.method_6032() > 0 && (range < 0 || from.method_5858(target) <= range * range) && (check == null || check.test(target));
    }
}
