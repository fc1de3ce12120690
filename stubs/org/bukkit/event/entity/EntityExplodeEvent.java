// Stands in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class EntityExplodeEvent {
	private final EntityType type;
	private final Location location;

	/**
	 * Lacks Bukkit's entity, block list and yield.
	 */
	public EntityExplodeEvent(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getEntityType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}
}
