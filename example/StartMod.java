// The game's part, for a run without the game: loads the mod through fabric.mod.json as the loader
// would, calls each main entrypoint, and prints the ids the mod registered.
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_7923;

public class StartMod {
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(StartMod.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        var registries = List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41177, class_7923.field_41181);
        var names = List.of("block", "item", "entity_type", "block_entity_type");
        for (int i = 0; i < registries.size(); i++) {
            for (var id : registries.get(i).method_10235()) System.out.println(names.get(i) + " " + id);
        }
    }
}
