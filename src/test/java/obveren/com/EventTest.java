/*
 * Robolectric tests of events. A director adds a priced event for a class, which is stored as
 * approved for that class's children and then edited in place. A teacher is held back until a
 * title and a pick are given, and the event is then stored as unapproved. stored reads fields of
 * event 3, the first one added after the two seeded events.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static obveren.com.HomeTest.waitForItem;
import static org.junit.Assert.assertEquals;

// tall enough to show every event under the form
@Config(qualifiers = "h1200dp")
public class EventTest extends AppTest {

    static void save(View form, String title) {
        ((EditText) form.findViewById(R.id.etTitle)).setText(title);
        form.findViewById(R.id.btnSave).performClick();
    }

    String stored(String key) {
        return server.find("events", "eventID", "3").get(key).getAsString();
    }

    @Test
    public void directorAddsAnEventForAClassAndEditsIt() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view4);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        waitForItem(strip, 1, "Rainbows");
        View form = home.fragment.getView();
        RecyclerView events = form.findViewById(R.id.recyclerEvent);
        waitForItem(events, 1, "Farm visit");

        // Picking the second class targets its children, which are stored as IDs 3 and 4.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) form.findViewById(R.id.etPrice)).setText("3");
        save(form, "Puppet show");
        waitForItem(events, 2, "Puppet show");
        assertEquals("3,4", stored("studentID"));
        assertEquals("0", stored("readCount"));
        assertEquals("1", stored("EventIsApproved"));

        // Editing changes only the title. The price typed earlier stays 3, and no fourth event
        // appears.
        events.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvEdit).performClick();
        save(form, "Puppet theatre");
        waitForItem(events, 2, "Puppet theatre");
        assertEquals(3, events.getAdapter().getItemCount());
        assertEquals("3", stored("price"));
    }

    @Test
    public void teacherMustGiveATitleAndPickChildren() throws Exception {
        TeacherHomeNew home = ProfileTest.openTeacherMenu(3);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        View form = home.fragment.getView();

        save(form, "");
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        save(form, "Picnic");
        assertEquals("Please pick a class or children", ShadowToast.getTextOfLatestToast());
        // Neither refused save reaches the server, which still holds its two seeded events.
        assertEquals(2, server.rows("events", null, null).size());

        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        save(form, "Picnic");
        waitForItem(form.findViewById(R.id.recyclerEvent), 2, "Picnic");
        assertEquals("0", stored("EventIsApproved"));
    }
}
