// Stand-in for the game's feature flag set.
package net.minecraft;

public class class_7699 {}
