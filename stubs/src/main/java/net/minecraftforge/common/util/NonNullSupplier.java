// Stand-in for the host, not its code.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> { T get(); }
