// Stand-in for Minecraft's item tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> HOES = TagKey.create(Registries.ITEM, "hoes");
}
