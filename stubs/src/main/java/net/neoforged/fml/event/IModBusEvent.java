// Stand-in for NeoForge 21.1: IModBusEvent.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
