// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	public ItemStack mainHandItem = new ItemStack(null, 0);
	public float exhaustion;
	private final Inventory inventory = new Inventory();
	private final Map<Object, Object> attachments = new HashMap<>();

	/**
	 * Always true, where Minecraft's is false in adventure or spectator mode.
	 */
	public boolean mayBuild() {
		return true;
	}

	public ItemStack getMainHandItem() {
		return mainHandItem;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void causeFoodExhaustion(float amount) {
		exhaustion += amount;
	}

	public <A> A getAttachedOrElse(Object type, A fallback) {
		return (A) attachments.getOrDefault(type, fallback);
	}

	public void setAttached(Object type, Object value) {
		attachments.put(type, value);
	}
}
