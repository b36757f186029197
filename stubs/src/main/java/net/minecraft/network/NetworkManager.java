// Stand-in for the host, not its code.
package net.minecraft.network;

public class NetworkManager {}
