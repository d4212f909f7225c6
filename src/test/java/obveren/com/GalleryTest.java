/*
 * Robolectric tests of the photo gallery and its full-image viewer. A director picks an image for
 * a class, and a teacher takes one with the camera. The image pick is answered with a generated
 * PNG whose path the content resolver returns through a one-row cursor. The camera is answered by
 * writing into the file named in the capture intent. open waits for a gallery label, taps it and
 * builds the viewer from the recorded intent. The checks cover the stored rotated image, refusals
 * without a child or without permission, an unreadable shot and a blank name.
 */
package obveren.com;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import obveren.com.director.BaseActivity;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherCreateChildPhotoShowFullImage;
import obveren.com.director.TeacherHomeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class GalleryTest extends AppTest {

    /**
     * The media store's answer for a picked image: its file path.
     */
    static class Media extends BaseCursor {
        /**
         * Every column lookup returns index 0 and every string read returns path, so a query for
         * any column of the single row gives the file path.
         */
        final String path;

        Media(String path) {
            this.path = path;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            return 0;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }

    static File photo(File file) throws Exception {
        // A 40 by 20 image, so the rotation check below can see width and height swap.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Waits for the gallery to show name at position, and opens it in the viewer.
     */
    static TeacherCreateChildPhotoShowFullImage open(BaseActivity home, int position, String name) {
        RecyclerView list = home.findViewById(R.id.recyclerGallery);
        // Waits until the holder at position is bound and shows name, because the upload reaches
        // the list asynchronously.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null && name.equals(((TextView)
                list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString()));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records started activities instead of starting them, so the viewer is built
        // from the recorded intent.
        return Robolectric.buildActivity(TeacherCreateChildPhotoShowFullImage.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void directorAddsAPhotoOfAClassThenRenamesAndTurnsIt() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view6);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Sunflowers");
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> !home.progressDialog.isShowing());
        home.findViewById(R.id.btnImages).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri picked = Uri.fromFile(photo(File.createTempFile("swing", ".png")));
        // Registers the cursor for the picked Uri, so looking it up gives back the file path.
        shadowOf(home.getContentResolver()).setCursor(picked, new Media(picked.getPath()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The expected label is the temp file name without its extension.
        String label = new File(picked.getPath()).getName().replace(".png", "");
        TeacherCreateChildPhotoShowFullImage viewer = open(home, 1, label);
        assertEquals("1,2", server.find("gallery", "imageLabel", label).get("studentID").getAsString());
        // One right turn of the 40 by 20 image is expected to be stored as 20 wide and 40 high.
        viewer.findViewById(R.id.button_rotate_right).performClick();
        ((EditText) viewer.findViewById(R.id.et_image_name)).setText("On the swing");
        viewer.findViewById(R.id.mButtonSave).performClick();
        // Finishing marks the end of the save.
        waitFor(viewer::isFinishing);
        BufferedImage stored = ImageIO.read(new URL(server.baseUrl()
                + server.find("gallery", "imageLabel", "On the swing").get("galleyImagePath").getAsString()));
        assertEquals(20, stored.getWidth());
        assertEquals(40, stored.getHeight());

        // Hands the viewer's result back to the home screen, so the gallery shows the new name.
        shadowOf(home).receiveResult(viewer.getIntent(), shadowOf(viewer).getResultCode(), null);
        open(home, 1, "On the swing");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherMustPickAChildAndNameThePhoto() throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 1, "Noah Petit");
        ((RecyclerView) home.findViewById(R.id.recyclerMenu)).findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(home.getMainLooper()).idle();
        // With no child picked, the camera button only toasts, and the loop checks that no capture
        // intent was started.
        home.findViewById(R.id.btnCamera).performClick();
        assertEquals(home.getString(R.string.gallery_pick), ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, next.getAction());
        }

        HomeTest.waitForItem(strip, 1, "Noah Petit");
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> !home.progressDialog.isShowing());
        // With camera permission denied, no capture intent may be started for a result.
        shadowOf(home.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.btnCamera).performClick();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, next.intent.getAction());
        }
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.btnCamera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A capture file that is not an image must end in the failed toast and leave the file
        // unchanged.
        Files.write(shot.toPath(), "no photo".getBytes());
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals("no photo", new String(Files.readAllBytes(shot.toPath())));

        home.findViewById(R.id.btnCamera).performClick();
        camera = shadowOf(home).getNextStartedActivityForResult().intent;
        // The next attempt writes a real PNG into the capture file.
        shot = photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);

        // The label is the capture file's name without .jpg.
        String label = shot.getName().replace(".jpg", "");
        TeacherCreateChildPhotoShowFullImage viewer = open(home, 1, label);
        ((EditText) viewer.findViewById(R.id.et_image_name)).setText("  ");
        viewer.findViewById(R.id.mButtonSave).performClick();
        assertEquals(viewer.getString(R.string.errorImageName), ((EditText) viewer.findViewById(R.id.et_image_name)).getError());
        assertFalse(viewer.isFinishing());
        assertEquals(label, server.find("gallery", "studentID", "2").get("imageLabel").getAsString());
    }
}
