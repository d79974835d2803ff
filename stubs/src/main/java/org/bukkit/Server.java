// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final JavaPlugin plugin;
	private final Map<String, String> commands = new HashMap<>();

	public Server(File folder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, command) -> {
			commands.put(name, name);
			command.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, name));
		});
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit's dispatchCommand, the sender comes from the first word (a name with
	 * colon-separated permissions, or console), and an unknown command is silently dropped.
	 */
	public void dispatch(String line) {
		String[] words = line.split(" "), who = words[0].split(":");
		String name = commands.get(words.length > 1 ? words[1] : "");
		if (name != null) ((CommandExecutor) plugin).onCommand(who[0].equals("console") ? new ConsoleCommandSender() : new Player(who[0], List.of(who).subList(1, who.length)), new Command(name), words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::dispatch);
		server.plugin.onDisable();
	}
}
