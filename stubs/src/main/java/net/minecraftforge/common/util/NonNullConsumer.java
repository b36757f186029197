// Stand-in for the host, not its code.
package net.minecraftforge.common.util;

public interface NonNullConsumer<T> { void accept(T t); }
