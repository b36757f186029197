// Stand-in for the host, not its code.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {}
