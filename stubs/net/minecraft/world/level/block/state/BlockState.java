// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block, int age) {
	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return tag.members().contains(block);
	}

	/**
	 * Every property reads and writes the age here.
	 */
	public int getValue(String property) {
		return age;
	}

	public BlockState setValue(String property, int value) {
		return new BlockState(block, value);
	}
}
