// Stand-in for the host, not its code.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : this)
            copy.add(tag.func_74737_b());
        return copy;
    }
}
