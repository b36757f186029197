// Stand-in for the host, not its code.
package net.minecraft.client.util;

public interface ITooltipFlag {}
