// Stand-in for Fabric API's event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.Identifier;

public class Event<T> {
	public static final Identifier DEFAULT_PHASE = Identifier.fromNamespaceAndPath("fabric", "default");
	private final List<Identifier> phases = new ArrayList<>(List.of(DEFAULT_PHASE));
	private final Map<Identifier, List<T>> listeners = new HashMap<>();
	private final Function<List<T>, T> invokerFactory;

	public Event(Function<List<T>, T> invokerFactory) {
		this.invokerFactory = invokerFactory;
	}

	public void register(T listener) {
		register(DEFAULT_PHASE, listener);
	}

	public void register(Identifier phase, T listener) {
		if (!phases.contains(phase)) {
			phases.add(phase);
		}
		listeners.computeIfAbsent(phase, key -> new ArrayList<>()).add(listener);
	}

	public void addPhaseOrdering(Identifier first, Identifier second) {
		// Puts second right after first in a flat list; Fabric sorts a phase graph and keeps every
		// ordering constraint.
		phases.remove(second);
		phases.add(phases.indexOf(first) + 1, second);
	}

	public T invoker() {
		return invokerFactory.apply(phases.stream()
				.flatMap(phase -> listeners.getOrDefault(phase, List.of()).stream()).toList());
	}
}
