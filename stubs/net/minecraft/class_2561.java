// Stand-in for the game's text component.
package net.minecraft;

public record class_2561(String text) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
}
