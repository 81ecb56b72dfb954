// Stand-in for the game's block entity type; block entities are made by their block (class_2343), so it keeps nothing.
package net.minecraft;

public class class_2591<T extends class_2586> {
    private class_2591() {}

    public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }

    public static class class_2592<T extends class_2586> {
        private class_2592() {}

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(); }

        public class_2591<T> method_11034(Object dataType) { return new class_2591<>(); }
    }
}
