// Stand-in for the host, not its code.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {}
