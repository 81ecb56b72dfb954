// Stand-in for the game's player abilities: allowed to build, and creative.
package net.minecraft;

public class class_1656 {
    public boolean field_7476 = true;
    public boolean field_7477;
}
