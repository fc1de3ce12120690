// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
	private final FileConfiguration config = new FileConfiguration();

	public File getDataFolder() {
		return new File("plugins", getClass().getSimpleName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		// Copies the bundled file, whereas Bukkit saves getConfig's values.
		if(config.copyDefaults()) {
			try {
				getDataFolder().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch(IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
