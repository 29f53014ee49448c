// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 {
	public float health = 20;

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		method_6074(world, source, amount);
		return true;
	}

	protected void method_6074(class_3218 world, class_1282 source, float amount) {
		// Minecraft would reduce this damage and keep health at zero or above; this stub does
		// neither.
		health -= amount;
	}

	protected boolean method_44201(class_1304 slot) {
		return false;
	}
}
