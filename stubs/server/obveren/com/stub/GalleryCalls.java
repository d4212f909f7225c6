package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * The school server's gallery calls (stand-in, see SchoolServer): the photos of the picked
 * children or classes by date, a photo upload, and a photo's new name and turn.
 */
class GalleryCalls {
    static final String[] PHOTO = {"galleryID", "galleyImagePath", "imageLabel"};

    static void register(final SchoolServer server) {
        server.calls.put("getGallery", (form, files) -> {
            List<String> children = server.children(form);
            Map<String, JsonArray> dates = new TreeMap<>(Collections.reverseOrder());
            for (JsonObject row : server.rows("gallery", "schoolID", form.get("schoolID"))) {
                if (!Collections.disjoint(children, SchoolServer.ids(row.get("studentID").getAsString()))) {
                    dates.computeIfAbsent(row.get("createDate").getAsString(), date -> new JsonArray()).add(server.pick(row, PHOTO));
                }
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> date : dates.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date.getKey());
                day.add("gallery", date.getValue());
                data.add(day);
            }
            return SchoolServer.ok(data);
        });
        server.calls.put("addGalleryPhoto", (form, files) -> {
            // The app sends a JPEG under its own file name (form "image"), which names the photo.
            String name = form.get("image");
            JsonObject row = new JsonObject();
            row.addProperty("schoolID", form.get("schoolID"));
            row.addProperty("userID", form.get("userID"));
            row.addProperty("studentID", String.join(",", server.children(form)));
            row.addProperty("imageLabel", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            row.addProperty("createDate", LocalDate.now().toString());
            row.addProperty("readCount", "0");
            server.insert("gallery", "galleryID", row);
            String file = "gallery" + row.get("galleryID").getAsString() + ".jpg";
            Files.copy(Paths.get(files.get("image")), new File(server.uploads, file).toPath());
            row.addProperty("galleyImagePath", "files/" + file);
            JsonArray data = new JsonArray();
            data.add(server.pick(row, PHOTO));
            return SchoolServer.ok(data);
        });
        server.calls.put("editGalleryPhoto", (form, files) -> {
            JsonObject row = server.find("gallery", "galleryID", form.get("galleryID"));
            row.addProperty("imageLabel", form.get("imageLabel"));
            turn(new File(server.uploads, row.get("galleyImagePath").getAsString().substring("files/".length())),
                    Integer.parseInt(form.get("rotate")));
            return SchoolServer.ok("Photo updated");
        });
    }

    /**
     * Turns the stored picture clockwise by angle degrees (quarter turns; negative turns left).
     */
    static void turn(File file, int angle) throws IOException {
        int turns = Math.floorMod(angle / 90, 4);
        if (turns == 0) {
            return;
        }
        BufferedImage image = ImageIO.read(file);
        for (; turns > 0; turns--) {
            BufferedImage turned = new BufferedImage(image.getHeight(), image.getWidth(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    turned.setRGB(image.getHeight() - 1 - y, x, image.getRGB(x, y));
                }
            }
            image = turned;
        }
        ImageIO.write(image, "jpg", file);
    }
}
