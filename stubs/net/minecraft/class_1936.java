// Stand-in for the game's level accessor: scheduled ticks.
package net.minecraft;

public interface class_1936 extends class_4538 {
    void method_39280(class_2338 pos, class_2248 block, int delay, class_1953 priority);
    void method_39281(class_2338 pos, class_3612 fluid, int delay);
    class_6757<class_2248> method_8397();
}
