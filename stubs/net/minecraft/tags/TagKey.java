// Stand-in for Minecraft's tag.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public record TagKey<T>(Set<T> members) {
	/**
	 * Registry and location are ignored; the set starts empty.
	 */
	public static <T> TagKey<T> create(Object registry, Object location) {
		return new TagKey<>(new HashSet<>());
	}
}
