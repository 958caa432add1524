// Stand-in for Minecraft's cocoa.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class CocoaBlock extends Block {
	public static final int MAX_AGE = 2;

	public CocoaBlock(Item item) {
		super(item, item);
	}
}
