// Stand-in for the game's custom data component.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    private final class_2487 tag;

    private class_9279(class_2487 tag) { this.tag = tag; }

    public boolean method_57450(String key) { return tag.method_10545(key); }

    public static void method_57452(class_9334<class_9279> type, class_1799 stack, Consumer<class_2487> updater) {
        class_9279 old = stack.method_57824(type);
        class_2487 tag = old == null ? new class_2487() : old.tag.method_10553();
        updater.accept(tag);
        // Set even if the tag ends empty; the game removes the component then.
        stack.method_57379(type, new class_9279(tag));
    }
}
