// Stand-in for the host, not its code.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    public TranslationTextComponent(String key, Object... args) { this.key = key; }

    @Override
    public String func_150261_e() { return LanguageMap.func_74805_b(key); }
}
