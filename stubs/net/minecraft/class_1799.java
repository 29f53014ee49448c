// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799("air");
	public final Map<class_6880, Integer> enchantments = new HashMap<>();
	private final String item;

	public class_1799(String item) {
		this.item = item;
	}

	public String method_7909() {
		return item;
	}

	/**
	 * Only this shared instance counts as empty here; Minecraft also checks the item and the
	 * count.
	 */
	public boolean method_7960() {
		return this == field_8037;
	}
}
