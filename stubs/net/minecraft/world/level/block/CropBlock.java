// Stand-in for Minecraft's crop.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
	public CropBlock(Item seeds, Item produce) {
		super(seeds, produce);
	}

	public boolean isMaxAge(BlockState state) {
		// Mature at age 7 for every crop here.
		return state.age() >= 7;
	}

	public BlockState getStateForAge(int age) {
		return new BlockState(this, age);
	}
}
