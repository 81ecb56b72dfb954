// Stand-in for the game's item cooldowns: ticks left by item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> ticks = new HashMap<>();

    public void method_7906(class_1792 item, int duration) { ticks.put(item, duration); }
}
