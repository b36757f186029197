/*
 * Item for one saber part. It holds the part type and the name of a hilt model, the key
 * RenderSaberPart uses to find it in RenderUtils.saberModels, and it sets RenderSaberPart as its
 * item renderer.
 */
package com.norlaria.starwars.common.item;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.client.render.RenderSaberPart;

import net.minecraft.item.Item;

public class ItemSaberPart extends Item {

    private String model;
    private EnumSaberParts partType;

    public ItemSaberPart(String model, EnumSaberParts partType) {
        // The nested supplier means the client-only renderer is created only when the game asks
        // for it.
        super(new Item.Properties().func_200916_a(StarWars.tabItems).setTEISR(() -> RenderSaberPart::new));
        this.model = model;
        this.partType = partType;
    }

    public String getModel() {
        return model;
    }

    public EnumSaberParts getPartType() {
        return partType;
    }

}
