/*
 * Defines a lightsaber item whose hilt is built from parts held in a three-slot inventory that is
 * attached to each stack as a Forge item-handler capability. Slot 0 takes an emitter or
 * crossguard, slot 1 a kyber crystal and slot 2 a pommel, each limited to one item. That inventory
 * is saved under the "inventory" key and sent with the share tag, so both sides see the same
 * parts. Right-click toggles an "ignited" flag once all three slots are filled. The per-tick
 * update then grows or shrinks the "saberExtension" and "crossExtension" values that drive the
 * blade animation, while the hit, swing, drop and block-break methods act on the same flag.
 */
package com.norlaria.starwars.common.item;

import com.norlaria.starwars.StarWars;
import com.norlaria.starwars.client.render.RenderLightsaber;
import com.norlaria.starwars.events.Registries;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ItemSaber extends Item {
    /**
     * Shared by every saber because it is static: the full blade extension is this value, and the
     * crossguard grows only to a quarter of it, which is 0.3 at the default 1.2.
     */
    public static float bladeLength = 1.2F;

    /**
     * Set once by the constructor and only read back through getModel.
     */
    private String model;

    public ItemSaber(String model) {
        super(new Properties().func_200916_a(StarWars.tabItems).func_200917_a(1)
                .setTEISR(() -> RenderLightsaber::new));
        this.model = model;
        // The "ignited" property reads 1 when func_77978_p returns null and 0 when the stored
        // "ignited" flag is true; otherwise it reads 1.
        func_185043_a(new ResourceLocation("ignited"), (stack, world, entity) ->
                {
                    if (stack.func_77978_p() == null)
                        return 1;
                    else
                        return stack.func_77978_p().func_74767_n("ignited") ? 0f : 1f;
                }
        );
    }

    public String getModel() {
        return model;
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {

        // A new provider is made for each stack, so every saber gets its own part inventory; the
        // nbt argument is not read here.
        return new ICapabilitySerializable<CompoundNBT>() {
            private ItemStackHandler inventory = new ItemStackHandler(3) {
                @Override
                public int getSlotLimit(int slot) {
                    // Each slot holds at most one part, whatever the part's own stack size.
                    return 1;
                }

                @Override
                public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                    // Any stack that fails this first check is refused in every slot, and items
                    // that match no rule below are refused too.
                    if (!stack.func_190926_b()) {
                        if (stack.func_77973_b() instanceof ItemSaberPart) {
                            ItemSaberPart part = (ItemSaberPart) stack.func_77973_b();
                            if (slot == 0 && (part.getPartType() == EnumSaberParts.EMITTER || part.getPartType() == EnumSaberParts.CROSSGUARD))
                                return true;
                            if (slot == 2 && part.getPartType() == EnumSaberParts.POMMEL)
                                return true;
                        }
                        if (slot == 1 && stack.func_77973_b() instanceof ItemKyberCrystal)
                            return true;
                    }
                    return false;
                }
            };

            @Override
            public CompoundNBT serializeNBT() {
                CompoundNBT nbt = new CompoundNBT();
                // Uses the same "inventory" key that getShareTag writes and readShareTag reads, so
                // saved and synced data share one layout.
                nbt.func_218657_a("inventory", inventory.serializeNBT());
                return nbt;
            }

            @Override
            public void deserializeNBT(CompoundNBT nbt) {
                inventory.deserializeNBT(nbt.func_74775_l("inventory"));
            }

            @Nonnull
            @Override
            public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                    // The same inventory object is handed out on every request, and the side is
                    // ignored; any other capability gets an empty result.
                    return LazyOptional.of(() -> inventory);
                }
                return LazyOptional.empty();
            }
        };
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand handIn) {
        ItemStack stack = player.func_184586_b(handIn);
        stack.func_196082_o();
        // If the capability is absent, the lambda never runs, the flag is left unchanged, and PASS
        // is still returned.
        stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                .ifPresent(handler -> {
                    // The blade can be toggled only when all three slots pass this check; if any
                    // slot fails, the else branch below forces "ignited" to false, so an
                    // incomplete hilt is switched off on use.
                    if (!handler.getStackInSlot(0).func_190926_b() && !handler.getStackInSlot(1).func_190926_b() && !handler.getStackInSlot(2).func_190926_b()) {
                        if (player.func_70093_af()) {
                            if (!stack.func_77978_p().func_74767_n("ignited")) {
                                stack.func_77978_p().func_74757_a("ignited", true);
                                // The engage sound is played only when field_72995_K is true,
                                // while the flag itself is set regardless of that test.
                                if (worldIn.field_72995_K)
                                    worldIn.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, Registries.saber_engage, SoundCategory.PLAYERS, .5f, 1.0f, false);
                            } else {
                                stack.func_77978_p().func_74757_a("ignited", false);
                                if (worldIn.field_72995_K)
                                    worldIn.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, Registries.saber_disengage, SoundCategory.PLAYERS, .5f, 1.0f, false);
                            }
                        }
                    } else
                        stack.func_77978_p().func_74757_a("ignited", false);
                });
        // Returns PASS with the same stack whether or not the flag changed.
        return new ActionResult(ActionResultType.PASS, stack);
    }

    @Nullable
    @Override
    public CompoundNBT getShareTag(ItemStack stack) {
        CompoundNBT tag = stack.func_196082_o();
        stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                .ifPresent(handler -> {
                    // Writes the handler through the capability's storage and puts the result
                    // under "inventory" in the stack's own tag, which is then returned as the
                    // share tag.
                    INBT nbt = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.getStorage().writeNBT(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, handler, null);
                    tag.func_218657_a("inventory", nbt);
                });
        return tag;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
        super.readShareTag(stack, nbt);
        // With a null tag, only the superclass handling runs and the part inventory is left as it
        // was.
        if (nbt != null)
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                    .ifPresent(handler -> {
                        CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.readNBT(handler, null, nbt.func_74781_a("inventory"));
                    });
    }

    @Override
    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        // Reads the item from func_184614_ca rather than the state or position arguments: while it
        // is ignited, the result is the inverse of func_184812_l_; otherwise it is always true.
        if (player.func_184614_ca().func_196082_o().func_74767_n("ignited"))
            return !player.func_184812_l_();
        return true;
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // The swing sound needs both the flag and field_72995_K; the superclass result is returned
        // either way.
        if (stack.func_196082_o().func_74767_n("ignited") && entity.field_70170_p.field_72995_K)
            entity.field_70170_p.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, Registries.saber_swing, SoundCategory.PLAYERS, .5f, 1.0f, false);
        return super.onEntitySwing(stack, entity);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Adds 12 damage from the attacker only while ignited; the method returns true in both
        // cases.
        if (stack.func_196082_o().func_74767_n("ignited"))
            target.func_70097_a(DamageSource.func_76358_a(attacker), 12F);
        return true;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, PlayerEntity player) {
        // Turns the blade off when it is dropped, so it lands with the flag false and
        // onEntityItemUpdate retracts it; returning true lets the drop go ahead.
        if (item.func_196082_o().func_74767_n("ignited")) {
            item.func_196082_o().func_74757_a("ignited", false);
            if (player.field_70170_p.field_72995_K)
                player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, Registries.saber_disengage, SoundCategory.PLAYERS, .5f, 1.0f, false);
        }
        return true;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The previous values are copied before any change, so for one tick prev and current
        // differ by exactly one step.
        stack.func_196082_o().func_74776_a("prevSaberExtension", stack.func_196082_o().func_74760_g("saberExtension"));
        stack.func_196082_o().func_74776_a("prevCrossExtension", stack.func_196082_o().func_74760_g("crossExtension"));
        // While ignited, the blade grows by 0.1 per call until it reaches bladeLength, so from 0
        // it takes about a dozen calls to reach 1.2.
        if (stack.func_196082_o().func_74760_g("saberExtension") < bladeLength && stack.func_196082_o().func_74767_n("ignited"))
            stack.func_196082_o().func_74776_a("saberExtension", stack.func_196082_o().func_74760_g("saberExtension") + 0.1F);
        // The crossguard starts only once the blade is full, then grows by 0.05 per call up to
        // bladeLength / 4, which takes about six calls at the default length.
        if (stack.func_196082_o().func_74760_g("saberExtension") >= bladeLength && stack.func_196082_o().func_74767_n("ignited")&&stack.func_196082_o().func_74760_g("crossExtension") < bladeLength / 4)
            stack.func_196082_o().func_74776_a("crossExtension", stack.func_196082_o().func_74760_g("crossExtension") + 0.05F);
        // When not ignited, both values shrink by the same steps they grew by, and the crossguard
        // shrinks only while it is above 0.
        if (stack.func_196082_o().func_74760_g("saberExtension") > 0 && !stack.func_196082_o().func_74767_n("ignited")) {
            stack.func_196082_o().func_74776_a("saberExtension", stack.func_196082_o().func_74760_g("saberExtension") - 0.1F);
            if (stack.func_196082_o().func_74760_g("crossExtension") > 0)
                stack.func_196082_o().func_74776_a("crossExtension", stack.func_196082_o().func_74760_g("crossExtension") - 0.05F);
        }
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Only "prevSaberExtension" is refreshed here, and there is no growth branch, so a saber
        // lying on the ground can only retract.
        stack.func_196082_o().func_74776_a("prevSaberExtension", stack.func_196082_o().func_74760_g("saberExtension"));
        if (stack.func_196082_o().func_74760_g("saberExtension") > 0 && !stack.func_196082_o().func_74767_n("ignited")) {
            stack.func_196082_o().func_74776_a("saberExtension", stack.func_196082_o().func_74760_g("saberExtension") - 0.1F);
            if (stack.func_196082_o().func_74760_g("crossExtension") > 0)
                stack.func_196082_o().func_74776_a("crossExtension", stack.func_196082_o().func_74760_g("crossExtension") - 0.1F);
        }
        // Returning false leaves the rest of the item entity's update to run.
        return false;
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // The holder lets the lambda set the key; if the capability is absent, the name stays at
        // its initial value.
        AtomicReference<String> name = new AtomicReference<>("");
        stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                .ifPresent(handler -> {
                    if (!handler.getStackInSlot(0).func_190926_b() && !handler.getStackInSlot(1).func_190926_b() && !handler.getStackInSlot(2).func_190926_b()) {
                        // If all three slots pass the check, the item is a full lightsaber; if all
                        // three fail, it is a bare handle; any mix, such as only slot 1 passing,
                        // gives the incomplete name.
                        name.set("item.galaxysedge.lightsaber.name");
                    } else if (handler.getStackInSlot(0).func_190926_b() && handler.getStackInSlot(1).func_190926_b() && handler.getStackInSlot(2).func_190926_b()) {
                        name.set("item.galaxysedge.lightsaber_handle.name");
                    } else {
                        name.set("item.galaxysedge.incomplete_saber.name");
                    }
                });
        return new TranslationTextComponent(name.get());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                .ifPresent(handler -> {
                    // The info line is added under the same all-three-slots condition that names
                    // the item a full lightsaber.
                    if (!handler.getStackInSlot(0).func_190926_b() && !handler.getStackInSlot(1).func_190926_b() && !handler.getStackInSlot(2).func_190926_b())
                        tooltip.add(new TranslationTextComponent("display.galaxysedge.lightsaberInfo"));
                });
    }
}
