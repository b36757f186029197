// Stand-in for the host, not its code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private final int maxStackSize;
    private final ItemGroup group;
    private final Supplier<Callable<ItemStackTileEntityRenderer>> teisr;
    private ItemStackTileEntityRenderer renderer;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.group = properties.group;
        this.teisr = properties.teisr;
    }

    @Override
    public Item func_199767_j() { return this; }
    public ItemGroup func_77640_w() { return group; }
    public int getItemStackLimit(ItemStack stack) { return maxStackSize; }
    protected final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }
    /**
     * The key is rebuilt on each call and keeps any slash in the path, where the host caches it
     * and turns slashes into dots.
     */
    public String func_77658_a() { return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a(); }
    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77658_a()); }
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {}
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) { return new ActionResult<>(ActionResultType.PASS, playerIn.func_184586_b(handIn)); }
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) { return true; }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }
    public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) { return true; }
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
    public boolean hasCustomEntity(ItemStack stack) { return false; }
    public Entity createEntity(World world, Entity location, ItemStack itemstack) { return null; }
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) { return null; }
    public CompoundNBT getShareTag(ItemStack stack) { return stack.func_77978_p(); }
    public void readShareTag(ItemStack stack, CompoundNBT nbt) { stack.func_77982_d(nbt); }

    /**
     * The supplier runs on the first call, and an item without one gets its own new renderer,
     * where the host resolves the supplier when the item is built and otherwise returns one shared
     * renderer.
     */
    public final ItemStackTileEntityRenderer getTileEntityItemStackRenderer() {
        if (renderer == null) {
            try { renderer = teisr != null ? teisr.get().call() : new ItemStackTileEntityRenderer(); } catch (Exception e) { throw new RuntimeException(e); }
        }
        return renderer;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;
        private Supplier<Callable<ItemStackTileEntityRenderer>> teisr;

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties setTEISR(Supplier<Callable<ItemStackTileEntityRenderer>> teisr) {
            this.teisr = teisr;
            return this;
        }
    }
}
