package com.norlaria.starwars.common.container;

import com.norlaria.starwars.common.recipe.ComponentRecipe;
import com.norlaria.starwars.common.recipe.RecipeRegistries;
import com.norlaria.starwars.common.tileentity.TileEntityComponentConstructor;
import com.norlaria.starwars.events.Registries;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Server and client container for the component constructor. Container slots 0 to 3 are the input
 * slots, 4 is the output, 5 to 31 are the player's main inventory and 32 to 40 the hotbar. The
 * output slot consumes the matching recipe's inputs when the player takes it. Shift-click moves
 * stacks between the constructor and the player. The output itself is filled by
 * MessageConstructComponent.
 */
public class ContainerComponentConstructor extends Container {

	private TileEntityComponentConstructor tileEntity;

	public ContainerComponentConstructor(int windowID, World world, BlockPos pos, PlayerInventory playerInventory) {
		super(Registries.componentConstructorContainer, windowID);
		this.tileEntity = (TileEntityComponentConstructor) world.func_175625_s(pos);
		ItemStackHandler handler = tileEntity.getInventory();
		// slots 0 to 3 hold the inputs, slot 4 the output; the player inventory slots are created next
		for (int i = 0; i < 4; i++) {
			// The input slots sit at x 26, 44, 62 and 80 on row y 20.
			this.func_75146_a(new SlotItemHandler(handler, i, 26 + i * 18, 20));
		}
		this.func_75146_a(new SlotItemHandler(handler, 4, 134, 20) {
			@Override
			public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
				// taking the output uses up the inputs of the recipe it was made by
				for (ComponentRecipe recipe : RecipeRegistries.componentRecipes) {
					// Only the first matching recipe in registry order is consumed; the break
					// stops any later match from taking inputs too.
					if (recipe.matches(handler)) {
						for (int i = 0; i < recipe.getInputs().size(); i++) {
							// Removes the recipe's count from each input slot. For example, a
							// recipe needing 1 and 1 leaves 3 iron in slot 1 as 2.
							handler.extractItem(i, recipe.getInputs().get(i).func_190916_E(), false);
						}
						break;
					}
				}
				return super.func_190901_a(player, stack);
			}
		});
		AbstractSaberConstructorContainer.addPlayerInvSlots(this::func_75146_a, playerInventory, 8, 84);
	}

	public TileEntityComponentConstructor getTileEntity() {
		return tileEntity;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		// Defers to Container's check against the block at the tile entity's world position, which
		// must still be componentConstructor.
		return func_216963_a(IWorldPosCallable.func_221488_a(this.tileEntity.func_145831_w(), this.tileEntity.func_174877_v()), playerIn, Registries.componentConstructor);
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
	         // Stacks from the constructor, slots 0 to 4, go to the player slots 5 to 40 and are
	         // filled from the end, so the hotbar gets them first. Player stacks go only to input
	         // slots 0 to 3, never to the output.
	         if (index < 5)
	         {
	            if (!this.func_75135_a(itemstack1, 5, 41, true))
	            {
	               return ItemStack.field_190927_a;
	            }
	         }
	         else if (!this.func_75135_a(itemstack1, 0, 4, false))
	         {
	            return ItemStack.field_190927_a;
	         }

	         // A stack that moved completely leaves the slot empty; otherwise the slot is only
	         // marked changed.
	         if (itemstack1.func_190916_E() == 0)
	         {
	            slot.func_75215_d(ItemStack.field_190927_a);
	         }
	         else
	         {
	            slot.func_75218_e();
	         }

	         // Returning empty when nothing moved ends the repeated shift-click loop.
	         if (itemstack1.func_190916_E() == itemstack.func_190916_E())
	         {
	            return ItemStack.field_190927_a;
	         }
	         // Runs the take logic, so shift-clicking the output also uses up the recipe inputs.
	         slot.func_190901_a(playerIn, itemstack1);
	      }
	      return itemstack;
	   }

}
