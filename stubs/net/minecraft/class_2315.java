// Stand-in for the game's dispenser: the items it fires as projectiles.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2315 {
    public static final Set<class_1792> PROJECTILES = new HashSet<>();

    public static void method_58681(class_1935 item) { PROJECTILES.add(item.method_8389()); }
}
