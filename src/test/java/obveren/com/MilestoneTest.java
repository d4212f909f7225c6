/*
 * Covers milestone levels: the director adds and edits them in settings and marks a child against
 * them, and a teacher views a child's marks. Small helpers wait for a list's item count, scroll a
 * row into view, pick a level cell inside a row, and fill and confirm the latest dialog, idling
 * the main looper after each save. Server rows are read to show what was stored and how sub-levels
 * link to their parent.
 */
package obveren.com;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MilestoneTest extends AppTest {

    static RecyclerView list(Activity home, int id, int count) {
        RecyclerView list = home.findViewById(id);
        // Returns once the adapter holds exactly count items; any other count keeps waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Rows off screen have no view holder, so the list is scrolled first.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static TextView level(RecyclerView list, int position, int level) {
        // getChildAt gives null while the level cell at that index is missing, which callers wait
        // on.
        return (TextView) ((ViewGroup) row(list, position).findViewById(R.id.layoutLevels)).getChildAt(level);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Types into the open form, picks mark (0: none) and saves.
     */
    static void save(int field, String text, int mark) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        // Marks are numbered from 1 but list positions from 0, so mark 2 clicks position 1; 0
        // leaves the list untouched to test the unpicked case.
        if (mark > 0) {
            dialog.getListView().performItemClick(null, mark - 1, mark - 1);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's result reach the screen before the caller checks it.
        shadowOf(getMainLooper()).idle();
    }

    static DirectorHomeNew openSetting() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        home.findViewById(R.id.tvSetting).performClick();
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 7, "Milestones");
        strip.findViewHolderForAdapterPosition(7).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    @Test
    public void levelsAddedInTheSettingAreMarkedForAChild() throws Exception {
        DirectorHomeNew home = openSetting();
        RecyclerView levels = list(home, R.id.recyclerLevels, 1);
        // tvAddLevel1 adds a top level, tvAdd on a row adds a level under it, and clicking a level
        // cell reopens it for editing.
        home.findViewById(R.id.tvAddLevel1).performClick();
        save(R.id.etTitle, "Listening", 0);
        waitFor(() -> levels.getAdapter().getItemCount() == 2);
        row(levels, 1).findViewById(R.id.tvAdd).performClick();
        save(R.id.etTitle, "Follows a story", 0);
        waitFor(() -> level(levels, 1, 0) != null);
        level(levels, 1, 0).performClick();
        save(R.id.etTitle, "Follows a short story", 0);
        waitFor(() -> level(levels, 1, 0).getText().toString().equals("Follows a short story"));
        JsonObject level1 = server.find("milestoneLevels", "levelTitle", "Listening");
        // The edited sub-level's parentID equals the top level's levelID, which shows it is stored
        // under that level.
        assertEquals(level1.get("levelID"), server.find("milestoneLevels", "levelTitle", "Follows a short story").get("parentID"));

        // Menu entry 6 opens marking; a long click on the class lists its children and a click
        // picks one.
        row(home.findViewById(R.id.recyclerMenu), 6).performClick();
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Sunflowers");
        row(strip, 0).performLongClick();
        HomeTest.waitForItem(strip, 0, "Lea Martin");
        row(strip, 0).performClick();
        level(list(home, R.id.recyclerSubjects, 2), 0, 1).performClick();
        RecyclerView items = list(home, R.id.recyclerItems, 1);
        row(items, 0).findViewById(R.id.tvMark2).performClick();
        save(R.id.etComment, "Listens well", 2);
        // The mark cell shows its heading, then the picked mark and the comment, here mark 2 with
        // "Listens well".
        waitFor(() -> text(row(items, 0), R.id.tvMark2).equals("Evaluation 2\n2 Listens well"));
        assertEquals("1", server.find("milestoneMarks", "comments", "Listens well").get("studentID").getAsString());
    }

    @Test
    public void aLevelNeedsATitle() throws Exception {
        DirectorHomeNew home = openSetting();
        list(home, R.id.recyclerLevels, 1);
        home.findViewById(R.id.tvAddLevel1).performClick();
        save(R.id.etTitle, " ", 0);
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        // The table still holds 4 rows, so the blank title was not stored.
        assertEquals(4, server.rows("milestoneLevels", null, null).size());
    }

    @Test
    public void teacherSeesAChildsMarksAndMustPickAMark() throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Lea Martin");
        row(home.findViewById(R.id.recyclerMenu), 2).performClick();
        shadowOf(getMainLooper()).idle();
        row(strip, 0).performClick();
        level(list(home, R.id.recyclerSubjects, 2), 0, 0).performClick();
        View item = row(list(home, R.id.recyclerItems, 1), 0);
        // The first mark cell shows the mark already stored for this child.
        assertEquals("Evaluation 1\n3 Very clear", text(item, R.id.tvMark1));
        item.findViewById(R.id.tvMark2).performClick();
        save(R.id.etComment, "Good", 0);
        // A comment saved without a mark is refused, and the marks table keeps its single row.
        assertEquals("Please pick a mark", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.rows("milestoneMarks", null, null).size());
    }
}
