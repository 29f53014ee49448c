/*
 * Runs the stubbed game's main with the Protection level, Unbreaking level and damage as
 * arguments, captures its printed text, and checks the reported health and whether the elytra
 * accepts Protection.
 */
import static org.junit.Assert.*;

import java.io.*;
import net.minecraft.*;
import org.junit.Test;

public class ExampleTest {
	private static String run(String... args) {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// Sends stderr into the same capture, since System.out is already swapped; the finally
		// block restores both streams even if main throws.
		System.setErr(System.out);
		try {
			Example.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	@Test
	public void modStartsAndElytraTakesProtection() {
		String printed = run("0", "0", "10");
		assertTrue(printed.contains("Hello Fabric world!"));
		assertTrue(printed.contains("Elytra takes Protection: true, health: 10.0"));
		assertFalse(class_1893.field_9111.method_8192(new class_1799("stick")));
	}

	@Test
	public void unbreakingFourSkipsTheDamage() {
		assertTrue(run("0", "4", "10").contains("health: 20.0"));
	}

	@Test
	public void protectionCutsOnlyAPlayersDamage() {
		// Health 11.6 is 20 minus 8.4, so level 4 cuts the 10 damage by 16%; level 30 removes all
		// of it.
		assertTrue(run("4", "0", "10").contains("health: 11.6"));
		assertTrue(run("30", "0", "10").contains("health: 20.0"));
		class_1309 mob = new class_1309();
		mob.method_64397(new class_3218(), new class_1282(), 10);
		assertEquals(10, mob.health, 0);
	}
}
