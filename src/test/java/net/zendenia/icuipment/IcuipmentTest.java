/*
 * Tests the plug-in's four wear commands by feeding typed lines to StandInServer.run and comparing
 * everything it prints with exact expected text. Each test builds its lines through run, and the
 * wearOwn and wearOther helpers script the usual sequence: join with permissions, hold an item,
 * type the command, then show inventories. The guard tests loop over COMMANDS so that each command
 * meets the same refusal case. Each run call begins with empty player and command maps, so no test
 * depends on another.
 */
package net.zendenia.icuipment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.StandInServer;

/**
 * Each job and its guards, typed into the stand-in server with the plug-in enabled from plugin.yml.
 */
public class IcuipmentTest {

	/**
	 * Each name is both the typed command and the permission prefix, as icuipment.hat or
	 * icuipment.hat.other; loops read the nouns array by the same index.
	 */
	private static final String[] COMMANDS = { "hat", "body", "legs", "boots" };
	/**
	 * The text show prints after the name when nothing is held or worn: an empty hand reads AIR,
	 * and a null armour slot is printed as AIR.
	 */
	private static final String EMPTY = "hand AIR, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n";

	/**
	 * Runs the lines through the stand-in server and returns what it prints.
	 */
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The print stream flushes automatically, and every message, show line and [server] error
		// line goes into printed.
		StandInServer.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)),
				new PrintStream(printed, true, UTF_8));
		return printed.toString(UTF_8);
	}

	/**
	 * Player a wears the old item with the command, then wears a pumpkin with it, and is shown.
	 */
	private static String wearOwn(String command, String oldItem) throws Exception {
		// The second wear with a pumpkin checks that the earlier item goes back to the hand: after
		// hat, the hand holds DIAMOND_HELMET and the helmet slot holds PUMPKIN.
		return run("join a icuipment." + command, "hold a " + oldItem, "a /" + command, "hold a PUMPKIN",
				"a /" + command, "show a");
	}

	/**
	 * As wearOwn, but player a puts both items on player b, and both are shown.
	 */
	private static String wearOther(String command, String oldItem) throws Exception {
		// Player a joins with only the .other permission, so both commands name b; the displaced
		// item returns to a's hand while b's hand stays AIR.
		return run("join a icuipment." + command + ".other", "join b", "hold a " + oldItem, "a /" + command + " b",
				"hold a PUMPKIN", "a /" + command + " b", "show a", "show b");
	}

	@Test
	public void hatWearsTheHeldItem() throws Exception {
		assertEquals("[a] §aEnjoy your new hat!\n".repeat(2)
				+ "a: hand DIAMOND_HELMET, helmet PUMPKIN, chestplate AIR, leggings AIR, boots AIR\n",
				wearOwn("hat", "DIAMOND_HELMET"));
	}

	@Test
	public void bodyWearsTheHeldItem() throws Exception {
		assertEquals("[a] §aEnjoy your new chestplate!\n".repeat(2)
				+ "a: hand DIAMOND_CHESTPLATE, helmet AIR, chestplate PUMPKIN, leggings AIR, boots AIR\n",
				wearOwn("body", "DIAMOND_CHESTPLATE"));
	}

	@Test
	public void legsWearsTheHeldItem() throws Exception {
		assertEquals("[a] §aEnjoy your new leggings!\n".repeat(2)
				+ "a: hand DIAMOND_LEGGINGS, helmet AIR, chestplate AIR, leggings PUMPKIN, boots AIR\n",
				wearOwn("legs", "DIAMOND_LEGGINGS"));
	}

	@Test
	public void bootsWearsTheHeldItem() throws Exception {
		assertEquals("[a] §aEnjoy your new boots!\n".repeat(2)
				+ "a: hand DIAMOND_BOOTS, helmet AIR, chestplate AIR, leggings AIR, boots PUMPKIN\n",
				wearOwn("boots", "DIAMOND_BOOTS"));
	}

	@Test
	public void hatPutsTheHeldItemOnAPlayer() throws Exception {
		assertEquals("[b] §aEnjoy your new helmet!\n".repeat(2)
				+ "a: hand DIAMOND_HELMET, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n"
				+ "b: hand AIR, helmet PUMPKIN, chestplate AIR, leggings AIR, boots AIR\n",
				wearOther("hat", "DIAMOND_HELMET"));
	}

	@Test
	public void bodyPutsTheHeldItemOnAPlayer() throws Exception {
		assertEquals("[b] §aEnjoy your new chestplate!\n".repeat(2)
				+ "a: hand DIAMOND_CHESTPLATE, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n"
				+ "b: hand AIR, helmet AIR, chestplate PUMPKIN, leggings AIR, boots AIR\n",
				wearOther("body", "DIAMOND_CHESTPLATE"));
	}

	@Test
	public void legsPutsTheHeldItemOnAPlayer() throws Exception {
		assertEquals("[b] §aEnjoy your new leggings!\n".repeat(2)
				+ "a: hand DIAMOND_LEGGINGS, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n"
				+ "b: hand AIR, helmet AIR, chestplate AIR, leggings PUMPKIN, boots AIR\n",
				wearOther("legs", "DIAMOND_LEGGINGS"));
	}

	@Test
	public void bootsPutsTheHeldItemOnAPlayer() throws Exception {
		assertEquals("[b] §aEnjoy your new boots!\n".repeat(2)
				+ "a: hand DIAMOND_BOOTS, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n"
				+ "b: hand AIR, helmet AIR, chestplate AIR, leggings AIR, boots PUMPKIN\n",
				wearOther("boots", "DIAMOND_BOOTS"));
	}

	@Test
	public void anEmptyHandMovesNothing() throws Exception {
		// These are in the same order as COMMANDS, and each is the exact end of that command's
		// refusal message, punctuation included.
		String[] nouns = { "hat!", "chestplate", "leggings!", "boots!" };
		for (int i = 0; i < COMMANDS.length; i++) {
			// Player a holds both permissions, so the only refusal left is the empty hand, and it
			// is expected once for the own form and once for the targeted form.
			assertEquals(COMMANDS[i], ("[a] §cYou need to be holding something in your hand to wear as a " + nouns[i]
					+ "\n").repeat(2) + "a: " + EMPTY + "b: " + EMPTY, run("join a icuipment." + COMMANDS[i]
					+ " icuipment." + COMMANDS[i] + ".other", "join b", "a /" + COMMANDS[i], "a /" + COMMANDS[i] + " b",
					"show a", "show b"));
		}
	}

	@Test
	public void aSenderWithoutPermissionIsRefused() throws Exception {
		for (String command : COMMANDS) {
			// There is one refusal for the single command, and the pumpkin stays in the hand.
			assertEquals(command, "[a] §4Error§c: You are not permitted to perform this command!\n"
					+ "a: hand PUMPKIN, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n",
					run("join a", "hold a PUMPKIN", "a /" + command, "show a"));
		}
	}

	@Test
	public void theConsoleIsNoPlayer() throws Exception {
		for (String command : COMMANDS) {
			// The console's hasPermission always returns true, so the refusal for both forms comes
			// from the sender not being a player.
			assertEquals(command, "[console] You need to be a player in order to perform this command!\n".repeat(2),
					run("join b", "console " + command, "console " + command + " b"));
		}
	}

	@Test
	public void aTargetThatIsNotOnlineIsNotFound() throws Exception {
		for (String command : COMMANDS) {
			// Quitting removes b from the players map, so Bukkit.getPlayer returns null for b.
			assertEquals(command, "[a] §4Error§c: Player not found!\n"
					+ "a: hand PUMPKIN, helmet AIR, chestplate AIR, leggings AIR, boots AIR\n",
					run("join a icuipment." + command + ".other", "join b", "quit b", "hold a PUMPKIN",
							"a /" + command + " b", "show a"));
		}
	}

	@Test
	public void withoutTheOtherPermissionTheSenderWearsTheItem() throws Exception {
		for (String command : COMMANDS) {
			// Without the .other permission, the targeted form must print exactly what the plain
			// form prints, so the two outputs are compared with each other instead of with literal
			// text.
			assertEquals(command, run("join a icuipment." + command, "join b", "hold a PUMPKIN", "a /" + command,
					"show a", "show b"), run("join a icuipment." + command, "join b", "hold a PUMPKIN",
							"a /" + command + " b", "show a", "show b"));
		}
	}
}
