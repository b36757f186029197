/*
 * Holds a five-slot item handler for a block entity, exposes it through the item-handler
 * capability, saves it under the "inventory" key and opens a ContainerComponentConstructor menu at
 * its own position. Slots 0–3 accept any stack through isItemValid while slot 4 accepts none, so
 * slot 4 can only be filled by direct setStackInSlot calls. Any real extraction from slots 0–3
 * resets slot 4. The tick method does nothing, and the sync packet carries the func_189517_E_ tag.
 */
package com.norlaria.starwars.common.tileentity;

import com.norlaria.starwars.common.container.ContainerComponentConstructor;
import com.norlaria.starwars.events.Registries;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityComponentConstructor extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

  private ItemStackHandler inventory = new ItemStackHandler(5) {
    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
      // Slot 4 rejects every stack here, but setStackInSlot does not consult isItemValid, which is
      // how extractItem can still write to it.
      if (slot == 4) {
        return false;
      }
      return true;
    }

    @Override
    @Nonnull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
      // A simulated pass first checks that slots 0–3 would actually give something up. Only then,
      // and only on a real extraction, is slot 4 set to ItemStack.field_190927_a. Simulated calls
      // and extractions from slot 4 itself leave slot 4 untouched.
      if (slot < 4 && !simulate && !super.extractItem(slot, amount, true).func_190926_b()) {
        inventory.setStackInSlot(4, ItemStack.field_190927_a);
      }
      return super.extractItem(slot, amount, simulate);
    }

    // Every content change, on any slot, is forwarded to func_70296_d.
    @Override
    protected void onContentsChanged(int slot) {
      func_70296_d();
    }
  };

  public TileEntityComponentConstructor() {
    super(Registries.componentConstructorType);
  }

  public ITextComponent func_145748_c_() {
    ResourceLocation regName = func_200662_C().getRegistryName();
    return new TranslationTextComponent(
        "container." + regName.func_110624_b() + "." + regName.func_110623_a());
  }

  @Nullable
  @Override
  public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
    return new ContainerComponentConstructor(windowId, this.field_145850_b, this.field_174879_c, playerInventory);
  }

  @Override
  public void func_73660_a() {

  }

  @Override
  public void func_145839_a(CompoundNBT compound) {
    // Restores the slots from the "inventory" sub-tag written by func_189515_b, so the key must
    // stay the same on both sides.
    CompoundNBT nbt = compound.func_74775_l("inventory");
    inventory.deserializeNBT(nbt);
    super.func_145839_a(compound);
  }

  @Override
  public CompoundNBT func_189515_b(CompoundNBT compound) {
    CompoundNBT nbt = inventory.serializeNBT();
    compound.func_218657_a("inventory", nbt);
    return super.func_189515_b(compound);
  }

  @Nonnull
  @Override
  public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
    // Every side, including null, gets the same handler, wrapped in a new LazyOptional on each
    // call.
    if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
      return LazyOptional.of(() -> inventory);
    }
    return super.getCapability(cap, side);
  }

  @Nullable
  @Override
  public SUpdateTileEntityPacket func_189518_D_() {
    // The packet carries the position, the number 1 and the func_189517_E_ tag. onDataPacket feeds
    // that tag back into handleUpdateTag on the receiving side.
    return new SUpdateTileEntityPacket(func_174877_v(), 1, func_189517_E_());
  }

  @Override
  public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    handleUpdateTag(pkt.func_148857_g());
  }

  public ItemStackHandler getInventory() {
    return inventory;
  }
}
