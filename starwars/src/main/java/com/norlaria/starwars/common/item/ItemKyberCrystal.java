/*
 * Gives each kyber crystal stack a random saber colour the first time it is used, stored on the
 * stack's tag as integer red, green and blue entries. The client-side ItemColor reads those
 * entries back and packs them into one RGB tint, with a fixed colour for untagged stacks.
 */
package com.norlaria.starwars.common.item;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.common.utils.SaberColours;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemKyberCrystal extends Item {
	/**
	 * Holds the colour most recently rolled; the stack's tag, not this field, keeps each crystal's
	 * colour.
	 */
	private Vec3d colour = SaberColours.initial;

	public ItemKyberCrystal() {
		super(new Item.Properties().func_200917_a(1).func_200916_a(StarWars.tabItems));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand handIn) {
		ItemStack stack = player.func_184586_b(handIn);
		// Only an untagged stack is coloured, so later uses keep the first colour.
		if (stack.func_77978_p() == null) {
			stack.func_77982_d(new CompoundNBT());
			colour = SaberColours.getRandom(SaberColours.allColours);
			// Casting to int drops any fractional part of each component.
			stack.func_77978_p().func_74768_a("red", (int) colour.func_82615_a());
			stack.func_77978_p().func_74768_a("green", (int) colour.func_82617_b());
			stack.func_77978_p().func_74768_a("blue", (int) colour.func_82616_c());
		}
		return new ActionResult(ActionResultType.PASS, player.func_184586_b(handIn));
	}

	@OnlyIn(Dist.CLIENT)
	public static class ItemColor implements IItemColor {
		public ItemColor() {
		}

		/**
		 * Gets the colour for this item stack with the given tintIndex. This and only
		 * this is what minecraft calls to get the colour for a specific tint.
		 */
		@Override
		public int getColor(ItemStack stack, int tintIndex) {
			int colour = 0;
			int r;
			int g;
			int b = 0;
			if (stack.func_77942_o()) {
				r = stack.func_77978_p().func_74762_e("red");
				g = stack.func_77978_p().func_74762_e("green");
				b = stack.func_77978_p().func_74762_e("blue");
			}else {
				// Untagged stacks pack to 0x96FAFA (150, 250, 250).
				r = 150;
				g = 250;
				b = 250;
			}
			// Components that are zero or negative add nothing, so the result starts from 0.
			if (r > 0)
				colour += (r << 16);
			if (g > 0)
				colour += (g << 8);
			if (b > 0)
				colour += (b);
			return colour;
		}
	}

}
