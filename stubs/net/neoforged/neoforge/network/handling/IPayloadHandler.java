// Stand-in for NeoForge 21.8, not the real class: see README.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
	void handle(T payload, IPayloadContext context);
}
