// Stand-in for FML's net.neoforged.fml.event.IModBusEvent: marks the events that go on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
