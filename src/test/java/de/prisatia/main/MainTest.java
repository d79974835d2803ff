/*
 * Checks the plugin's commands end to end: each test builds a Server in a new temporary folder,
 * which loads and enables the plugin, then sends lines of the form sender[:permission...] command
 * and compares what was printed to standard output.
 */
package de.prisatia.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.junit.*;

public class MainTest {
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Path config;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out));
		server = new Server(Files.createTempDirectory("heal").toFile());
		config = server.plugin.dataFolder.toPath().resolve("config.yml");
	}

	private String run(String line) {
		out.reset();
		server.dispatch(line);
		return out.toString();
	}

	@Test
	public void heal() {
		assertEquals("", run("Alex heal"));
		assertEquals("Only for Players\n", run("console heal"));
		((main) server.plugin).onCommand(new CommandSender() {}, new Command("heal"), "", null);
		assertEquals("Only for Players\nOnly for Players\n", out.toString());
		assertEquals("[Steve] \u00a7aHealed, Steve!\n[Steve] health 20.0\n[Steve] food 20\n", run("Steve:heal.heal heal"));
	}

	@Test
	public void helpAlias() {
		assertTrue(run("Alex hh").contains("Heal yourself"));
	}

	@Test
	public void reload() throws Exception {
		// The edited lives value only appears after hreload, which is run by an op.
		Files.writeString(config, Files.readString(config).replace("lives: 20", "lives: 7"));
		assertTrue(run("Alex:op hreload").contains("Reloaded, Alex"));
		assertTrue(run("Alex:op heal").contains("health 7.0"));
	}

	@Test
	public void enableAndDisable() throws Exception {
		assertTrue(Files.readString(config).contains("foodlevel: 20"));
		server.plugin.onDisable();
		assertTrue(out.toString().contains("Disabled"));
	}
}
