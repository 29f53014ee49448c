// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1309 {
	private final List<class_1799> inventory = new ArrayList<>();

	/**
	 * Returns a bare list, not Minecraft's slotted player inventory.
	 */
	public List<class_1799> method_31548() {
		return inventory;
	}
}
