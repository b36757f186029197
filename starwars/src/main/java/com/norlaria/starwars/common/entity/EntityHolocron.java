/*
 * World entity that carries one item stack, kept in synced entity data so the client sees the same
 * stack as the server. A player who right-clicks it with an empty hand takes the stack into that
 * hand, and the entity is removed. The stack is saved under the "Item" key. An entity loaded
 * without a stack removes itself.
 */
package com.norlaria.starwars.common.entity;

import com.norlaria.starwars.events.Registries;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityHolocron extends Entity {

	/**
	 * Key for the carried stack in the entity data manager; getItem and setItem both go through
	 * it.
	 */
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityHolocron.class, DataSerializers.field_187196_f);

	public EntityHolocron(EntityType<?> entityTypeIn, World worldIn) {
		super(entityTypeIn, worldIn);
	}

	public EntityHolocron(World world, double posX, double posY, double posZ, ItemStack itemstack) {
		// Uses the registered holocron type, then places the entity and stores the given stack.
		this(Registries.holocronEntityType, world);
		this.func_70107_b(posX, posY, posZ);
		this.setItem(itemstack);
	}
	
	@Override
	public ActionResultType func_184199_a(PlayerEntity player, Vec3d vec, Hand hand) {
		//empty hand: transfer ItemStack of this entity to the player
		if( player.func_184586_b(hand).func_190926_b() ) {
			// The hand is known to be empty here, so nothing it held is overwritten.
			player.func_184611_a(hand, this.getItem());
			//remove the entity from the world
			this.func_70106_y();
			return ActionResultType.SUCCESS;
		}
		// A non-empty hand falls back to the default entity interaction.
		return super.func_184199_a( player, vec, hand);
	}
	
	@Override
	public boolean func_70067_L() {
		// Always true, so the entity counts as collidable and can be targeted for interaction.
		return true;
	}

	@Override
	public EntitySize func_213305_a(Pose poseIn) {
		// The size comes from the registered entity type, whatever the pose.
		return Registries.holocronEntityType.func_220334_j();
	}

	public ItemStack getItem() {
		return this.func_184212_Q().func_187225_a(ITEM);
	}

	public void setItem(ItemStack stack) {
		this.func_184212_Q().func_187227_b(ITEM, stack);
	}

	@Override
	protected void func_70088_a() {
		// Registers the item key with an empty default; get and set depend on this registration.
		this.field_70180_af.func_187214_a( ITEM, ItemStack.field_190927_a);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		// A missing "Item" key yields an empty compound. That compound reads as an empty stack,
		// which leads to the removal below.
		CompoundNBT nbt = compound.func_74775_l("Item");
		this.setItem(ItemStack.func_199557_a(nbt));
		if(this.getItem().func_190926_b()) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		// Empty stacks are not written, so such an entity removes itself on the next load.
		if (!this.getItem().func_190926_b()) {
			compound.func_218657_a("Item", this.getItem().func_77955_b(new CompoundNBT()));
		}
	}


	@Override
	public IPacket<?> func_213297_N() {
		// Uses the Forge spawn packet so the client can create this mod-registered entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
