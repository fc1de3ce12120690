// Stands in for the Bukkit API; a console shows no colours.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY, GOLD, RED;

	@Override
	public String toString() {
		// Empty text, unlike Bukkit's colour codes.
		return "";
	}
}
