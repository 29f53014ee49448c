// Stand-in for Minecraft's items: an item is its id.
package net.minecraft;

public class class_1802 {
	public static final String field_8833 = "elytra";
	public static final String field_8058 = "diamond_chestplate";
}
