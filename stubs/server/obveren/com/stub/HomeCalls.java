package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The school server's home calls (stand-in, see SchoolServer): the dashboard, the classes with the
 * school's settings, a class's children and the teacher's home.
 */
class HomeCalls {
    static final String[] SETTINGS = {"checkInEnable", "dailyReportEnable", "galleryEnable", "eventEnable",
            "colorPosition1", "colorPosition2", "colorPosition3", "reminderTime"};

    static void register(final SchoolServer server) {
        server.calls.put("getDashboard", (form, files) -> {
            JsonObject data = new JsonObject();
            // Unread: a stored report, event or photo that no parent has read yet (readCount "0").
            data.addProperty("dailyReportCount", unread(server, "dailyReports", form.get("schoolID")));
            data.addProperty("eventcount", unread(server, "events", form.get("schoolID")));
            data.addProperty("gallerycount", unread(server, "gallery", form.get("schoolID")));
            data.add("menuicons", menu(server, "director"));
            return SchoolServer.ok(data);
        });
        server.calls.put("getClasses", (form, files) -> {
            JsonObject data = server.pick(server.find("schools", "schoolID", form.get("schoolID")), SETTINGS);
            JsonArray classes = new JsonArray();
            for (JsonObject row : server.rows("classes", "schoolID", form.get("schoolID"))) {
                classes.add(server.pick(row, "classID", "classTitle", "classIcon", "classCode"));
            }
            data.add("classes", classes);
            return SchoolServer.ok(data);
        });
        server.calls.put("getStudents", (form, files) -> {
            JsonObject answer = SchoolServer.ok("");
            answer.add("studentInfo", students(server, form.get("classID")));
            return answer;
        });
        server.calls.put("getTeacherHome", (form, files) -> {
            JsonObject teacher = server.find("users", "userID", form.get("userID"));
            String classId = teacher.get("classID").getAsString();
            JsonObject data = server.pick(server.find("schools", "schoolID", form.get("schoolID")), SETTINGS);
            data.add("menuicons", menu(server, "teacher"));
            data.add("classInfo", server.pick(server.find("classes", "classID", classId), "classID", "classTitle", "classIcon", "classCode"));
            data.add("studentInfo", students(server, classId));
            return SchoolServer.ok(data);
        });
    }

    static String unread(SchoolServer server, String table, String schoolId) {
        int count = 0;
        for (JsonObject row : server.rows(table, "schoolID", schoolId)) {
            count += row.get("readCount").getAsInt() == 0 ? 1 : 0;
        }
        return String.valueOf(count);
    }

    static JsonArray menu(SchoolServer server, String userType) {
        JsonArray menu = new JsonArray();
        for (JsonElement icon : server.db.getAsJsonObject("menus").getAsJsonArray(userType)) {
            menu.add(server.pick(icon.getAsJsonObject(), "menuID", "menuTextEng", "menuTextFrench", "menuIcon"));
        }
        return menu;
    }

    static JsonArray students(SchoolServer server, String classId) {
        JsonArray students = new JsonArray();
        for (JsonObject row : server.rows("students", "classID", classId)) {
            students.add(server.pick(row, "studentID", "studentName", "studentPic"));
        }
        return students;
    }
}
