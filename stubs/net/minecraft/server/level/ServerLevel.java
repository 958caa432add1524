// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<ItemStack> popped = new ArrayList<>();
	public final List<Object> events = new ArrayList<>();

	/**
	 * Always true here, with no spawn-protection or border check.
	 */
	public boolean mayInteract(Object player, Object pos) {
		return true;
	}

	public void levelEvent(int type, Object pos, int data) {
		events.add(type);
	}

	public void gameEvent(Object event, Object pos, Object context) {
		events.add(event);
	}
}
