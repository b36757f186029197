/*
 * Builds the construct-mode screen of the saber constructor: one slot for handler index 18, which
 * holds the saber tool item, followed by the player inventory slots. It registers under its own
 * container type but checks reach against the same saber constructor block as the part screen.
 * Shift-clicked stacks are routed by the clicked slot's index and reported with the same
 * copy-and-compare steps.
 */
package com.norlaria.starwars.common.container;

import com.norlaria.starwars.events.Registries;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerSaberConstructorModeConstruct extends AbstractSaberConstructorContainer {

	public ContainerSaberConstructorModeConstruct(int windowID, World world, BlockPos pos, PlayerInventory playerInventory) {
		super(Registries.saberConstructorModeConstructContainer, windowID, world, pos, playerInventory);
		this.getTileEntity().getCapability( CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
			// slot 18 holds the saber tool item; the player inventory slots are created next
			Slot saberToolItemSlot = new SlotItemHandler(handler, 18, 80, 20);
			this.func_75146_a(saberToolItemSlot);
		});
		this.addPlayerInvSlots(playerInventory, 8, 111);
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return func_216963_a(IWorldPosCallable.func_221488_a(this.getTileEntity().func_145831_w(), this.getTileEntity().func_174877_v()), playerIn, Registries.saberConstructor);
	}

	   @Override
	   public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	   {
	      ItemStack itemstack = ItemStack.field_190927_a;
	      Slot slot = this.field_75151_b.get(index);
	      if (slot != null && slot.func_75216_d())
	      {
	         ItemStack itemstack1 = slot.func_75211_c();
	         itemstack = itemstack1.func_77946_l();
	         if (index >= 21)
	         {
	            if (!this.func_75135_a(itemstack1, 0, 9 * 2, false) || !this.func_75135_a(itemstack1, 19, 55, false))
	            {
	               return ItemStack.field_190927_a;
	            }
	         }
	         else if (index <= 54)
	         {
	            // With index 18 empty, the exclusive end is 19, so only that slot is tried. Once
	            // it is filled, the range widens to indices 18 through 22.
	            int endIndex = !this.field_75151_b.get(9*2).func_75211_c().func_190926_b() ? 23 : 9*2+1;
	            if (!this.func_75135_a(itemstack1, 9*2, endIndex, false))
	            {
	               return ItemStack.field_190927_a;
	            }
	         }

	         // A count of zero means the whole stack moved, so the slot is emptied rather than
	         // left holding a zero-size stack.
	         if (itemstack1.func_190916_E() == 0)
	         {
	            slot.func_75215_d(ItemStack.field_190927_a);
	         }
	         else
	         {
	            slot.func_75218_e();
	         }

	         // No change in count means nothing was accepted, and returning empty ends the
	         // transfer.
	         if (itemstack1.func_190916_E() == itemstack.func_190916_E())
	         {
	            return ItemStack.field_190927_a;
	         }
	         // Runs the slot's take handling with the stack that remains in it.
	         slot.func_190901_a(playerIn, itemstack1);
	      }
	      return itemstack;
	   }

}
