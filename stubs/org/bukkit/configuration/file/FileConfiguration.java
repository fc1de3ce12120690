// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public boolean getBoolean(String path) {
		// Flat key lookup with no defaults, unlike Bukkit's dotted paths.
		return Boolean.TRUE.equals(values.get(path));
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		Object list = values.get(path);
		return list instanceof List ? (List<String>) list : new ArrayList<String>();
	}
}
