package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The school server's daily report calls (stand-in, see SchoolServer): the report types with the
 * reports sent to the picked children, and sending or editing a report.
 */
class DailyReportCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getDailyReports", (form, files) -> {
            List<String> picked = server.children(form);
            JsonArray types = new JsonArray();
            for (JsonObject type : server.rows("dailyReportTypes", null, null)) {
                JsonObject item = server.pick(type, "TypeID", "TypeTitle", "TypeDescription", "iconPath");
                JsonArray reports = new JsonArray();
                for (JsonObject row : server.rows("dailyReports", "TypeID", type.get("TypeID").getAsString())) {
                    List<String> sentTo = SchoolServer.ids(row.get("studentID").getAsString());
                    if (row.get("schoolID").getAsString().equals(form.get("schoolID")) && !Collections.disjoint(sentTo, picked)) {
                        reports.add(report(server, row, item, sentTo));
                    }
                }
                item.add("data", reports);
                types.add(item);
            }
            return SchoolServer.ok(types);
        });
        // An edit names the report in NotifyID and sends its children again.
        server.calls.put("sendDailyReport", (form, files) -> {
            List<String> children = server.children(form);
            boolean edit = form.containsKey("NotifyID");
            JsonObject row = edit ? server.find("dailyReports", "NotifyID", form.get("NotifyID")) : new JsonObject();
            if (row == null || children.isEmpty()) {
                return SchoolServer.fail(row == null ? "No such report" : "No child picked");
            }
            if (!edit) {
                row.addProperty("schoolID", form.get("schoolID"));
                row.addProperty("readCount", "0");
                row.addProperty("userID", form.get("userID"));
                row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                server.insert("dailyReports", "NotifyID", row);
            }
            row.addProperty("TypeID", form.get("TypeID"));
            row.addProperty("Field_1", form.get("Field_1"));
            row.addProperty("studentID", String.join(",", children));
            row.addProperty("NotifyStatus", edit ? "edited" : "sent");
            return SchoolServer.ok(edit ? "Report updated" : "Report sent");
        });
    }

    /**
     * A stored report with its type's title and icon, its sender, and each child it went to.
     */
    static JsonObject report(SchoolServer server, JsonObject row, JsonObject type, List<String> sentTo) {
        JsonObject report = server.pick(row, "NotifyID", "TypeID", "Field_1", "Field_2", "Field_3", "Field_4",
                "createDate", "readCount", "NotifyStatus");
        report.add("TypeTitle", type.get("TypeTitle"));
        report.add("iconPath", type.get("iconPath"));
        if (row.has("Image")) {
            report.addProperty("Image", server.url(row.get("Image").getAsString()));
        }
        report.add("sentBy", server.find("users", "userID", row.get("userID").getAsString()).get("userName"));
        report.addProperty("sentTo", sentTo.size());
        JsonArray childInfo = new JsonArray();
        Set<String> classNames = new LinkedHashSet<>();
        for (String studentId : sentTo) {
            JsonObject child = server.pick(server.find("students", "studentID", studentId), "studentID", "classID");
            classNames.add(server.find("classes", "classID", child.get("classID").getAsString()).get("classTitle").getAsString());
            childInfo.add(child);
        }
        report.addProperty("className", String.join(", ", classNames));
        report.add("childInfo", childInfo);
        return report;
    }
}
