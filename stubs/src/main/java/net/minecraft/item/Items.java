// Stand-in for the host, not its code.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
    public static final Item field_151042_j = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("minecraft", "iron_ingot");
}
