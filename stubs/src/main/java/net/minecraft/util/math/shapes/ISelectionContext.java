// Stand-in for the host, not its code.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {}
