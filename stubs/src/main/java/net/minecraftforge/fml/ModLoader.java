// Stand-in for the host, not its code.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.JustEnoughItems;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

// Forge's part of the stand-in host: finds the mod by its mods.toml, loads it as the game does, then starts JEI
public class ModLoader {
    public static final IEventBus MOD_BUS = new IEventBus();
    public static String modId;
    public static Object mod;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Loaded mod " + modId + " (" + mod.getClass().getName() + ")");
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            StringJoiner names = new StringJoiner(", ");
            for (Object entry : registry) {
                ResourceLocation name = ((ForgeRegistryEntry<?>) entry).getRegistryName();
                if (name.func_110624_b().equals(modId))
                    names.add(name.func_110623_a());
            }
            if (names.length() > 0)
                System.out.println("  " + registry.getRegistrySuperType().getSimpleName() + ": " + names);
        }
        for (IRecipeCategory<?> category : JustEnoughItems.categories.values())
            System.out.println("  JEI category " + category.getUid() + " (" + category.getTitle() + "): " + JustEnoughItems.recipes.get(category.getUid()).size() + " recipes");
    }

    /**
     * Forge discovers and loads mods itself; this loads the single mod once, and later calls
     * return at once.
     */
    public static synchronized void load() throws Exception {
        if (mod != null)
            return;
        // Seeds one vanilla item and three minecraft biomes, which Forge would already hold before
        // mod events.
        ForgeRegistries.ITEMS.register(Items.field_151042_j);
        for (String biome : new String[] {"plains", "desert", "ocean"})
            ForgeRegistries.BIOMES.register(new Biome().setRegistryName("minecraft", biome));

        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(toml.toURI())), StandardCharsets.UTF_8));
        id.find();
        modId = id.group(1);
        try (InputStream lang = ModLoader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            LanguageMap.TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
        }

        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // A file root/a/b/C.class becomes a/b/C.class, then the class name a.b.C.
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
            }
        }
        Class<?> modClass = null;
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            // Only the class whose @Mod value equals the toml's modId becomes the mod.
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                modClass = c;
            if (c.isAnnotationPresent(JeiPlugin.class))
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
        }
        mod = modClass.getDeclaredConstructor().newInstance();

        for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
            MOD_BUS.post(new RegistryEvent.Register<>(registry));
        MOD_BUS.post(new FMLCommonSetupEvent());
        // Client setup is always posted here; Forge posts it only on the client.
        MOD_BUS.post(new FMLClientSetupEvent());
        JustEnoughItems.start(plugins);
    }
}
