// Stand-in for the host, not its code.
package net.minecraft.nbt;

public interface INBT { INBT func_74737_b(); }
