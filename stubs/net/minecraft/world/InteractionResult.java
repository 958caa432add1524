// Stand-in for Minecraft's interaction results.
package net.minecraft.world;

public enum InteractionResult {
	PASS, SUCCESS, SUCCESS_SERVER
}
