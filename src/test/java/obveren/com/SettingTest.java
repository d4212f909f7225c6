/*
 * Drives the director's four settings pages, reached by strip positions 0 to 3 (subjects,
 * privileges, standards, classes), and checks both what each page lists and what the server's
 * tables then hold. settings signs in and opens a page, while open on its own switches pages on a
 * settings strip that is already shown, as the last test does. Rows are read through waitForItem,
 * row and detail, which scroll first because a RecyclerView only has view holders for rows that
 * are laid out. Values the app keeps outside settings, in CreativeApp or the classes strip, are
 * checked only after tapMenu leaves the page.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import obveren.com.Models.CreativeApp;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    /**
     * Signs the director in, opens the home, taps Settings and the grid's item at position.
     */
    DirectorHomeNew settings(int position) throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        // The classes strip must be filled before tvSetting is tapped, and open then waits on the
        // same strip for the settings entries.
        HomeTest.waitForItem(home.findViewById(R.id.recyclerSubMenu), 1, "Rainbows");
        home.findViewById(R.id.tvSetting).performClick();
        return open(home, position);
    }

    static DirectorHomeNew open(DirectorHomeNew home, int position) {
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        // The row may not be laid out yet, and findViewHolderForAdapterPosition gives null until
        // it is.
        waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        // This runs the tasks the click queued on the main looper, so the page's views exist when
        // the caller looks them up.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Scrolls the list to position and waits until it shows name there.
     */
    static void waitForItem(RecyclerView list, int position, String name) {
        waitFor(() -> {
            // The scroll is repeated on every poll, so a row that only appears once the adapter
            // fills is still brought into view.
            list.scrollToPosition(position);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // A missing row, or a row without tvName, counts as not yet shown instead of throwing.
            TextView text = row == null ? null : row.itemView.findViewById(R.id.tvName);
            return text != null && name.equals(text.getText().toString());
        });
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String detail(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvDetail)).getText().toString();
    }

    /**
     * The id is searched under view, so tests pass a list row for its own fields, or the window's
     * decor view for fields anywhere on the page.
     */
    static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /**
     * Menu position 0 leaves settings, and tests use it to see whether saved values reach the rest
     * of the app.
     */
    static void tapMenu(DirectorHomeNew home) {
        ((RecyclerView) home.findViewById(R.id.recyclerMenu)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void subjectsListAndAPickedOneGivesANewSubjectItsClass() throws Exception {
        RecyclerView list = settings(0).findViewById(R.id.recyclerSubject);
        waitForItem(list, 1, "Counting");
        assertEquals("Arts · Sunflowers · SUN · Toddlers", detail(list, 0));
        // Picking the second subject gives its class to the next subject added, which the new
        // row's detail checks below.
        row(list, 1).performClick();
        type(row(list, 2), R.id.etSubject, "Shapes");
        type(row(list, 2), R.id.etProfessor, "Tom Teacher");
        row(list, 2).findViewById(R.id.btnSave).performClick();
        waitForItem(list, 2, "Shapes");
        assertEquals("Numbers · Rainbows · RAI · Preschool", detail(list, 2));
        assertEquals("Tom Teacher", server.find("subjects", "iconSubject", "Shapes").get("professor").getAsString());
    }

    @Test
    public void privilegesShowTheSchoolAndASavedSwitchComesBackWithTheClasses() throws Exception {
        DirectorHomeNew home = settings(1);
        waitFor(() -> ((TextView) home.findViewById(R.id.tvSchool)).getText().toString().startsWith("Little Acorns Nursery"));
        assertTrue(((TextView) home.findViewById(R.id.tvDirector)).getText().toString().startsWith("Anna Director"));
        CompoundButton gallery = home.findViewById(R.id.switchGallery);
        assertTrue(gallery.isChecked());
        gallery.performClick();
        type(home.getWindow().getDecorView(), R.id.etReminderTime, "16:45");
        home.findViewById(R.id.btnSave).performClick();
        // Waiting for the toast makes sure the save has answered before the page is left.
        waitFor(() -> "Privileges saved".equals(ShadowToast.getTextOfLatestToast()));

        tapMenu(home);
        // The reminder time is waited for first, so the gallery flag is read only once CreativeApp
        // holds the saved privileges.
        waitFor(() -> "16:45".equals(CreativeApp.getInstance().getReminderTime()));
        assertFalse(CreativeApp.getInstance().isGalleryEnable());
    }

    @Test
    public void anAddedStandardIsListed() throws Exception {
        DirectorHomeNew home = settings(2);
        RecyclerView list = home.findViewById(R.id.recyclerStandard);
        waitForItem(list, 1, "Preschool");
        type(home.getWindow().getDecorView(), R.id.etStandard, "Reception");
        home.findViewById(R.id.btnAdd).performClick();
        waitForItem(list, 2, "Reception");
    }

    @Test
    public void anAddedClassIsListedWithItsStandardAndInTheClassesStrip() throws Exception {
        DirectorHomeNew home = settings(3);
        RecyclerView list = home.findViewById(R.id.recyclerClass);
        waitForItem(list, 1, "Rainbows");
        type(home.getWindow().getDecorView(), R.id.etClassTitle, "Ladybirds");
        type(home.getWindow().getDecorView(), R.id.etClassCode, "LAD");
        ((Spinner) home.findViewById(R.id.spinnerStandard)).setSelection(1);
        home.findViewById(R.id.btnAdd).performClick();
        waitForItem(list, 2, "Ladybirds");
        // The detail is the class code followed by the standard picked at spinner position 1.
        assertEquals("LAD · Preschool", detail(list, 2));

        tapMenu(home);
        HomeTest.waitForItem(home.findViewById(R.id.recyclerSubMenu), 2, "Ladybirds");
    }

    @Test
    public void emptyFieldsAndWrongColoursAreRefused() throws Exception {
        DirectorHomeNew home = settings(0);
        RecyclerView list = home.findViewById(R.id.recyclerSubject);
        waitForItem(list, 1, "Counting");
        // Row 2 is the empty form for a new subject, and saving it with nothing typed must be
        // refused with a toast.
        row(list, 2).findViewById(R.id.btnSave).performClick();
        assertEquals(home.getString(R.string.setting_enter_subject), ShadowToast.getTextOfLatestToast());

        open(home, 2);
        waitForItem(home.findViewById(R.id.recyclerStandard), 1, "Preschool");
        home.findViewById(R.id.btnAdd).performClick();
        assertEquals(home.getString(R.string.setting_enter_standard), ShadowToast.getTextOfLatestToast());

        open(home, 3);
        waitForItem(home.findViewById(R.id.recyclerClass), 1, "Rainbows");
        home.findViewById(R.id.btnAdd).performClick();
        assertEquals(home.getString(R.string.setting_enter_class), ShadowToast.getTextOfLatestToast());

        open(home, 1);
        // Waiting for the school name makes sure the page has loaded before its colour field is
        // typed into.
        waitFor(() -> ((TextView) home.findViewById(R.id.tvSchool)).getText().length() > 0);
        for (String colour : new String[]{"#12", ""}) {
            // This clears the last toast, so the check for the second colour cannot pass on the
            // toast left by the first.
            ShadowToast.reset();
            type(home.getWindow().getDecorView(), R.id.etColor1, colour);
            home.findViewById(R.id.btnSave).performClick();
            assertEquals(home.getString(R.string.setting_enter_colours), ShadowToast.getTextOfLatestToast());
        }
        for (String table : new String[]{"subjects", "standards", "classes"}) {
            // Each refused save left its table at the two rows the pages listed before.
            assertEquals(2, server.rows(table, null, null).size());
        }
        assertEquals("#F2C238", server.find("schools", "schoolID", "1").get("colorPosition1").getAsString());
    }
}
