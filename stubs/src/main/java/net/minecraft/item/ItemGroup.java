// Stand-in for the host, not its code.
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup("misc") {
        @Override
        public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };
    private final String label;
    public ItemGroup(String label) { this.label = label; }
    public String func_78013_b() { return label; }
    public abstract ItemStack func_78016_d();
}
