// Stand-in for the host, not its code.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2))); }

    // the only function the mod combines with is OR: the union of both shapes' boxes
    public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
        // The function argument is ignored here, whereas the game evaluates it on both shapes.
        List<AxisAlignedBB> boxes = new ArrayList<>(a.func_197756_d());
        for (AxisAlignedBB box : b.func_197756_d())
            if (!boxes.contains(box))
                boxes.add(box);
        return new VoxelShape(boxes);
    }
}
