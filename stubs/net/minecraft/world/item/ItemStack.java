// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean is(Item other) {
		return other.equals(item);
	}

	public boolean is(TagKey<Item> tag) {
		return tag.members().contains(item);
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0;
	}

	public int getMaxDamage() {
		return item.maxDamage();
	}

	public int getDamageValue() {
		return damage;
	}

	/**
	 * No enchantment or creative-mode check; entity and slot are ignored.
	 */
	public void hurtAndBreak(int amount, Object entity, Object slot) {
		if (isDamageableItem() && (damage += amount) >= getMaxDamage()) {
			shrink(1);
		}
	}

	@Override
	public String toString() {
		return count + " " + item.name();
	}
}
