/*
 * Tests the holocron item and entity. Using the item toggles its open state. Dropping an open one
 * replaces the item entity with an EntityHolocron, which a player with an empty hand can take
 * back. The entity also round-trips its item through NBT.
 */
package com.norlaria.starwars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlaria.starwars.common.entity.EntityHolocron;
import com.norlaria.starwars.events.Registries;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import org.junit.jupiter.api.Test;

class HolocronTest extends ModTest {

    /**
     * Use acts on the held stack, so the stack is put in the main hand, optionally used once to
     * open it, and the hand is then emptied.
     */
    private ItemStack holocron(boolean open) {
        ItemStack stack = new ItemStack(Registries.holocron);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        if (open)
            Registries.holocron.func_77659_a(world, player, Hand.MAIN_HAND);
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        return stack;
    }

    @Test
    void useOpensAndClosesIt() {
        ItemStack stack = holocron(true);
        ResourceLocation open = new ResourceLocation("galaxysedge", "open");
        // The open item property reads 1.0 when open and 0.0 once a second use has closed it.
        assertEquals(1.0F, Registries.holocron.func_185045_a(open).call(stack, world, player));
        player.func_184611_a(Hand.MAIN_HAND, stack);
        Registries.holocron.func_77659_a(world, player, Hand.MAIN_HAND);
        assertFalse(stack.func_77978_p().func_74767_n("open"));
        assertEquals(0.0F, Registries.holocron.func_185045_a(open).call(stack, world, player));
    }

    @Test
    void anOpenOneDroppedBecomesTheEntityThatAnEmptyHandTakesBack() {
        // A closed holocron stays an ordinary item entity.
        world.func_217376_c(new ItemEntity(world, 1, 2, 3, holocron(false)));
        assertTrue(world.entities.get(0) instanceof ItemEntity);

        ItemStack open = holocron(true);
        ItemEntity drop = new ItemEntity(world, 1, 2, 3, open);
        drop.func_213317_d(new Vec3d(0.1, 0.2, 0.3));
        world.func_217376_c(drop);
        EntityHolocron entity = (EntityHolocron) world.entities.get(1);
        assertSame(open, entity.getItem());
        // The entity spawns half a block above the drop, y 2 + 0.5, and reuses the drop's motion
        // object.
        assertEquals(2.5, entity.field_70163_u);
        assertSame(drop.func_213322_ci(), entity.func_213322_ci());

        ItemStack full = new ItemStack(Registries.blueprint);
        player.func_184611_a(Hand.MAIN_HAND, full);
        // A full main hand takes nothing, and the entity stays alive.
        entity.func_184199_a(player, null, Hand.MAIN_HAND);
        assertFalse(entity.field_70128_L);
        assertSame(full, player.func_184614_ca());

        // The empty off hand receives the same stack, and the entity is removed.
        entity.func_184199_a(player, null, Hand.OFF_HAND);
        assertTrue(entity.field_70128_L);
        assertSame(open, player.func_184592_cb());
    }

    @Test
    void theEntitySavesAndLoadsItsItem() {
        EntityHolocron saved = new EntityHolocron(world, 0, 0, 0, holocron(true));
        EntityHolocron loaded = new EntityHolocron(Registries.holocronEntityType, world);
        loaded.func_70020_e(saved.func_189511_e(new CompoundNBT()));
        assertSame(Registries.holocron, loaded.getItem().func_77973_b());
        assertTrue(loaded.getItem().func_77978_p().func_74767_n("open"));
        assertFalse(loaded.field_70128_L);

        EntityHolocron empty = new EntityHolocron(Registries.holocronEntityType, world);
        // Loading a tag with no item removes the entity.
        empty.func_70020_e(new CompoundNBT());
        assertTrue(empty.field_70128_L);
    }
}
