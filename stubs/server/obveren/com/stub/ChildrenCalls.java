package obveren.com.stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The school server's calls that add children to a class and move them to another (stand-in, see
 * SchoolServer).
 */
class ChildrenCalls {

    static void register(final SchoolServer server) {
        // Child i arrives as studentName<i> and studentDOB<i> with the i-th studentPic file, which
        // NanoHTTPD names studentPic, studentPic1, studentPic2...
        server.calls.put("addStudents", (form, files) -> {
            for (int i = 0; form.containsKey("studentName" + i); i++) {
                String pic = "studentPic" + (i == 0 ? "" : i);
                String name = new File(files.get(pic)).getName() + "-" + form.get(pic);
                Files.copy(Paths.get(files.get(pic)), new File(server.uploads, name).toPath());
                JsonObject row = new JsonObject();
                row.addProperty("classID", form.get("classID"));
                row.addProperty("studentName", form.get("studentName" + i));
                row.addProperty("studentDOB", form.get("studentDOB" + i));
                row.addProperty("studentPic", "files/" + name);
                server.insert("students", "studentID", row);
            }
            return SchoolServer.ok("Children added");
        });
        server.calls.put("moveStudents", (form, files) -> {
            for (String studentId : SchoolServer.ids(form.get("studentID"))) {
                server.find("students", "studentID", studentId).addProperty("classID", form.get("classID"));
            }
            return SchoolServer.ok("Children moved");
        });
    }
}
