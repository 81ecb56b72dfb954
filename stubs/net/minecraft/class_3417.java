// Stand-in for the game's sound events that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14762 = new class_3414(), field_14826 = new class_3414(), field_29542 = new class_3414(), field_29541 = new class_3414(),
        field_14969 = new class_3414(), field_14959 = new class_3414(), field_15055 = new class_3414(), field_14649 = new class_3414(), field_21076 = new class_3414();
}
