/*
 * Holds the mod's two switches in one shared instance. load replaces that instance, either from
 * the JSON file or with defaults. get calls load on first use, and isVanillaBackportItemEnabled
 * reads its switch through get.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common;

import com.google.gson.Gson;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** The mod's settings, read from more_useful_copper.json in the loader's config folder. */
public class ModConfig {

    /**
     * Null until load runs for the first time; each later load replaces it completely.
     */
    private static ModConfig instance;

    public boolean lightningEffectsEnabled = true;
    public boolean vanillaBackportItemsEnabled = true;

    public static ModConfig get() {
        // Lets code that asks for settings before onInitialize still get an instance.
        if (instance == null) {
            load();
        }
        return instance;
    }

    public static boolean isVanillaBackportItemEnabled() {
        return get().vanillaBackportItemsEnabled;
    }

    /** Without the file every switch is on; a key missing from it keeps its default. */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(MoreUsefulCopper.MOD_ID + ".json");
        // A missing file is not created; the defaults exist only in memory.
        if (!Files.exists(file)) {
            instance = new ModConfig();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson matches JSON keys to the public field names, so a file holding
            // {"lightningEffectsEnabled": false} turns off only that switch.
            instance = new Gson().fromJson(reader, ModConfig.class);
        } catch (IOException e) {
            // A read error is rethrown unchecked, so loading stops instead of carrying on with the
            // defaults.
            throw new UncheckedIOException(e);
        }
    }
}
