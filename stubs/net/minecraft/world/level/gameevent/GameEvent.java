// Stand-in for Minecraft's game events.
package net.minecraft.world.level.gameevent;

/**
 * Minecraft's GameEvent isn't an enum.
 */
public enum GameEvent {
	BLOCK_CHANGE;

	public record Context(Object sourceEntity, Object affectedState) {
		public static Context of(Object sourceEntity, Object affectedState) {
			return new Context(sourceEntity, affectedState);
		}
	}
}
