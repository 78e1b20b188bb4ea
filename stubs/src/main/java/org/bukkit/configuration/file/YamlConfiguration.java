// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(InputStream yaml) { super(yaml); }

	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream yaml = new FileInputStream(file)) {
			return new YamlConfiguration(yaml);
		} catch (IOException e) {
			// Throws, where Bukkit logs the error and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
	}
}
