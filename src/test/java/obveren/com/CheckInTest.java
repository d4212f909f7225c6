/*
 * Robolectric tests of attendance against the local server. In the first test a teacher toggles
 * and saves a mark, the server table is checked, and a fresh sign-in shows the mark again. The
 * director's class history then shows dated marks and an absent count. The second test seeds six
 * dated rows and checks that the history first shows five lines and loads the rest on request. row
 * waits until the list holds a position and has bound it before returning its view.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckInTest extends AppTest {
    /**
     * Formatted the same way as the server rows' dated field, so it can be compared as text.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    static View row(RecyclerView list, int position) {
        // First wait until the adapter has more items than position, then scroll so a holder is
        // bound. Asking before the scroll gives null for rows off screen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String marks(DirectorHomeNew home, int position) {
        return ((TextView) row(home.findViewById(R.id.recyclerCheckIn), position).findViewById(R.id.tvMarks)).getText().toString();
    }

    @Test
    public void teachersMarksAreKeptAndShowInTheDirectorsHistory() throws Exception {
        TeacherHomeNew teacher = signIn(TEACHER, password(TEACHER));
        RecyclerView strip = teacher.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 1, "Noah Petit");
        // Only the second child's afternoon toggle is tapped. The first child's row is saved with
        // its morning mark false, which the next asserts rely on.
        row(teacher.findViewById(R.id.recyclerCheckIn), 1).findViewById(R.id.togglepm).performClick();
        teacher.findViewById(R.id.btnSave).performClick();
        // Saving is asynchronous, so poll the table until today's row for student 2 appears.
        waitFor(() -> todaysMark(server, "2") != null);
        assertTrue(todaysMark(server, "2").get("pm").getAsBoolean());
        assertFalse(todaysMark(server, "1").get("am").getAsBoolean());
        waitFor(() -> strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgCheck).isShown());

        // A new sign-in rebuilds the screen from the server, so the checked toggle shows the mark
        // was read back from there.
        teacher = signIn(TEACHER, password(TEACHER));
        assertTrue(((ToggleButton) row(teacher.findViewById(R.id.recyclerCheckIn), 1).findViewById(R.id.togglepm)).isChecked());

        DirectorHomeNew director = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        HomeTest.waitForItem(director.findViewById(R.id.recyclerSubMenu), 0, "Sunflowers");
        ((RecyclerView) director.findViewById(R.id.recyclerSubMenu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each history line is the date, then AM or --, then PM or --, joined by three spaces. So
        // this line means no morning mark and an afternoon mark.
        waitFor(() -> marks(director, 1).startsWith(TODAY + "   --   PM"));
        assertTrue(marks(director, 0).startsWith(TODAY + "   --   --"));
        assertEquals("Absent days: 2", ((TextView) row(director.findViewById(R.id.recyclerCheckIn), 0).findViewById(R.id.tvAbsent)).getText().toString());
    }

    @Test
    public void moreDatesLoadOnDemand() throws Exception {
        for (int day = 1; day <= 6; day++) {
            JsonObject mark = new JsonObject();
            mark.addProperty("studentID", "3");
            // day runs from 1 to 6 and is appended after a single 0. am is set on every row, and
            // pm only on even days.
            mark.addProperty("dated", "2026-11-0" + day);
            mark.addProperty("am", true);
            mark.addProperty("pm", day % 2 == 0);
            server.table("attendance").add(mark);
        }
        DirectorHomeNew director = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        HomeTest.waitForItem(director.findViewById(R.id.recyclerSubMenu), 1, "Rainbows");
        ((RecyclerView) director.findViewById(R.id.recyclerSubMenu)).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> director.findViewById(R.id.btnMoreDates).isShown());
        // There are six seeded dates but only five lines before the button is tapped, so the first
        // page holds five.
        assertEquals(5, marks(director, 0).split("\n").length);
        director.findViewById(R.id.btnMoreDates).performClick();
        waitFor(() -> !director.findViewById(R.id.btnMoreDates).isShown());
        // The earliest seeded day comes last once all are shown, with AM and no PM because day 1
        // is odd.
        assertTrue(marks(director, 0).endsWith("2026-11-01   AM   --"));
        // Drains pending main-looper work before teardown stops the server.
        shadowOf(getMainLooper()).idle();
    }

    static JsonObject todaysMark(obveren.com.stub.SchoolServer server, String studentId) {
        // Returns the student's first row dated today, or null while none is saved. The polling in
        // the first test depends on that null.
        for (JsonObject mark : server.rows("attendance", "studentID", studentId)) {
            if (mark.get("dated").getAsString().equals(TODAY)) {
                return mark;
            }
        }
        return null;
    }
}
