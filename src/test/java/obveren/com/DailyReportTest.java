/*
 * Robolectric tests of daily reports on a tall screen, so every list row is laid out. A teacher
 * sends one report to two children, sees it under each child and edits it. A director is stopped
 * until a child is picked and text is written. shown joins the field text of every laid-out report
 * row with a bar after each, so an assertion compares the whole list as one string. types waits
 * until the three report types are laid out.
 */
package obveren.com;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w480dp-h1600dp")
public class DailyReportTest extends AppTest {

    static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String shown(Activity home) {
        RecyclerView reports = home.findViewById(R.id.recyclerReports);
        String texts = "";
        // The null check lets shown run before the report list exists, and it then returns an
        // empty string.
        for (int i = 0; reports != null && i < reports.getChildCount(); i++) {
            texts += ((TextView) reports.getChildAt(i).findViewById(R.id.tvFields)).getText() + "|";
        }
        return texts;
    }

    static RecyclerView types(Activity home) {
        waitFor(() -> home.findViewById(R.id.recyclerTypes) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerTypes)).getChildCount() == 3);
        return home.findViewById(R.id.recyclerTypes);
    }

    static void send(Activity home, String text) {
        ((EditText) home.findViewById(R.id.etReport)).setText(text);
        home.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void teacherSendsAReportToTwoChildrenListedForEachAndEditsIt() throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 1, "Noah Petit");
        tap(home.findViewById(R.id.recyclerMenu), 1);
        RecyclerView types = types(home);
        tap(strip, 0);
        // With the first child picked, only its one seeded report shows.
        waitFor(() -> shown(home).equals("Ate all of her lunch\nPasta and carrots|"));
        tap(strip, 1);
        // Waits for the second child's load, so its answer cannot replace the list after the type
        // tap.
        waitFor(() -> !home.progressDialog.isShowing());
        tap(types, 1);
        assertEquals("When and how long the child slept", ((EditText) home.findViewById(R.id.etReport)).getHint().toString());
        send(home, "Slept an hour");
        waitFor(() -> shown(home).endsWith("|Slept an hour|"));
        JsonObject stored = server.find("dailyReports", "NotifyID", "2");
        // studentID holds both children's IDs joined by a comma. Tapping type position 1 stored
        // TypeID 2, and readCount starts at 0.
        assertEquals("1,2|2|0", stored.get("studentID").getAsString() + "|" + stored.get("TypeID").getAsString()
                + "|" + stored.get("readCount").getAsString());

        tap(strip, 0);
        // Strip taps toggle children. Here only the second child stays picked, so the list holds
        // just the new report.
        waitFor(() -> shown(home).equals("Slept an hour|"));
        assertTrue(((TextView) home.findViewById(R.id.tvInfo)).getText().toString()
                .endsWith("Sunflowers\nSent by Tom Teacher · children: 2 · read: 0"));
        tap(strip, 1);
        // With no child picked, the list is empty.
        waitFor(() -> shown(home).isEmpty());
        tap(strip, 0);
        // With the first child picked again, its old report and the new one both show.
        waitFor(() -> shown(home).endsWith("|Slept an hour|"));
        ((RecyclerView) home.findViewById(R.id.recyclerReports)).getChildAt(1).findViewById(R.id.tvEdit).performClick();
        assertEquals("Slept an hour", ((EditText) home.findViewById(R.id.etReport)).getText().toString());
        send(home, "Slept two hours");
        waitFor(() -> shown(home).endsWith("|Slept two hours|"));
        assertEquals("1,2 Slept two hours", stored.get("studentID").getAsString() + " " + stored.get("Field_1").getAsString());
    }

    @Test
    public void directorMustPickChildrenAndWriteTheReport() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view2);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Sunflowers");
        types(home);
        send(home, "Painted a tree");
        // Sending before any child is picked only toasts.
        assertEquals("Please pick a child", ShadowToast.getTextOfLatestToast());
        tap(strip, 0);
        waitFor(() -> shown(home).startsWith("Ate all"));
        // A single space counts as no text.
        send(home, " ");
        assertEquals("Please write the report", ShadowToast.getTextOfLatestToast());
        // The server still holds only the one seeded report.
        assertEquals(1, server.rows("dailyReports", null, null).size());

        send(home, "Painted a tree");
        waitFor(() -> shown(home).endsWith("|Painted a tree|"));
        assertEquals("1,2", server.find("dailyReports", "NotifyID", "2").get("studentID").getAsString());
    }
}
