// Stand-in for Minecraft's registry names.
package net.minecraft.core.registries;

public class Registries {
	public static final String BLOCK = "block";
	public static final String ITEM = "item";
}
