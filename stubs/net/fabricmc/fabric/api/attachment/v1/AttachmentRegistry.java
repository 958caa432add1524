// Stand-in for Fabric API's attachment registry.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;

public class AttachmentRegistry {
	/**
	 * The id and builder options are ignored.
	 */
	public static <A> AttachmentType<A> create(Object id, Consumer<Builder<A>> initializer) {
		initializer.accept(new Builder<>());
		return new AttachmentType<>();
	}

	public static class Builder<A> {
		public Builder<A> persistent(Object codec) {
			return this;
		}

		public Builder<A> copyOnDeath() {
			return this;
		}
	}
}
