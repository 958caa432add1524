// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

public class Player {
	/**
	 * Flags are plain fields.
	 */
	public boolean spectator, shiftKeyDown;

	public boolean isSpectator() {
		return spectator;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}
}
