/*
 * Exercises the mod through the stub server, which loads it from its entrypoints, so each test
 * drives mod code against fake world state. start writes a config holding only hoeRadius 2, then
 * builds one server that every test shares, along with its level, player and the mod's static
 * config. click plants a 3 by 3 square of wheat at one age, empties the drop list, right-clicks
 * the centre and turns the drops back into a block count.
 */
package dev.selbedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CropBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SelbeDexTest {
	static final CropBlock WHEAT = new CropBlock(new Item("wheat_seeds", 0), new Item("wheat", 0));
	static final Path FILE = Path.of("config/selbedex.json");
	static MinecraftServer server;

	@BeforeAll
	static void start() throws Exception {
		// Written before the server is built, because building it initialises the mod.
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"hoeRadius\": 2}");
		server = new MinecraftServer();
	}

	int click(int age) {
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-1, 0, -1), new BlockPos(1, 0, 1))) {
			server.level.setBlock(pos, WHEAT.getStateForAge(age), 3);
		}
		server.level.popped.clear();
		server.use(new BlockPos(0, 0, 0));
		// The stub getDrops pops two stacks per block, so 9 harvested blocks give 18 stacks and a
		// count of 9.
		return server.level.popped.size() / 2;
	}

	@Test
	void clickHarvestsMatureCropsAndReplantsThem() {
		assertEquals(1, click(7));
		assertEquals(WHEAT.getStateForAge(0), server.level.getBlockState(new BlockPos(0, 0, 0)));
		assertEquals("[1 wheat, 1 wheat_seeds]", server.level.popped.toString());
		assertEquals(2001, server.level.events.get(0));
		assertEquals(0, click(6));
		SelbeDex.NO_HARVEST.members().add(WHEAT);
		assertEquals(0, click(7));
		SelbeDex.NO_HARVEST.members().clear();
		SelbeDex.config.dropsToInventory = true;
		server.player.getInventory().room = 1;
		click(7);
		// With room for one item, the wheat goes to the inventory and only the seed is still
		// popped.
		assertEquals("[1 wheat_seeds]", server.level.popped.toString());
	}

	@Test
	void hoeHarvestsAroundUntilItBreaksOrHasOneLeft() {
		Item hoe = new Item("hoe", 11);
		ItemTags.HOES.members().add(hoe);
		server.player.mainHandItem = new ItemStack(hoe, 1);
		// Only the 3 by 3 square holds wheat, so 9 is every planted block even with hoeRadius 2.
		assertEquals(9, click(7));
		assertEquals(1, click(7));
		SelbeDex.config.protectTools = false;
		assertEquals(1, click(7));
	}

	@Test
	void switchTurnsHarvestingOffAndOn() throws Exception {
		assertEquals(0, server.run("selbedex toggle", server.player));
		assertEquals(0, click(7));
		assertEquals(1, server.run("selbedex on", server.player));
		assertEquals(1, click(7));
		assertThrows(CommandSyntaxException.class, () -> server.run("selbedex", null));
	}

	@Test
	void configKeepsWhatItReadsAndDefaultsTheRest() throws Exception {
		assertEquals("{\n  \"hoeRadius\": 2,\n  \"dropsToInventory\": false,\n  \"protectTools\": true\n}",
				Files.readString(FILE));
		Files.writeString(FILE, "not json");
		assertEquals(1, SelbeDexConfig.load().hoeRadius);
		assertEquals("not json", Files.readString(FILE));
	}
}
