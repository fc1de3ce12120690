// Stands in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA
}
