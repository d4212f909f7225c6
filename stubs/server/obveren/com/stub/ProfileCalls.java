package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The school server's child profile call (stand-in, see SchoolServer): the stored child with its
 * class and standard, and its guardians unless the school's settings hide them.
 */
class ProfileCalls {

    static void register(final SchoolServer server) {
        server.calls.put("getProfile", (form, files) -> {
            JsonObject student = server.find("students", "studentID", form.get("studentID"));
            JsonObject child = server.pick(student, "studentID", "studentName", "studentPic", "studentDOB",
                    "studentMedicalRecord", "studentTransportPlan", "studentMealPlan", "studentChildCarePlan");
            JsonObject room = server.find("classes", "classID", student.get("classID").getAsString());
            child.add("classID", room.get("classID"));
            child.add("classTitle", room.get("classTitle"));
            JsonObject link = server.find("classStandards", "classID", room.get("classID").getAsString());
            for (JsonObject standard : server.rows("standards", "standardID", link == null ? null : link.get("standardID").getAsString())) {
                child.add("standardID", standard.get("standardID"));
                child.add("standardTitle", standard.get("standardTitle"));
            }
            JsonObject school = server.find("schools", "schoolID", form.get("schoolID"));
            boolean showGuardians = school.get("showGuardianInfo").getAsBoolean();
            JsonArray guardians = new JsonArray();
            // hidden guardians: a null studentID matches no row
            for (JsonObject row : server.rows("guardians", "studentID", showGuardians ? form.get("studentID") : null)) {
                JsonObject guardian = server.pick(row, "guardianID", "guardianName", "guardianContact", "guardianEmail",
                        "guardianParentingType", "guardianChildCode");
                guardian.addProperty("guardianImage", server.url(row.get("guardianImage").getAsString()));
                guardians.add(guardian);
            }
            JsonObject data = new JsonObject();
            data.add("child_info", child);
            data.addProperty("showGuardianInfo", showGuardians);
            data.add("guardian_info", guardians);
            return SchoolServer.ok(data);
        });
    }
}
