/*
 * Drives the plugin through the stub Server. TNT and creeper explosions must turn nearby lava into
 * air, while fireballs and blasts whose block is water must not. The reload subcommand must reread
 * config.yml only for a permitted sender.
 */
package dalvetor.illuminati.explodelava;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.junit.Before;
import org.junit.Test;

public class ExplodeLavaTest {
	private final File config = new File("plugins/ExplodeLava/config.yml");
	private Server server;

	@Before
	public void start() throws Exception {
		// Removes the config that reloadNeedsPermission writes, so it can't carry over into the
		// next test.
		config.delete();
		server = new Server();
	}

	/**
	 * Fires one explosion at the origin of a fresh world, over the given material, and reports
	 * whether the lava at 2,2,2 became air.
	 */
	private boolean clears(EntityType type, Material at) throws Exception {
		World world = new World("world");
		world.getBlockAt(0, 0, 0).setType(at);
		world.getBlockAt(2, 2, 2).setType(Material.LAVA);
		server.callEvent(new EntityExplodeEvent(type, new Location(world, 0, 0, 0)));
		return world.getBlockAt(2, 2, 2).getType() == Material.AIR;
	}

	@Test
	public void explosionsClearLavaByDefaults() throws Exception {
		assertTrue(clears(EntityType.PRIMED_TNT, Material.AIR));
		assertTrue(clears(EntityType.CREEPER, Material.AIR));
		assertFalse(clears(EntityType.FIREBALL, Material.AIR));
		assertFalse(clears(EntityType.PRIMED_TNT, Material.WATER));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		Files.write(config.toPath(), "lava-explosion-world-whitelist: true".getBytes());
		String[] reload = {"reload"};
		// A reload by a sender without permission still returns true but keeps the old settings,
		// as the next check shows.
		assertTrue(server.plugin.onCommand(new CommandSender(false), null, "explodelava", reload));
		assertTrue(clears(EntityType.PRIMED_TNT, Material.AIR));
		assertTrue(server.plugin.onCommand(new CommandSender(true), null, "explodelava", reload));
		assertFalse(clears(EntityType.PRIMED_TNT, Material.AIR));
		assertFalse(server.plugin.onCommand(new CommandSender(true), null, "explodelava", new String[0]));
	}
}
