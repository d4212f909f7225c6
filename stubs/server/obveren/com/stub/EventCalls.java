package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The school server's event calls (stand-in, see SchoolServer): the school's events, and an event
 * added for the picked children or classes' children, or edited.
 */
class EventCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getEvents", (form, files) -> {
            JsonArray events = new JsonArray();
            for (JsonObject row : server.rows("events", "schoolID", form.get("schoolID"))) {
                List<String> classIds = SchoolServer.ids(row.get("classId").getAsString());
                JsonObject event = server.pick(row, "eventID", "eventTitle", "eventDescription", "eventStart", "eventEnd",
                        "price", "studentID", "classId", "sentTo", "EventIsApproved", "seenTime");
                List<String> titles = new ArrayList<>();
                for (String classId : classIds) {
                    titles.add(server.find("classes", "classID", classId).get("classTitle").getAsString());
                }
                event.addProperty("classTitle", String.join(", ", titles));
                event.addProperty("iconPath", server.url(server.find("classes", "classID", classIds.get(0)).get("classIcon").getAsString()));
                events.add(event);
            }
            return SchoolServer.ok(events);
        });
        server.calls.put("addEvent", (form, files) -> {
            JsonObject event = server.find("events", "eventID", form.get("eventID"));
            if (event == null) {
                Set<String> students = new LinkedHashSet<>(SchoolServer.ids(form.get("studentID")));
                Set<String> classes = new LinkedHashSet<>();
                for (String studentId : students) {
                    classes.add(server.find("students", "studentID", studentId).get("classID").getAsString());
                }
                for (String classId : SchoolServer.ids(form.get("classID"))) {
                    classes.add(classId);
                    for (JsonObject student : server.rows("students", "classID", classId)) {
                        students.add(student.get("studentID").getAsString());
                    }
                }
                event = new JsonObject();
                event.addProperty("schoolID", form.get("schoolID"));
                event.addProperty("readCount", "0");
                event.addProperty("studentID", String.join(",", students));
                event.addProperty("classId", String.join(",", classes));
                event.addProperty("sentTo", String.valueOf(students.size()));
                // a teacher's event waits for the director's approval
                boolean director = server.find("users", "userID", form.get("userID")).get("userType").getAsString().equals("director");
                event.addProperty("EventIsApproved", director ? "1" : "0");
                event.addProperty("seenTime", "");
                server.insert("events", "eventID", event);
            }
            for (String field : new String[]{"eventTitle", "eventDescription", "eventStart", "eventEnd", "price"}) {
                event.addProperty(field, form.get(field));
            }
            return SchoolServer.ok("Event saved");
        });
    }
}
