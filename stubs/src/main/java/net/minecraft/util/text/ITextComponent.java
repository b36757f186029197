// Stand-in for the host, not its code.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150261_e();
    /**
     * Formatting codes are left out here, unlike the game, which adds them.
     */
    default String func_150254_d() { return func_150261_e(); }
}
