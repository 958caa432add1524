// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component literal(String text) {
		return new Component(text);
	}

	public Component append(String more) {
		return new Component(text + more);
	}

	public Component append(Component more) {
		return append(more.text);
	}

	/**
	 * Style is dropped; the text is unchanged.
	 */
	public Component withStyle(Object format) {
		return this;
	}
}
