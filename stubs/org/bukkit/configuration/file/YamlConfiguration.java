// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	// Empty when the file can't be read.
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if(values != null) {
				// Top-level keys only; Bukkit also reads dotted paths.
				config.values = values;
			}
		} catch(Exception e) {
		}
		return config;
	}
}
