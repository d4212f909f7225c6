/*
 * Drives the home screens through Robolectric and checks what they show from the server the tests
 * run against. Two static helpers are shared with the other test classes: waitForItem waits for a
 * named row in a sub-menu strip, and openMenu follows a dashboard card click into the
 * DirectorHomeNew it starts. Each test signs in through the inherited signIn helper, then clicks
 * views and waits on the results, because the screens fill in only after the server's replies
 * arrive.
 */
package obveren.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import obveren.com.Adapters.SettingAdapter;
import obveren.com.Adapters.SubMenuAdapter;
import obveren.com.Fragments.PrivilegesFragment;
import obveren.com.Fragments.SettingSubjectFragment;
import obveren.com.Fragments.TeacherCheckInFragmentNew;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.director.DashboardActivity;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.LoginActivity;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.UserPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Waits until the strip shows name at position.
     */
    public static void waitForItem(RecyclerView strip, int position, String name) {
        // A position that has not been laid out has no holder, so the null check comes before the
        // cast and the read of the name label.
        waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null && name.equals(((TextView)
                strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString()));
    }

    public static DirectorHomeNew openMenu(DashboardActivity dashboard, int card) {
        // The second count badge turning visible marks the dashboard as loaded, and the card is
        // clicked only after that.
        waitFor(() -> dashboard.findViewById(R.id.btnCount2).getVisibility() == View.VISIBLE);
        dashboard.findViewById(card).performClick();
        // The click only records the intent with the shadow, so the activity is built here from
        // that same intent and sees the dashboard's extras, such as the selected menu.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        DirectorHomeNew home = Robolectric.buildActivity(DirectorHomeNew.class, intent).setup().get();
        // Returns only once the strip holds a SubMenuAdapter, so callers can look for rows at
        // once.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recyclerSubMenu)).getAdapter() instanceof SubMenuAdapter);
        return home;
    }

    @Test
    public void dashboardShowsTheServersMenuAndCountsAndOpensTheTappedMenu() throws Exception {
        DashboardActivity dashboard = signIn(DIRECTOR, password(DIRECTOR));
        // Card labels come from the server, so the first label is awaited before the other checks
        // run on a filled dashboard.
        waitFor(() -> "Check-in".equals(((TextView) dashboard.findViewById(R.id.txtName_1)).getText().toString()));
        assertEquals("Settings", ((TextView) dashboard.findViewById(R.id.txtName_8)).getText().toString());
        assertEquals("1", ((TextView) dashboard.findViewById(R.id.btnCount2)).getText().toString());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.btnCount4).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.btnCount6).getVisibility());

        dashboard.findViewById(R.id.card_view4).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DirectorHomeNew.class.getName(), intent.getComponent().getClassName());
        // Cards are numbered from 1 but the extra is a zero-based menu index, so card 4 gives 3.
        assertEquals(3, intent.getIntExtra(DirectorHomeNew.SELECTED_MENU, -1));
    }

    @Test
    public void dashboardFailureOffersRetry() throws Exception {
        signIn(DIRECTOR, password(DIRECTOR));
        // Stopping the server after signing in keeps the stored session, so the new dashboard's
        // own request is the one that fails.
        server.stop();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits for the error dialog; its negative button declines the retry, which must finish
        // the dashboard.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void directorHomeListsClassesTheirChildrenAndSettings() throws Exception {
        DirectorHomeNew home = openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        waitForItem(strip, 1, "Rainbows");
        assertEquals(2, strip.getAdapter().getItemCount());
        // A long click on a class row swaps the strip to that class's children, so position 1
        // changes from a class name to a child's name.
        strip.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        waitForItem(strip, 1, "Hugo Blanc");
        waitForItem(strip, 0, "Emma Roux");

        // The settings label swaps the strip's adapter for the settings list of 9 entries.
        home.findViewById(R.id.tvSetting).performClick();
        assertTrue(strip.getAdapter() instanceof SettingAdapter);
        waitForItem(strip, 1, "Privileges");
        assertEquals(9, strip.getAdapter().getItemCount());
        // Idling the main looper runs pending work so the settings fragment is attached before
        // home.fragment is read.
        shadowOf(home.getMainLooper()).idle();
        assertTrue(home.fragment instanceof SettingSubjectFragment);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(home.fragment instanceof PrivilegesFragment);
    }

    @Test
    public void teacherHomeListsTheClassAndLogsOut() throws Exception {
        TeacherHomeNew home = signIn(TEACHER, password(TEACHER));
        waitForItem(home.findViewById(R.id.recyclerSubMenu), 1, "Noah Petit");
        // The teacher's side menu holds 7 entries, and the settings label shows the teacher's
        // name.
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.recyclerMenu)).getAdapter().getItemCount());
        assertEquals("Tom Teacher", ((TextView) home.findViewById(R.id.tvSetting)).getText().toString());
        assertTrue(home.fragment instanceof TeacherCheckInFragmentNew);
        // Round-trips a Gson-built response through a Parcel to check that writeToParcel and
        // CREATOR carry the same four fields.
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson("{reminderTime: '16:30', colorPosition1: '#FF0000', colorPosition2: '#00FF00', "
                + "colorPosition3: '#0000FF'}", TeacherHomeResponse.class).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound for createFromParcel to read
        // from the start.
        parcel.setDataPosition(0);
        TeacherHomeResponse parcelled = TeacherHomeResponse.CREATOR.createFromParcel(parcel);
        assertEquals("16:30 #FF0000 #00FF00 #0000FF", parcelled.getReminderTime() + " " + parcelled.getColorPosition1()
                + " " + parcelled.getColorPosition2() + " " + parcelled.getColorPosition3());

        // Logout asks for confirmation; the positive button confirms, and idling lets sign-out
        // finish before the stored user id is checked.
        home.findViewById(R.id.tvLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals(null, UserPreferences.getInstance().getUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
