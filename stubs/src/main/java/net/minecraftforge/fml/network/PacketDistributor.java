// Stand-in for the host, not its code.
package net.minecraftforge.fml.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
    public PacketTarget noArg() { return new PacketTarget(this); }

    public static class PacketTarget {
        public final PacketDistributor<?> distributor;

        PacketTarget(PacketDistributor<?> distributor) { this.distributor = distributor; }
    }
}
