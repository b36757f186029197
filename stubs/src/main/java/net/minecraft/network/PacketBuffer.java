// Stand-in for the host, not its code.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    /**
     * Unlike the host, a VarInt longer than five bytes does not throw here.
     */
    public int func_150792_a() {
        byte[] bytes = written.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0)
                return value;
        }
    }

    /**
     * Three VarInts are written here, where the host writes one packed long.
     */
    public PacketBuffer func_179255_a(BlockPos pos) { return func_150787_b(pos.func_177958_n()).func_150787_b(pos.func_177956_o()).func_150787_b(pos.func_177952_p()); }
    public BlockPos func_179259_c() { return new BlockPos(func_150792_a(), func_150792_a(), func_150792_a()); }
    public PacketBuffer func_179249_a(Enum<?> value) { return func_150787_b(value.ordinal()); }
    public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) { return enumClass.getEnumConstants()[func_150792_a()]; }
}
