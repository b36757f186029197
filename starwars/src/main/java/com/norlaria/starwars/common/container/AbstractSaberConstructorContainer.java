/*
 * Base container for the saber constructor. It binds the block entity at the given position and
 * lays out its 18 storage slots in two rows of nine. The static slot helper lays out the player's
 * inventory and is also reused by ContainerComponentConstructor; subclasses add the player slots
 * themselves.
 */
package com.norlaria.starwars.common.container;

import com.norlaria.starwars.common.tileentity.TileEntitySaberConstructor;

import java.util.function.Consumer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public abstract class AbstractSaberConstructorContainer extends Container {

	private TileEntitySaberConstructor tileEntity;

	public AbstractSaberConstructorContainer(ContainerType<?> type, int windowID, World world, BlockPos pos, PlayerInventory playerInventory) {
		super(type, windowID);
		// Assumes the block entity at pos is a TileEntitySaberConstructor; the cast fails for any
		// other type.
		this.tileEntity = (TileEntitySaberConstructor) world.func_175625_s(pos);
		this.tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
			// storage slots 0 to 17, two rows of nine
			for (int row = 0; row < 2; row++) {
				for (int col = 0; col < 9; col++) {
					// For example, row 1, column 2 is handler slot 11, placed at x 44, y 78.
					this.func_75146_a(new SlotItemHandler(handler, col + row * 9, 8 + col * 18, 60 + row * 18));
				}
			}
		});
	}

	public TileEntitySaberConstructor getTileEntity() {
		return tileEntity;
	}

	protected void addPlayerInvSlots(PlayerInventory playerInventory, int x, int y) {
		addPlayerInvSlots(this::func_75146_a, playerInventory, x, y);
	}

	// the 27 main inventory slots, then the hotbar below them
	static void addPlayerInvSlots(Consumer<Slot> addSlot, PlayerInventory playerInventory, int x, int y) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Main inventory indices 9 to 35. For example, row 2, column 8 is index 35.
				addSlot.accept(new Slot(playerInventory, col + row * 9 + 9, x + col * 18, y + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			// Hotbar indices 0 to 8, placed 58 pixels below the first row, which is three rows of
			// 18 plus a 4 pixel gap.
			addSlot.accept(new Slot(playerInventory, col, x + col * 18, y + 58));
		}
	}
}
