package dev.selbedex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * {@code config/selbedex.json}.
 */
public class SelbeDexConfig {
	/** Hoe auto-harvest radius around the clicked crop (0 = just the given block). */
	public int hoeRadius = 1;
	/** Drops go into the player's inventory; whatever doesn't fit is dropped in the world. */
	public boolean dropsToInventory = false;
	/** Stop hoe auto-harvesting once the hoe has only 1 durability left. */
	public boolean protectTools = true;

	/**
	 * Pretty printed so the rewritten file stays easy to edit by hand.
	 */
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public static SelbeDexConfig load() {
		Path path = FabricLoader.getInstance().getConfigDir().resolve("selbedex.json");
		SelbeDexConfig config = new SelbeDexConfig();
		try {
			if (Files.exists(path)) {
				// Gson returns null for an empty file, and defaults are kept then.
				SelbeDexConfig read = GSON.fromJson(Files.readString(path), SelbeDexConfig.class);
				if (read != null) {
					config = read; // missing fields from old config files can stay at defaults
				}
			}
			// Also creates the file on first start.
			Files.writeString(path, GSON.toJson(config)); // write back so the file lists every field
		} catch (IOException | RuntimeException e) {
			SelbeDex.LOGGER.error("Could not read {}, using defaults", path, e);
		}
		return config;
	}
}
