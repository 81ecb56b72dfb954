// Stand-in for the game's change-over-time blocks.
package net.minecraft;

import java.util.Optional;

public interface class_5547<T extends Enum<T>> {
    Optional<class_2680> method_31639(class_2680 state);

    T method_33622();

    /** A random tick moves the block to its next state, if it has one. */
    default void method_54764(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        method_31639(state).ifPresent(next -> level.method_8501(pos, next));
    }
}
