/*
 * Backs a saber constructor block with a 22-slot item handler whose slots are filtered by item
 * type, plus a SaberConstructorMode that picks which menu createMenu opens. The inventory and the
 * mode's ordinal are saved together. Only the mode travels in the update tag and sync packet, so
 * the receiving handleUpdateTag changes nothing but the mode. setSaberConstructorMode is the
 * runtime path for changing the mode: it moves up to three parts between the saber in slot 18 and
 * slots 19–21, then calls func_70296_d and func_184138_a on the world at its position.
 */
package com.norlaria.starwars.common.tileentity;

import com.norlaria.starwars.client.gui.SaberConstructorScreen.SaberConstructorMode;
import com.norlaria.starwars.common.container.ContainerSaberConstructor;
import com.norlaria.starwars.common.container.ContainerSaberConstructorModeConstruct;
import com.norlaria.starwars.common.item.EnumSaberParts;
import com.norlaria.starwars.common.item.ItemKyberCrystal;
import com.norlaria.starwars.common.item.ItemSaber;
import com.norlaria.starwars.common.item.ItemSaberPart;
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

public class TileEntitySaberConstructor extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

  private ItemStackHandler inventory = new ItemStackHandler(22) {
    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
      // Stacks for which func_190926_b is true are refused in every slot. Slots 0–17 take saber
      // parts of any type, crystals and sabers.
      if (!stack.func_190926_b()) {
        if (slot < 18) {
          if (stack.func_77973_b() instanceof ItemSaberPart || stack.func_77973_b() instanceof ItemKyberCrystal || stack.func_77973_b() instanceof ItemSaber) {
            return true;
          }
        } else {
          // Slots 18–21 each take one kind of item: 18 a saber, 19 an emitter or crossguard, 20 a
          // kyber crystal whose func_77978_p is non-null, and 21 a pommel. setSaberConstructorMode
          // pairs slots 19–21 with saber handler slots 0–2.
          if (slot == 18 && stack.func_77973_b() instanceof ItemSaber) {
            return true;
          }

          if (slot == 19 && stack.func_77973_b() instanceof ItemSaberPart) {
            ItemSaberPart part = (ItemSaberPart) stack.func_77973_b();
            if (part.getPartType() == EnumSaberParts.EMITTER || part.getPartType() == EnumSaberParts.CROSSGUARD) {
              return true;
            }
          }

          if (slot == 20 && stack.func_77973_b() instanceof ItemKyberCrystal && stack.func_77978_p() != null) {
            return true;
          }

          if (slot == 21 && stack.func_77973_b() instanceof ItemSaberPart) {
            ItemSaberPart part = (ItemSaberPart) stack.func_77973_b();
            if (part.getPartType() == EnumSaberParts.POMMEL) {
              return true;
            }
          }
        }
      }
      return false;
    }

    @Override
    protected void onContentsChanged(int slot) {
      func_70296_d();
    }
  };

  /**
   * Starts in CONSTRUCT, so a new block opens ContainerSaberConstructorModeConstruct until MODIFY
   * is set.
   */
  private SaberConstructorMode saberConstructorMode = SaberConstructorMode.CONSTRUCT;

  public TileEntitySaberConstructor() {
    super(Registries.saberConstructorType);
  }

  @Override
  public void func_73660_a() {

  }

  @Override
  public void func_145839_a(CompoundNBT tag) {
    CompoundNBT nbt = tag.func_74775_l("inventory");
    inventory.deserializeNBT(nbt);
    // The mode is stored by ordinal and read back by indexing values(). Reordering the
    // SaberConstructorMode constants therefore changes what saved blocks load, and an ordinal past
    // the end throws ArrayIndexOutOfBoundsException.
    saberConstructorMode = SaberConstructorMode.values()[tag.func_74762_e("saberConstructorMode")];
    super.func_145839_a(tag);
  }

  @Override
  public CompoundNBT func_189515_b(CompoundNBT tag) {
    CompoundNBT nbt = inventory.serializeNBT();
    tag.func_218657_a("inventory", nbt);
    tag.func_74768_a("saberConstructorMode", saberConstructorMode.ordinal());
    return super.func_189515_b(tag);
  }

  @Override
  public CompoundNBT func_189517_E_() {
    // Adds the mode ordinal to the base update tag; no inventory data is added here.
    CompoundNBT nbt = super.func_189517_E_();
    nbt.func_74768_a("saberConstructorMode", saberConstructorMode.ordinal());
    return nbt;
  }

  @Override
  public void handleUpdateTag(CompoundNBT tag) {
    // Reads only the mode, matching what func_189517_E_ writes; the base class version of this
    // method is not called.
    saberConstructorMode = SaberConstructorMode.values()[tag.func_74762_e("saberConstructorMode")];
  }

  @Nullable
  @Override
  public SUpdateTileEntityPacket func_189518_D_() {
    return new SUpdateTileEntityPacket(func_174877_v(), 1, func_189517_E_());
  }

  @Override
  public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    handleUpdateTag(pkt.func_148857_g());
  }

  public ITextComponent func_145748_c_() {
    ResourceLocation regName = func_200662_C().getRegistryName();
    return new TranslationTextComponent(
        "container." + regName.func_110624_b() + "." + regName.func_110623_a());
  }

  @Nonnull
  @Override
  public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
    if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
      return LazyOptional.of(() -> inventory);
    }
    return super.getCapability(cap, side);
  }

  @Nullable
  @Override
  public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
    // MODIFY opens ContainerSaberConstructor; every other mode, CONSTRUCT included, opens the
    // construct container.
    if (this.saberConstructorMode == SaberConstructorMode.MODIFY) {
      return new ContainerSaberConstructor(windowId, this.field_145850_b, this.field_174879_c, playerInventory);
    } else {
      return new ContainerSaberConstructorModeConstruct(windowId, this.field_145850_b, this.field_174879_c, playerInventory);
    }
  }

  public void setSaberConstructorMode(SaberConstructorMode mode) {
    // The mode is stored even when slot 18 offers no item handler, in which case no parts move.
    this.saberConstructorMode = mode;

    // Move the saber's parts into slots 19-21 when modifying, and back into the saber otherwise
    inventory.getStackInSlot(18).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent((saberHandler) -> {
      for (int i = 0; i < 3; i++) {
        if (mode == SaberConstructorMode.MODIFY) {
          // In MODIFY, saber slot i moves into slot 19+i only when func_190926_b reports that slot
          // empty, so a part already there is never overwritten. At most one item is taken per
          // slot.
          if (inventory.getStackInSlot(19 + i).func_190926_b()) {
            ItemStack itemStack = saberHandler.extractItem(i, 1, false);
            inventory.setStackInSlot(19 + i, itemStack);
          }
        } else {
          // Otherwise a simulated extraction peeks at one item in slot 19+i, and the real insert
          // into saber slot i returns the leftover. Only the difference is then really extracted.
          // Example: with a single emitter in slot 19 and saber slot 0 accepting it, the
          // leftover's func_190916_E is 0, so 1 − 0 = 1 item leaves slot 19. If the saber refuses
          // it, the leftover is 1 and 1 − 1 = 0 items move.
          ItemStack itemStack = inventory.extractItem(19 + i, 1, true);
          inventory.extractItem(19 + i, itemStack.func_190916_E() - saberHandler.insertItem(i, itemStack, false).func_190916_E(), false);
        }
      }
    });

    // Runs after the part moves in either mode, so both the new mode and any slot changes precede
    // these calls.
    func_70296_d();
    field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
  }

  public SaberConstructorMode getSaberConstructorMode() {
    return saberConstructorMode;
  }

  public ItemStackHandler getInventory() {
    return inventory;
  }
}
