/*
 * Checks the child profile opened from the children strip, once as director and once as teacher.
 * pick clicks a strip row and reads the detail text only after the name field shows that child,
 * because the same profile view is reused between picks. The teacher test edits the server's
 * school row before openTeacherMenu signs in.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;

import static obveren.com.HomeTest.waitForItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends AppTest {

    // taps a child, gives its profile's details
    static String pick(RecyclerView strip, int position, View profile, String name) {
        // This is null while the row is not laid out, so callers wait for the row before picking
        // it.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(() -> name.equals(((TextView) profile.findViewById(R.id.tvName)).getText().toString()));
        return ((TextView) profile.findViewById(R.id.tvDetail)).getText().toString();
    }

    // the teacher's screen at this menu position
    static TeacherHomeNew openTeacherMenu(int position) throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        waitForItem(home.findViewById(R.id.recyclerSubMenu), 1, "Noah Petit");
        ((RecyclerView) home.findViewById(R.id.recyclerMenu)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The fragment's view is null until the fragment exists, and both tests read the profile
        // from this view.
        waitFor(() -> home.fragment.getView() != null);
        return home;
    }

    @Test
    public void directorSeesEachPickedChildsProfileAndGuardians() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view3);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        waitForItem(strip, 0, "Sunflowers");
        // The long click on the first class is expected to fill the strip with that class's
        // children.
        strip.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        waitForItem(strip, 1, "Noah Petit");
        View profile = home.fragment.getView();
        RecyclerView guardians = profile.findViewById(R.id.recyclerGuardian);

        assertTrue(pick(strip, 0, profile, "Lea Martin").contains("Class: Sunflowers\nStandard: Toddlers\nMedical record: Peanut allergy"));
        waitForItem(guardians, 0, "Claire Martin");
        assertTrue(pick(strip, 1, profile, "Noah Petit").startsWith("Date of birth: 2020-11-02"));
        waitForItem(guardians, 0, "Sophie Petit");
        // A count of one after the second pick shows the first child's guardian was replaced, not
        // added to.
        assertEquals(1, guardians.getAdapter().getItemCount());
    }

    @Test
    public void teacherSeesNoGuardiansWhenTheSchoolHidesThem() throws Exception {
        server.find("schools", "schoolID", "1").addProperty("showGuardianInfo", false);
        TeacherHomeNew home = openTeacherMenu(5);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        View profile = home.fragment.getView();

        assertTrue(pick(strip, 1, profile, "Noah Petit").endsWith("Child care: Mornings"));
        // The list is expected to be GONE, so the hidden list takes no space, rather than just
        // showing no rows.
        assertEquals(View.GONE, profile.findViewById(R.id.recyclerGuardian).getVisibility());
    }
}
