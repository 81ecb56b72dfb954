// Stand-in for the game's player: abilities, cooldowns and stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final Map<Object, Integer> stats = new HashMap<>();

    public class_1657(class_1937 level) { super(class_1299.field_6097, level); }

    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7259(Object stat) { stats.merge(stat, 1, Integer::sum); }
}
