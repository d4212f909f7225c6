package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The school server's check-in calls (stand-in, see SchoolServer): the teacher's marks are stored
 * per child and date in "attendance"; the director's history is computed from them.
 */
class CheckInCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getTeacherCheckIn", (form, files) -> {
            String classId = server.find("users", "userID", form.get("userID")).get("classID").getAsString();
            JsonArray students = HomeCalls.students(server, classId);
            for (int i = 0; i < students.size(); i++) {
                JsonObject student = students.get(i).getAsJsonObject();
                JsonObject mark = mark(server, student.get("studentID").getAsString(), form.get("date"));
                student.addProperty("am", mark != null && mark.get("am").getAsBoolean());
                student.addProperty("pm", mark != null && mark.get("pm").getAsBoolean());
            }
            JsonObject answer = SchoolServer.ok("");
            answer.add("studentInfo", students);
            return answer;
        });
        server.calls.put("saveCheckIn", (form, files) -> {
            String[] ids = form.get("studentID").split(",");
            String[] am = form.get("am").split(",");
            String[] pm = form.get("pm").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject mark = mark(server, ids[i], form.get("date"));
                if (mark == null) {
                    mark = new JsonObject();
                    mark.addProperty("studentID", ids[i]);
                    mark.addProperty("dated", form.get("date"));
                    server.table("attendance").add(mark);
                }
                mark.addProperty("am", Boolean.parseBoolean(am[i]));
                mark.addProperty("pm", Boolean.parseBoolean(pm[i]));
            }
            return SchoolServer.ok("Check-in saved");
        });
        server.calls.put("getCheckIn", (form, files) -> {
            List<JsonObject> students = server.rows("students", "classID", form.get("classID"));
            TreeSet<String> allDates = new TreeSet<>();
            for (JsonObject student : students) {
                for (JsonObject mark : server.rows("attendance", "studentID", student.get("studentID").getAsString())) {
                    allDates.add(mark.get("dated").getAsString());
                }
            }
            List<String> dates = new ArrayList<>(allDates.descendingSet());
            int dateCount = Math.min(Integer.parseInt(form.get("dateCount")), dates.size());
            int childCount = Math.min(Integer.parseInt(form.get("childCount")), students.size());
            JsonArray children = new JsonArray();
            for (JsonObject student : students.subList(0, childCount)) {
                JsonObject child = server.pick(student, "studentID", "studentName", "studentPic");
                JsonArray status = new JsonArray();
                int absentDays = 0;
                for (int i = 0; i < dates.size(); i++) {
                    JsonObject mark = mark(server, student.get("studentID").getAsString(), dates.get(i));
                    boolean am = mark != null && mark.get("am").getAsBoolean();
                    boolean pm = mark != null && mark.get("pm").getAsBoolean();
                    absentDays += am || pm ? 0 : 1;
                    if (i < dateCount) {
                        JsonObject day = new JsonObject();
                        day.addProperty("dated", dates.get(i));
                        day.addProperty("am", am);
                        day.addProperty("pm", pm);
                        status.add(day);
                    }
                }
                child.addProperty("absentDays", String.valueOf(absentDays));
                child.add("status", status);
                children.add(child);
            }
            JsonObject data = new JsonObject();
            data.add("childinfo", children);
            JsonArray shownDates = new JsonArray();
            dates.subList(0, dateCount).forEach(shownDates::add);
            data.add("date", shownDates);
            data.addProperty("isMoreDate", dateCount < dates.size());
            data.addProperty("isMoreChild", childCount < students.size());
            return SchoolServer.ok(data);
        });
    }

    static JsonObject mark(SchoolServer server, String studentId, String date) {
        for (JsonObject mark : server.rows("attendance", "studentID", studentId)) {
            if (mark.get("dated").getAsString().equals(date)) {
                return mark;
            }
        }
        return null;
    }
}
