// Stand-in for the game's entity predicates; there are no spectators here.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> true;
}
