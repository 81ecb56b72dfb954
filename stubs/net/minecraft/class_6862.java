// Stand-in for the game's tag key: its members are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    private final String file;
    private Set<String> members;

    private class_6862(String file) { this.file = file; }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>("/data/" + id.namespace() + "/tags/" + registry.path() + "/" + id.path() + ".json");
    }

    /** Whether the id is listed in this tag's data file. */
    boolean contains(class_2960 id) {
        if (members == null) {
            members = new HashSet<>();
            var in = class_6862.class.getResourceAsStream(file);
            if (in != null) {
                for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) members.add(e.getAsString());
            }
        }
        return id != null && members.contains(id.toString());
    }
}
