package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The school server's nursery calls (stand-in, see SchoolServer): items with options, a child's
 * entries, saving picked options at a time and removing entries.
 */
class NurseryCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getNurseryItems", (form, files) -> {
            JsonArray items = new JsonArray();
            for (JsonObject row : server.rows("nurseryItems", "schoolID", form.get("schoolID"))) {
                JsonObject item = server.pick(row, "id", "name", "content", "iconPath");
                JsonArray options = new JsonArray();
                for (JsonObject option : server.rows("nurseryOptions", "itemID", row.get("id").getAsString())) {
                    options.add(server.pick(option, "id", "name"));
                }
                item.add("options", options);
                items.add(item);
            }
            return SchoolServer.ok(items);
        });
        // An entry: its item holding the saved option alone.
        server.calls.put("getNurseryHistory", (form, files) -> {
            List<JsonObject> saved = server.rows("nurseryEntries", "studentID", form.get("studentID"));
            saved.sort(Comparator.comparing(row -> row.get("heure").getAsString()));
            JsonArray entries = new JsonArray();
            for (JsonObject row : saved) {
                JsonObject option = server.find("nurseryOptions", "id", row.get("optionID").getAsString());
                JsonObject entry = server.pick(server.find("nurseryItems", "id", option.get("itemID").getAsString()),
                        "id", "name", "content", "iconPath");
                JsonObject picked = server.pick(option, "id", "name");
                picked.add("saveId", row.get("saveId"));
                picked.add("heure", row.get("heure"));
                JsonArray options = new JsonArray();
                options.add(picked);
                entry.add("options", options);
                entries.add(entry);
            }
            return SchoolServer.ok(entries);
        });
        server.calls.put("saveNursery", (form, files) -> {
            if (!form.get("heure").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) {
                return SchoolServer.fail("The time must read like 2024-05-06 13:30");
            }
            for (String optionId : SchoolServer.ids(form.get("optionID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("studentID", form.get("studentID"));
                row.addProperty("optionID", optionId);
                row.addProperty("heure", form.get("heure"));
                row.addProperty("userID", form.get("userID"));
                server.insert("nurseryEntries", "saveId", row);
            }
            for (String saveId : SchoolServer.ids(form.get("toremove"))) {
                server.table("nurseryEntries").remove(server.find("nurseryEntries", "saveId", saveId));
            }
            return SchoolServer.ok("Saved");
        });
    }
}
