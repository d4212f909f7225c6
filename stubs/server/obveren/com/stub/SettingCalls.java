package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The school server's setting calls (stand-in, see SchoolServer): the subjects, the school's
 * privileges (its settings row, also answered by the home calls), the standards with their classes
 * (a class's standard is kept in classStandards), and adding each.
 */
class SettingCalls {
    static final String[] PRIVILEGES = {"checkInEnable", "dailyReportEnable", "galleryEnable", "eventEnable",
            "nurseryEnable", "milestoneEnable", "showGuardianInfo",
            "colorPosition1", "colorPosition2", "colorPosition3", "reminderTime"};

    static void register(final SchoolServer server) {
        server.calls.put("getSubjects", (form, files) -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject row : server.rows("subjects", "schoolID", form.get("schoolID"))) {
                JsonObject subject = classItem(server, row.get("classID").getAsString());
                put(subject, server.pick(row, "iconID", "iconSubject", "iconPath", "iconCategory"));
                subjects.add(subject);
            }
            return SchoolServer.ok(subjects);
        });
        server.calls.put("addSubject", (form, files) -> {
            // The new subject takes the picked one's icon, category and class.
            JsonObject row = server.find("subjects", "iconID", form.get("iconID")).deepCopy();
            row.addProperty("iconSubject", form.get("subject"));
            row.addProperty("professor", form.get("professor"));
            server.insert("subjects", "iconID", row);
            return SchoolServer.ok("Subject added");
        });
        server.calls.put("getPrivileges", (form, files) -> {
            JsonObject school = server.find("schools", "schoolID", form.get("schoolID"));
            JsonObject director = server.find("users", "userID", form.get("userID"));
            JsonObject data = server.pick(school, PRIVILEGES);
            data.add("schoolInfo", server.pick(school, "schoolID", "schoolName", "schoolWebsite", "schoolLogo",
                    "schoolMailID", "contactOne", "contactTwo"));
            JsonObject directorInfo = server.pick(director, "directorNote");
            directorInfo.add("directorID", director.get("userID"));
            directorInfo.add("directorName", director.get("userName"));
            directorInfo.add("directorMailId", director.get("email"));
            data.add("directorInfo", directorInfo);
            return SchoolServer.ok(data);
        });
        server.calls.put("savePrivileges", (form, files) -> {
            JsonObject school = server.find("schools", "schoolID", form.get("schoolID"));
            for (String key : PRIVILEGES) {
                String value = form.get(key);
                if (value.equals("true") || value.equals("false")) {
                    school.addProperty(key, Boolean.valueOf(value));
                } else {
                    school.addProperty(key, value);
                }
            }
            return SchoolServer.ok("Privileges saved");
        });
        server.calls.put("getStandards", (form, files) -> {
            JsonArray standards = new JsonArray();
            for (JsonObject row : server.rows("standards", "schoolID", form.get("schoolID"))) {
                JsonObject standard = server.pick(row, "standardID", "standardTitle");
                JsonArray classes = new JsonArray();
                for (JsonObject link : server.rows("classStandards", "standardID", row.get("standardID").getAsString())) {
                    classes.add(classItem(server, link.get("classID").getAsString()));
                }
                standard.add("data", classes);
                standards.add(standard);
            }
            return SchoolServer.ok(standards);
        });
        server.calls.put("addStandard", (form, files) -> {
            JsonObject row = new JsonObject();
            row.addProperty("schoolID", form.get("schoolID"));
            row.addProperty("standardTitle", form.get("standardTitle"));
            server.insert("standards", "standardID", row);
            return SchoolServer.ok("Standard added");
        });
        server.calls.put("addClass", (form, files) -> {
            JsonObject row = new JsonObject();
            row.addProperty("schoolID", form.get("schoolID"));
            row.addProperty("classTitle", form.get("classTitle"));
            row.addProperty("classCode", form.get("classCode"));
            row.addProperty("classIcon", "");
            JsonObject link = new JsonObject();
            link.add("classID", server.insert("classes", "classID", row).get("classID"));
            link.addProperty("standardID", form.get("standardID"));
            server.table("classStandards").add(link);
            return SchoolServer.ok("Class added");
        });
    }

    /**
     * A class with its title, code, icon (as iconPath) and standard.
     */
    static JsonObject classItem(SchoolServer server, String classId) {
        JsonObject row = server.find("classes", "classID", classId);
        JsonObject item = server.pick(row, "classID", "classTitle", "classCode");
        item.add("iconPath", server.pick(row, "classIcon").get("classIcon"));
        String standardId = server.find("classStandards", "classID", classId).get("standardID").getAsString();
        put(item, server.pick(server.find("standards", "standardID", standardId), "standardID", "standardTitle"));
        return item;
    }

    static void put(JsonObject item, JsonObject values) {
        for (Map.Entry<String, JsonElement> value : values.entrySet()) {
            item.add(value.getKey(), value.getValue());
        }
    }
}
