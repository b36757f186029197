// Stand-in for the host, not its code.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    // the stored form: a list of the non-empty stacks, each with its slot
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>(new Capability.IStorage<IItemHandler>() {
        @Override
        public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
            ListNBT list = new ListNBT();
            for (int slot = 0; slot < instance.getSlots(); slot++) {
                if (!instance.getStackInSlot(slot).func_190926_b()) {
                    CompoundNBT item = new CompoundNBT();
                    item.func_74768_a("Slot", slot);
                    list.add(instance.getStackInSlot(slot).func_77955_b(item));
                }
            }
            return list;
        }

        @Override
        public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
            IItemHandlerModifiable handler = (IItemHandlerModifiable) instance;
            // Empties every slot first; Forge's storage leaves slots that are absent from the list
            // as they were.
            for (int slot = 0; slot < handler.getSlots(); slot++)
                handler.setStackInSlot(slot, ItemStack.field_190927_a);
            // No range check; Forge skips entries whose slot lies outside the handler.
            for (INBT item : (ListNBT) nbt)
                handler.setStackInSlot(((CompoundNBT) item).func_74762_e("Slot"), ItemStack.func_199557_a((CompoundNBT) item));
        }
    });
}
