/*
 * Robolectric tests of the director's child settings: adding children with a photo, moving a child
 * between classes, and refusing an empty name or an empty selection. openSetting signs in as
 * director, opens the first home card, switches the strip to settings and taps one item. It keeps
 * the screen and strip in fields, so showClass can later return to the class list and long-press a
 * class to list its children. Assertions read both the server tables and the strip.
 */
package obveren.com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChildrenTest extends AppTest {
    /**
     * Set by openSetting, which must run before showClass or any other use of these fields.
     */
    DirectorHomeNew home;
    RecyclerView strip;

    /**
     * The settings text, then the item of the settings grid; returns the screen's view.
     */
    View openSetting(int item, String name) throws Exception {
        home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        strip = home.findViewById(R.id.recyclerSubMenu);
        // Waiting for the second class makes sure the strip holds the class list before the
        // settings tap replaces it.
        HomeTest.waitForItem(strip, 1, "Rainbows");
        home.findViewById(R.id.tvSetting).performClick();
        HomeTest.waitForItem(strip, item, name);
        strip.findViewHolderForAdapterPosition(item).itemView.performClick();
        // Lets the fragment transaction run, so the returned view belongs to the new settings
        // screen.
        shadowOf(getMainLooper()).idle();
        return home.fragment.getView();
    }

    /**
     * Back to the classes through the first menu, then a long press on a class.
     */
    void showClass(int position, int children) {
        ((RecyclerView) home.findViewById(R.id.recyclerMenu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        HomeTest.waitForItem(strip, 1, "Rainbows");
        strip.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        // children is the strip count expected after the long press. For example, it is 4 once a
        // child has been added to the second class.
        waitFor(() -> strip.getAdapter().getItemCount() == children);
    }

    static void type(View row, String name, String dob) {
        ((EditText) row.findViewById(R.id.etName)).setText(name);
        ((EditText) row.findViewById(R.id.etDob)).setText(dob);
    }

    @Test
    public void addedChildrenShowInTheirClass() throws Exception {
        View screen = openSetting(4, "Add children");
        Spinner spinner = screen.findViewById(R.id.spinnerClass);
        // The spinner fills from the server. A count of two means both classes have arrived, and
        // index 1 picks the second, whose classID is asserted as 2 below.
        waitFor(() -> spinner.getCount() == 2);
        spinner.setSelection(1);
        LinearLayout rows = screen.findViewById(R.id.layoutChildren);
        type(rows.getChildAt(0), "Zoe Bernard", "2021-03-04");
        // Tapping the photo starts a picker for a result. The test answers it with a temp copy of
        // a packaged icon.
        rows.getChildAt(0).findViewById(R.id.imgChild).performClick();
        File photo = File.createTempFile("zoe", ".png");
        Files.copy(getClass().getResourceAsStream("/icons/child1.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The second row leaves the birth date empty, and the later lookup shows that child is
        // still stored.
        screen.findViewById(R.id.btnAddMore).performClick();
        type(rows.getChildAt(1), "Max Durand", "");
        screen.findViewById(R.id.btnSave).performClick();
        // The form drops back to one row once the save has gone through, which marks the end of
        // the asynchronous upload.
        waitFor(() -> rows.getChildCount() == 1);

        JsonObject zoe = server.find("students", "studentName", "Zoe Bernard");
        assertEquals("2", zoe.get("classID").getAsString());
        assertEquals("2021-03-04", zoe.get("studentDOB").getAsString());
        // studentPic is a path from the server root, and the bytes served there must equal the
        // uploaded file exactly.
        try (java.io.InputStream stored = new URL(server.baseUrl() + zoe.get("studentPic").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }
        // Four students are seeded, so the second new child gets ID 6.
        assertEquals("Max Durand", server.find("students", "studentID", "6").get("studentName").getAsString());
        // The second class now lists four children, with the new one at position 2.
        showClass(1, 4);
        HomeTest.waitForItem(strip, 2, "Zoe Bernard");
    }

    @Test
    public void movedChildrenLeaveTheirClass() throws Exception {
        View screen = openSetting(5, "Move children");
        RecyclerView kids = screen.findViewById(R.id.recyclerKids);
        HomeTest.waitForItem(kids, 1, "Noah Petit");
        kids.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((Spinner) screen.findViewById(R.id.spinnerTo)).setSelection(1);
        screen.findViewById(R.id.btnMove).performClick();
        // The moved child leaves the source list, so one remains.
        waitFor(() -> kids.getAdapter().getItemCount() == 1);
        assertEquals("2", server.find("students", "studentID", "2").get("classID").getAsString());

        // After the move the second class holds three children with the moved one first, and the
        // first class holds one.
        showClass(1, 3);
        HomeTest.waitForItem(strip, 0, "Noah Petit");
        showClass(0, 1);
        HomeTest.waitForItem(strip, 0, "Lea Martin");
    }

    @Test
    public void emptyNameAndNoPickAreRefused() throws Exception {
        View screen = openSetting(4, "Add children");
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinnerClass)).getCount() == 2);
        // Saving with an empty name only toasts, so the students table keeps its four seeded rows.
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals(home.getString(R.string.enter_child_name), ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.rows("students", null, null).size());

        // Position 5 of the settings strip opens the move screen without signing in again.
        strip.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView kids = home.fragment.getView().findViewById(R.id.recyclerKids);
        HomeTest.waitForItem(kids, 1, "Noah Petit");
        // Move is pressed with no child selected.
        home.fragment.getView().findViewById(R.id.btnMove).performClick();
        assertEquals(home.getString(R.string.pick_children), ShadowToast.getTextOfLatestToast());
    }
}
