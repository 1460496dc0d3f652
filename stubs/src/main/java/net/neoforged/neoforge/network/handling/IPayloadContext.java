// Stand-in for NeoForge 21.1: IPayloadContext.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    void enqueueWork(Runnable work);
}
