// Stand-in for the game's mob goal; goals this stand-in does not run never start.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public boolean method_6264() { return false; }
    public boolean method_6266() { return method_6264(); }
    public void method_6269() {}
    public void method_6270() {}
    public void method_6268() {}
    public void method_6265(EnumSet<class_4134> controls) {}

    /** Goals tick every other game tick. */
    protected static int method_38848(int ticks) { return (ticks + 1) / 2; }

    public enum class_4134 { field_18405, field_18406, field_18408 }
}
