// Stand-in for Minecraft's nether wart.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class NetherWartBlock extends Block {
	public static final int MAX_AGE = 3;

	public NetherWartBlock(Item item) {
		super(item, item);
	}
}
