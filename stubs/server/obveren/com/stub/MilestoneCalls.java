package obveren.com.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The school server's milestone calls (stand-in, see SchoolServer): the subjects with their level 1
 * and level 2 items, adding and editing those, and each child's marks of the three evaluations.
 */
class MilestoneCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getMilestoneSubjects", (form, files) -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject row : server.rows("milestoneSubjects", "schoolID", form.get("schoolID"))) {
                subjects.add(server.pick(row, "iconID", "iconSubject", "iconPath"));
            }
            return SchoolServer.ok(subjects);
        });
        server.calls.put("getMilestoneLevels", (form, files) ->
                SchoolServer.ok(levels(server, server.find("milestoneSubjects", "iconID", form.get("iconID")), "0")));
        // With a levelID the level is edited, else added under parentID ("0" for a level 1).
        server.calls.put("saveMilestoneLevel", (form, files) -> {
            JsonObject row = server.find("milestoneLevels", "levelID", form.get("levelID"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("iconID", form.get("iconID"));
                row.addProperty("parentID", form.getOrDefault("parentID", "0"));
                server.insert("milestoneLevels", "levelID", row);
            }
            row.addProperty("levelTitle", form.get("levelTitle"));
            row.addProperty("levelDesc", form.get("levelDesc"));
            return SchoolServer.ok("Saved");
        });
        // A subject as a level: its name in levelTitle, its level 1 items in subjectLevel2.
        server.calls.put("getMilestones", (form, files) -> {
            JsonArray subjects = new JsonArray();
            for (JsonObject row : server.rows("milestoneSubjects", "schoolID", form.get("schoolID"))) {
                JsonObject subject = server.pick(row, "iconID", "iconPath");
                subject.add("levelTitle", row.get("iconSubject"));
                subject.add("subjectLevel2", levels(server, row, "0"));
                subjects.add(subject);
            }
            return SchoolServer.ok(subjects);
        });
        // The level's items with the child's marks (evaluations 1 to 3).
        server.calls.put("getMilestoneLevel", (form, files) -> {
            JsonArray items = new JsonArray();
            for (JsonObject row : server.rows("milestoneLevels", "parentID", form.get("levelID"))) {
                JsonObject item = server.pick(row, "levelID", "levelTitle");
                for (int n = 1; n <= 3; n++) {
                    JsonObject mark = mark(server, form.get("studentID"), row.get("levelID").getAsString(), String.valueOf(n));
                    item.addProperty("ev" + n + "status", mark != null);
                    if (mark != null) {
                        item.add("subjectMarks" + n, server.pick(mark, "milestoneID", "evaluationID", "marks", "createDate"));
                        item.add("ev" + n + "Comments", mark.get("comments"));
                    }
                }
                items.add(item);
            }
            JsonObject answer = SchoolServer.ok("");
            answer.add("subjectLevel3", items);
            return answer;
        });
        // Replaces the child's mark of the item in the evaluation.
        server.calls.put("markEvaluation", (form, files) -> {
            JsonObject row = server.pick(new Gson().toJsonTree(form).getAsJsonObject(),
                    "studentID", "levelID", "evaluationID", "marks", "comments", "userID");
            row.addProperty("createDate", LocalDate.now().toString());
            server.table("milestoneMarks").remove(mark(server, form.get("studentID"), form.get("levelID"), form.get("evaluationID")));
            JsonObject data = server.pick(server.insert("milestoneMarks", "milestoneID", row), "milestoneID");
            for (int n = 1; n <= 3; n++) {
                JsonObject mark = mark(server, form.get("studentID"), form.get("levelID"), String.valueOf(n));
                if (mark != null) {
                    data.add("evaluationMarks" + n, server.pick(mark, "milestoneID", "evaluationID", "marks"));
                }
            }
            return SchoolServer.ok(data);
        });
    }

    /**
     * The subject's levels under parentId, with their icon and theirs in subjectLevel2.
     */
    static JsonArray levels(SchoolServer server, JsonObject subject, String parentId) {
        JsonArray levels = new JsonArray();
        for (JsonObject row : server.rows("milestoneLevels", "parentID", parentId)) {
            if (row.get("iconID").equals(subject.get("iconID"))) {
                JsonObject level = server.pick(row, "levelID", "iconID", "levelTitle", "levelDesc");
                level.addProperty("iconPath", server.url(subject.get("iconPath").getAsString()));
                level.add("subjectLevel2", levels(server, subject, row.get("levelID").getAsString()));
                levels.add(level);
            }
        }
        return levels;
    }

    static JsonObject mark(SchoolServer server, String studentId, String levelId, String evaluationId) {
        for (JsonObject row : server.rows("milestoneMarks", "studentID", studentId)) {
            if (row.get("levelID").getAsString().equals(levelId) && row.get("evaluationID").getAsString().equals(evaluationId)) {
                return row;
            }
        }
        return null;
    }
}
