// Stand-in for the game's bonemeal-growable block.
package net.minecraft;

public interface class_2256 {
    void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state);
}
