/*
 * Tests the nursery screen, where a child's entries are picked from option rows and saved with a
 * time. options finds a row's options layout, and row joins the row's name with its option or
 * entry texts by "|", giving null until shown so waitFor conditions can use it. The director test
 * adds and then removes an entry, and the teacher test meets both refusals.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h740dp")
public class NurseryTest extends AppTest {

    static ViewGroup options(RecyclerView list, int position) {
        // Gives null for a missing list as well as an unlaid row, since callers pass a fresh
        // findViewById that may not exist yet.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.layoutOptions);
    }

    // A row's name, options or entries joined by "|"; null until shown.
    static String row(RecyclerView list, int position) {
        ViewGroup options = options(list, position);
        // The name label is found through the options layout's parent, so it must sit beside the
        // options in the row.
        String text = options == null ? null : ((TextView) ((ViewGroup) options.getParent()).findViewById(R.id.tvName)).getText().toString();
        // A non-null text also means options is non-null, so the loop needs no separate check.
        for (int i = 0; text != null && i < options.getChildCount(); i++) {
            text += "|" + ((TextView) options.getChildAt(i)).getText();
        }
        return text;
    }

    @Test
    public void directorSavesAChildsPicksByDateAndRemovesOne() throws Exception {
        // Card 9 opens the nursery screen; a long click lists the class's children, a click picks
        // one, and the history fills with that child's entries.
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view9);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Sunflowers");
        strip.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        HomeTest.waitForItem(strip, 0, "Lea Martin");
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView history = home.findViewById(R.id.recyclerHistory);
        waitFor(() -> "2024-05-06|13:30  Nap: Slept well".equals(row(history, 0)));

        // The third option of item row 1 with a typed time saves a new entry, listed as row 0
        // ahead of the existing one.
        options(home.findViewById(R.id.recyclerItems), 1).getChildAt(2).performClick();
        ((EditText) home.findViewById(R.id.etTime)).setText("2024-05-05 12:00");
        home.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "2024-05-05|12:00  Lunch: Little".equals(row(history, 0))
                && "2024-05-06|13:30  Nap: Slept well".equals(row(history, 1)));
        assertEquals("1", server.find("nurseryEntries", "optionID", "5").get("studentID").getAsString());

        // Clicking the first part of history row 1 and saving removes that entry: the child keeps
        // one stored entry and row 1 disappears.
        options(history, 1).getChildAt(0).performClick();
        home.findViewById(R.id.btnSave).performClick();
        waitFor(() -> server.rows("nurseryEntries", "studentID", "1").size() == 1 && row(history, 1) == null);
    }

    @Test
    public void teacherIsToldToPickAChildAndAGoodTime() throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 1, "Noah Petit");
        ((RecyclerView) home.findViewById(R.id.recyclerMenu)).findViewHolderForAdapterPosition(6).itemView.performClick();
        waitFor(() -> row(home.findViewById(R.id.recyclerItems), 0) != null);
        // Saving before any child is picked is refused at once.
        home.findViewById(R.id.btnSave).performClick();
        assertEquals("Pick a child first", ShadowToast.getTextOfLatestToast());

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        options(home.findViewById(R.id.recyclerItems), 0).getChildAt(0).performClick();
        ((EditText) home.findViewById(R.id.etTime)).setText("noon");
        home.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The time must"));
        assertTrue(server.rows("nurseryEntries", "studentID", "2").isEmpty());
    }
}
