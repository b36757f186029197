// Stand-in for the host, not its code.
package net.minecraft.client.gui;

// draws nothing; six pixels a character
public class FontRenderer {
    public int func_78256_a(String text) { return text.length() * 6; }
    public int func_211126_b(String text, float x, float y, int color) { return (int) x + func_78256_a(text); }
}
