// Stand-in for the game's honeycomb item: its own wax table holds none of the game's blocks here.
package net.minecraft;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.function.Supplier;

public class class_5953 extends class_1792 {
    public static final Supplier<BiMap<class_2248, class_2248>> field_29561 = Suppliers.ofInstance(HashBiMap.create());

    public class_5953(class_1792.class_1793 settings) { super(settings); }
}
