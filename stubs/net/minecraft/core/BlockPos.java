// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos immutable() {
		return this;
	}

	/**
	 * Yields a new position each step, where Minecraft reuses one mutable position.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos from, BlockPos to) {
		List<BlockPos> box = new ArrayList<>();
		for (int z = from.z; z <= to.z; z++) {
			for (int y = from.y; y <= to.y; y++) {
				for (int x = from.x; x <= to.x; x++) {
					box.add(new BlockPos(x, y, z));
				}
			}
		}
		return box;
	}
}
