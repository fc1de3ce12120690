/*
 * Clears lava blocks near explosions caused by primed TNT or creepers, with rules read from
 * config.yml. loadConfig copies the YAML values into fields, and onExplode reads those fields on
 * every explosion event. It runs once on enable and again on each permitted "/explodelava reload".
 * Those fields decide whether creepers count, whether explosions centred in water are ignored, and
 * whether only listed worlds are affected. explode then turns the lava in a fixed cube around the
 * explosion into air.
 */
package dalvetor.illuminati.explodelava;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ExplodeLava extends JavaPlugin implements CommandExecutor, Listener {

	private final Logger logger = Logger.getLogger("Minecraft");
	private File file;
	private FileConfiguration config;

	/**
	 * These start-up values only last until loadConfig runs, which replaces all four.
	 */
	private boolean creeperExplosion = true, waterExplosion = true, whitelist = false;
	private List<String> worlds = new ArrayList<String>();
	@Override
	public void onEnable() {
		// Config is loaded before the listener is registered, so the first explosion already sees
		// the configured values.
		loadConfig();

		Bukkit.getServer().getPluginManager().registerEvents(this, this);

		log("is Enabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the "reload" subcommand is handled. Any other arguments, or none, return false,
		// which Bukkit answers with the command's usage message.
		if(label.equalsIgnoreCase("explodelava") && args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			if(sender.hasPermission("explodelava.reload")) {
				text(sender, "You've reloaded ExplodeLava's configuration file.");
				loadConfig();
				return true;
			} else {
				text(sender, "You do not have permission to reload ExplodeLava's configuration file.");
				return true;
			}
		}
		return false;
	}

	@Override
	public void onDisable() {
		log("is Disabling!");
	}

	private void loadConfig() {
		file = new File(getDataFolder(), "config.yml");
		// Bundled defaults are written only when no file exists, so a file the server owner has
		// edited is never overwritten.
		if(!file.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
		}
		// The file is read straight from disk, so edits made since start-up take effect on reload.
		config = YamlConfiguration.loadConfiguration(file);
		// A missing key gives false or an empty list, so, for example, a missing whitelist key
		// turns the world filter off.
		creeperExplosion = config.getBoolean("allow-creeper-explosion-to-destroy-lava");
		waterExplosion = config.getBoolean("deny-lava-explosion-in-water");
		whitelist = config.getBoolean("lava-explosion-world-whitelist");
		worlds = config.getStringList("worlds-whitelist");
	}

	public static void text(CommandSender sender, String string) {
		sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ExplodeLava" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + string);
	}

	@EventHandler
	public void onExplode(EntityExplodeEvent event) {
		Location location = event.getLocation();

		// When true, an explosion whose centre block is water clears no lava. Apart from that
		// check, both branches apply the same TNT, creeper and whitelist rules.
		if(waterExplosion) {
			Material mat = location.getBlock().getType();
			if(!mat.equals(Material.WATER) && !mat.equals(Material.STATIONARY_WATER)) {
				if(whitelist){
					if(worlds.contains(location.getWorld().getName())) {
						// Primed TNT always qualifies, creepers only if the flag allows it, and
						// other entity types never do.
						if(event.getEntityType() == EntityType.PRIMED_TNT) {
							explode(location);
						} else if(event.getEntityType() == EntityType.CREEPER && creeperExplosion) {
							explode(location);
						}
					}
				} else if(event.getEntityType() == EntityType.PRIMED_TNT) {
					explode(location);
				} else if(event.getEntityType() == EntityType.CREEPER && creeperExplosion) {
					explode(location);
				}
			}
		} else {
			if(whitelist){
				if(worlds.contains(location.getWorld().getName())) {
					if(event.getEntityType() == EntityType.PRIMED_TNT) {
						explode(location);
					} else if(event.getEntityType() == EntityType.CREEPER && creeperExplosion) {
						explode(location);
					}
				}
			} else if(event.getEntityType() == EntityType.PRIMED_TNT) {
				explode(location);
			} else if(event.getEntityType() == EntityType.CREEPER && creeperExplosion) {
				explode(location);
			}
		}
	}

	private void explode(Location location) {
		// Offsets run from -2 to 2 on each axis, giving a 5×5×5 cube of 125 blocks. For example, a
		// centre at (10,64,10) scans x 8 to 12.
		int radius = 2;

		for(int x = radius*-1; x <= radius; x++) {
			for(int y = radius*-1; y <= radius; y++) {
				for(int z = radius*-1; z <= radius; z++) {
					Block block = location.getWorld().getBlockAt(location.getBlockX() + x, location.getBlockY() + y, location.getBlockZ() + z);
					// Flowing and still lava both become air, and every other block is left as it
					// is.
					if(block.getType().equals(Material.LAVA) || block.getType().equals(Material.STATIONARY_LAVA)) {
						block.setType(Material.AIR);
					}
				}
			}
		}
	}

	private void log(String string) {
		logger.info("[ExplodeLava] " + string);
	}
}
