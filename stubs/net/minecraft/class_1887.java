// Stand-in for Minecraft's enchantment.
package net.minecraft;

public class class_1887 implements class_6880 {
	private final String item;

	public class_1887(String item) {
		this.item = item;
	}

	/**
	 * Matches a single item id; Minecraft checks against a set of items.
	 */
	public boolean method_8192(class_1799 stack) {
		return stack.method_7909().equals(item);
	}
}
