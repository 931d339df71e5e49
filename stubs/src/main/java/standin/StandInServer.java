package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server: enables the plug-in that plugin.yml on the class path names, then
 * runs lines typed on standard input (see the README) and prints every message that is sent.
 */
public final class StandInServer {

	/** The online players, by their name in lower case. */
	public static final Map<String, Player> players = new HashMap<>();
	/** The commands that plugin.yml declares, by their name in lower case. */
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	/** Where messages are printed. */
	public static PrintStream out = System.out;

	private static final CommandSender console = new CommandSender() {
		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			out.println("[console] " + message);
		}
	};

	public static void main(String[] args) throws Exception {
		run(System.in, System.out);
	}

	/**
	 * Starts the server with the plug-in, then runs each line of the input.
	 */
	@SuppressWarnings("unchecked")
	public static void run(InputStream input, PrintStream output) throws Exception {
		out = output;
		players.clear();
		commands.clear();
		Map<String, Object> plugin = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, Object>>) plugin.get("commands")).forEach((name, settings) -> commands
				.put(name.toLowerCase(), new PluginCommand(name, (String) settings.getOrDefault("usage", "/<command>"))));
		((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		BufferedReader lines = new BufferedReader(new InputStreamReader(input, UTF_8));
		for (String line; (line = lines.readLine()) != null;) {
			if (!line.isBlank()) {
				try {
					runLine(line.trim().split(" +"));
				} catch (RuntimeException e) {
					out.println("[server] " + e.getMessage());
				}
			}
		}
	}

	private static void runLine(String[] words) {
		String rest = String.join(" ", Arrays.copyOfRange(words, 1, words.length));
		switch (words[0]) {
		case "join":
			players.put(words[1].toLowerCase(), new Player(words[1], List.of(words).subList(2, words.length)));
			break;
		case "hold":
			online(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			break;
		case "show":
			PlayerInventory inv = online(words[1]).getInventory();
			out.println(words[1] + ": hand " + type(inv.getItemInHand()) + ", helmet " + type(inv.getHelmet())
					+ ", chestplate " + type(inv.getChestplate()) + ", leggings " + type(inv.getLeggings())
					+ ", boots " + type(inv.getBoots()));
			break;
		case "quit":
			players.remove(words[1].toLowerCase());
			break;
		case "console":
			dispatch(console, rest);
			break;
		default:
			if (!rest.startsWith("/")) {
				throw new IllegalArgumentException("unknown line: " + String.join(" ", words));
			}
			dispatch(online(words[0]), rest.substring(1));
		}
	}

	/**
	 * Hands a command line, without its slash, to the executor of the declared command of that name.
	 */
	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
		} else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	private static Player online(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static Material type(ItemStack item) {
		return item == null ? Material.AIR : item.getType();
	}
}
