// Stand-in for Minecraft's enchantments.
package net.minecraft;

public class class_1893 {
	/**
	 * Both accept only the diamond chestplate here; in Minecraft they accept many items.
	 */
	public static final class_1887 field_9111 = new class_1887(class_1802.field_8058);
	public static final class_1887 field_9119 = new class_1887(class_1802.field_8058);
}
