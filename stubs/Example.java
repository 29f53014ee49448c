// Stand-in for the game: it starts the mod and damages a player carrying an elytra.
import net.minecraft.*;
import prot.elytra.*;

public class Example {
	public static void main(String[] args) {
		new Protection4Elytra().onInitialize();
		new Protection4ElytraClient().onInitializeClient();
		class_1799 elytra = new class_1799(class_1802.field_8833);
		elytra.enchantments.put(class_1893.field_9111, Integer.parseInt(args[0]));
		elytra.enchantments.put(class_1893.field_9119, Integer.parseInt(args[1]));
		class_3222 player = new class_3222();
		player.method_31548().add(elytra);
		player.method_64397(new class_3218(), new class_1282(), Float.parseFloat(args[2]));
		System.out.println("Elytra takes Protection: " + class_1893.field_9111.method_8192(elytra) + ", health: " + player.health);
	}
}
