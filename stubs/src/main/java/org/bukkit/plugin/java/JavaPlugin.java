// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	private Config config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Config getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			config.putAll(new Yaml().load(in));
		} catch (Exception e) {
			// no config file yet, or an empty one
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
			out.write(new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Config extends LinkedHashMap<String, Object> {
		public Config options() {
			return this;
		}

		/**
		 * Copies the bundled config.yml keys in at once and keeps existing ones, while in Bukkit
		 * this call only sets an option.
		 */
		public void copyDefaults(boolean copy) {
			if (copy) new Yaml().<Map<String, Object>>load(JavaPlugin.this.getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
		}

		private Object find(String path) {
			Object value = this;
			for (String key : path.split("\\.")) value = value instanceof Map map ? map.get(key) : null;
			return value;
		}

		public String getString(String path) {
			return Objects.toString(find(path), null);
		}

		public int getInt(String path) {
			return find(path) instanceof Number number ? number.intValue() : 0;
		}
	}
}
