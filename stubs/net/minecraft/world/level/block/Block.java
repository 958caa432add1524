// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public static final int UPDATE_ALL = 3;
	public static final String AGE = "age";
	private final Item item;
	private final Item produce;

	public Block(Item item, Item produce) {
		this.item = item;
		this.produce = produce;
	}

	public Item asItem() {
		return item;
	}

	/**
	 * Fixed drops, one produce and two of the block's item, instead of loot tables.
	 */
	public static List<ItemStack> getDrops(
			BlockState state, Object level, Object pos, Object blockEntity, Object entity, Object tool) {
		Block block = state.getBlock();
		return List.of(new ItemStack(block.produce, 1), new ItemStack(block.item, 2));
	}

	public static int getId(BlockState state) {
		return state.hashCode();
	}

	public static void popResource(Object level, Object pos, ItemStack stack) {
		((ServerLevel) level).popped.add(stack);
	}
}
