// Stand-in for the game's angerable mob: anger time and target, saved and loaded, counted down.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();
    void method_29514(int ticks);
    UUID method_29508();
    void method_29513(UUID target);
    void method_29509();

    default void method_29517(class_2487 tag) {
        tag.method_10569("AngerTime", method_29507());
        if (method_29508() != null) tag.method_10582("AngryAt", method_29508().toString());
    }

    default void method_29512(class_1937 level, class_2487 tag) {
        method_29514(tag.method_10550("AngerTime"));
        method_29513(tag.method_10545("AngryAt") ? UUID.fromString(tag.method_10558("AngryAt")) : null);
    }

    /**
     * Only counts down; the game also checks the target and the persistent flag.
     */
    default void method_29510(class_3218 level, boolean persistent) {
        if (method_29507() <= 0) return;
        method_29514(method_29507() - 1);
        if (method_29507() == 0) method_29513(null);
    }

    default boolean method_29515(class_1309 entity) { return entity.method_5667().equals(method_29508()); }
}
