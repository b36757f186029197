// Stand-in for the host, not its code.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final IDataSerializer<T> serializer;
    DataParameter(IDataSerializer<T> serializer) { this.serializer = serializer; }
}
