/*
 * Holocron item that stacks to one and flips a boolean "open" flag in its tag each time it is
 * used. A registered item property reports that flag to the model as 1 or 0. While open, the item
 * asks for a custom entity when dropped, and createEntity supplies an EntityHolocron carrying the
 * stack in its place.
 */
package com.norlaria.starwars.common.item;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.common.entity.EntityHolocron;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemHolocron extends Item {

	public ItemHolocron() {
		super(new Item.Properties().func_200916_a(StarWars.tabItems).func_200917_a(1));
		this.func_185043_a(new ResourceLocation("galaxysedge", "open"), new IItemPropertyGetter() {
			@Override
			public float call(ItemStack stack, @Nullable World world, @Nullable LivingEntity entity) {
				// A missing flag reads as false, so a new holocron reports 0.
				if(stack.func_196082_o().func_74767_n("open")) {
					return 1;
				}else {
					return 0;
				}
			}
		});
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a( World world, PlayerEntity player, Hand hand){
		ItemStack stack = player.func_184586_b(hand);
		// Creates the tag if absent, so the tag read on the next line is not null.
		stack.func_196082_o();
		stack.func_77978_p().func_74757_a("open", !stack.func_77978_p().func_74767_n("open"));
		
		// Returns PASS with the held stack, now toggled.
		return new ActionResult(ActionResultType.PASS, player.func_184586_b(hand));

	}
		
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Only an open holocron is turned into an EntityHolocron when dropped.
		if(stack.func_196082_o().func_74767_n("open")) {
			return true;
		}
		return false;
    }
	
    @Nullable
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
    	// Spawns the holocron 0.5 blocks above the dropped entity's position and copies that
    	// entity's motion.
    	EntityHolocron entity = new EntityHolocron(world, location.field_70165_t, location.field_70163_u + 0.5D, location.field_70161_v, itemstack);
    	entity.func_213317_d(location.func_213322_ci());
    	return entity;
    }

}
