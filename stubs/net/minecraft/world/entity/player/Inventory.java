// Stand-in for Minecraft's inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public int room = 36 * 64;

	/**
	 * Fills by count alone, ignoring item kind.
	 */
	public void add(ItemStack stack) {
		while (room > 0 && !stack.isEmpty()) {
			room--;
			stack.shrink(1);
		}
	}
}
