/*
 * Plain item with default behaviour, listed in a vanilla creative tab.
 */
package com.norlaria.starwars.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBlueprint extends Item {

	public ItemBlueprint() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

}
