/*
 * Hosts a teacher's home screen: a seven-column top menu, a horizontal strip of students and a
 * content area that shows one fragment per menu entry. onCreate copies the stored login values
 * into the CreativeApp singleton, and getTeacherHome then fetches the dashboard asynchronously.
 * Its callback builds the menu adapter, stores the student list and colors, and calls onRefresh,
 * which picks the fragment. replaceFragment rebuilds the student strip from studentList on every
 * switch and swaps the fragment into main_layout. Student clicks from the strip are passed on to
 * whichever listener was last registered through updateSubMenuListener.
 */
package obveren.com.director;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import obveren.com.Adapters.DirectorMenuAdapter;
import obveren.com.Adapters.TeacherSubMenuAdapter;
import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.Fragments.AddEventFragment;
import obveren.com.Fragments.DailyReportFragment;
import obveren.com.Fragments.GalleryFragment;
import obveren.com.Fragments.MilestoneMenuFragmentNew;
import obveren.com.Fragments.NurseryFragment;
import obveren.com.Fragments.ProfileFragment;
import obveren.com.Fragments.TeacherCheckInFragmentNew;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.StudentListResponse;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.UserPreferences;
import obveren.com.helperclasses.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherHomeNew extends BaseActivity implements CallBackRefreshAdapter, CallBackTeacherSubMenu {
    TextView tvDate;
    RecyclerView recyclerMenu;
    RecyclerView recyclerSubMenu;
    LinearLayout layoutViewClass;
    LinearLayout layoutSelectAll;
    TextView tvSetting;
    ImageView imgSetting;
    ImageView imgHome;
    RelativeLayout layoutSubMenu;

    LinearLayoutManager layoutManager;
    GridLayoutManager gridLayoutManagerMenu;
    DirectorMenuAdapter menuAdapter;

    TeacherHomeResponse data;
    /**
     * Spells out the weekday and month and uses the device's default locale. For example, a Monday
     * the 5th of March prints as "Monday 05 March".
     */
    DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM");
    /**
     * Holds the current content fragment, set by replaceFragment; onActivityResult forwards
     * results to it.
     */
    public Fragment fragment = null;

    public TeacherSubMenuAdapter subMenuAdapter;
    /**
     * Receives student-strip clicks and is set through updateSubMenuListener. It is null until a
     * listener is registered, and until then clicks are dropped.
     */
    CallBackTeacherSubMenu classListener;
    /**
     * Starts empty and is replaced by the list from each successful dashboard response.
     * replaceFragment hands it to the new strip adapter.
     */
    List<StudentListResponse> studentList = new ArrayList<>();

    public static final String DASHBOARD_DATA = "dashboard_data";
    public static final String SELECTED_MENU = "selected_menu";
    /**
     * Set by onRefresh for each menu entry: true for positions 0, 1, 3 and 4, and false for 2, 5
     * and 6.
     */
    public boolean isChildMultiSelection;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_home_new);
        ButterKnife.bind(this);

        // Filled before any request, since getTeacherHome reads the school and user ids from this
        // singleton.
        CreativeApp.getInstance().setUserType(UserPreferences.getInstance().getUserType());
        CreativeApp.getInstance().setUserId(UserPreferences.getInstance().getUserId());
        CreativeApp.getInstance().setUserIcon(UserPreferences.getInstance().getUserIcon());
        CreativeApp.getInstance().setUserName(UserPreferences.getInstance().getUserName());
        CreativeApp.getInstance().setSchoolId(UserPreferences.getInstance().getSchoolId());
        CreativeApp.getInstance().setSchoolLogo(UserPreferences.getInstance().getSchoolLogo());
        CreativeApp.getInstance().setSchoolLang(UserPreferences.getInstance().getSchoolLang());
        CreativeApp.getInstance().setSchoolName(UserPreferences.getInstance().getSchoolName());

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The seven columns match the seven positions onRefresh handles, so seven icons sit in a
        // single row.
        gridLayoutManagerMenu = new GridLayoutManager(this, 7);
        recyclerMenu.setLayoutManager(gridLayoutManagerMenu);
        recyclerSubMenu.setLayoutManager(layoutManager);

        tvSetting.setText(CreativeApp.getInstance().getUserName());

        // A null, empty or blank icon path loads the bundled placeholder instead.
        if (CreativeApp.getInstance().getUserIcon() != null && !CreativeApp.getInstance().getUserIcon().trim().equals("")) {
            Picasso.with(getApplicationContext()).load(CreativeApp.getInstance().getUserIcon()).into(imgSetting);
        } else {
            Picasso.with(getApplicationContext()).load(R.drawable.place_holder).into(imgSetting);
        }

        imgHome.setVisibility(View.GONE);
        layoutViewClass.setVisibility(View.GONE);

        // Opens menu position 0, the check-in fragment, once the dashboard arrives; nothing is
        // shown in main_layout before that.
        getTeacherHome(0);

        Calendar calendar = Calendar.getInstance();
        tvDate.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Lets a caller receive student-strip clicks; a later call replaces the earlier listener.
     */
    public void updateSubMenuListener(CallBackTeacherSubMenu classListener) {
        this.classListener = classListener;
    }

    /**
     * Bound to both logout controls. Confirming clears the stored preferences, opens LoginActivity
     * and finishes this activity together with those below it in the task, so back cannot return
     * to the signed-in screens. setCancelable(false) keeps back or an outside touch from
     * dismissing the dialog.
     */
    void logOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.logout_message)).setCancelable(false).setPositiveButton(getString(R.string.alert_dailog_box_message_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                UserPreferences.getInstance().clearLogs();
                Intent intent = new Intent(TeacherHomeNew.this, LoginActivity.class);
                startActivity(intent);
                ActivityCompat.finishAffinity(TeacherHomeNew.this);
            }
        }).setNegativeButton(R.string.alert_dialog_box_message_No, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle(getString(R.string.logoutTitle));
        alert.show();
    }

    /**
     * Shows a progress bar and requests the dashboard. selectedMenu is captured for the callback,
     * which opens that entry only after the data arrives. The bar is hidden on success, on an
     * empty body and on network failure alike.
     */
    public void getTeacherHome(final int selectedMenu) {
        showProgressbar();
        RestClient.get().getTeacherHome(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), CreativeApp.getInstance().getUserID()).enqueue(
                new Callback<TeacherHomeResponse>() {
                    @Override
                    public void onResponse(Call<TeacherHomeResponse> call,
                                           Response<TeacherHomeResponse> response) {
                        if (response.body() != null) {
                            data = response.body().getData();
                            // Stored before onRefresh runs so that replaceFragment builds the
                            // student strip from the fresh list.
                            studentList = data.getStudentList();

                            menuAdapter = new DirectorMenuAdapter(TeacherHomeNew.this, data.getMenuIcons(), TeacherHomeNew.this, false);
                            // Highlights the requested entry in the freshly created menu adapter.
                            menuAdapter.selectedPos = selectedMenu;
                            recyclerMenu.setAdapter(menuAdapter);

                            CreativeApp.getInstance().setReminderTime(response.body().getData().getReminderTime());
                            CreativeApp.getInstance().setColor1(response.body().getData().getColorPosition1());
                            CreativeApp.getInstance().setColor2(response.body().getData().getColorPosition2());
                            CreativeApp.getInstance().setColor3(response.body().getData().getColorPosition3());

                            // Runs after studentList and the CreativeApp values are updated, so
                            // the fragment switch sees the new data.
                            onRefresh(selectedMenu);
                        } else {
                            Toast.makeText(TeacherHomeNew.this, getResources().getString(R.string.serverError), Toast.LENGTH_SHORT).show();
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void onFailure(Call<TeacherHomeResponse> call, Throwable t) {
                        Toast.makeText(TeacherHomeNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgressBar();
                    }
                });
    }

    @Override
    public void onRefresh(int position) {
        switch (position) {
            case 0:
                isChildMultiSelection = true;
                replaceFragment(TeacherCheckInFragmentNew.class);
                break;
            case 1:
                isChildMultiSelection = true;
                replaceFragment(DailyReportFragment.class);
                break;
            case 2:
                isChildMultiSelection = false;
                replaceFragment(MilestoneMenuFragmentNew.class);
                break;
            case 3:
                isChildMultiSelection = true;
                replaceFragment(AddEventFragment.class);
                break;
            case 4:
                isChildMultiSelection = true;
                replaceFragment(GalleryFragment.class);
                break;
            case 5:
                isChildMultiSelection = false;
                replaceFragment(ProfileFragment.class);
                break;
            case 6:
                isChildMultiSelection = false;
                replaceFragment(NurseryFragment.class);
                break;
        }
    }

    /**
     * Creates the fragment by reflection, so c must be a Fragment subclass with a public
     * no-argument constructor. A new student-strip adapter is built on each switch. The
     * transaction replaces whatever main_layout holds, tags the fragment "TAG" and records the
     * change on the back stack.
     */
    public void replaceFragment(Class c) {
        try {
            fragment = (Fragment) c.newInstance();
            subMenuAdapter = new TeacherSubMenuAdapter(this, TeacherHomeNew.this, studentList);
            recyclerSubMenu.setAdapter(subMenuAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.main_layout, fragment, "TAG").addToBackStack(null).commit();
    }

    @Override
    public void onClickStudentItem(final List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        if (classListener != null) {
            classListener.onClickStudentItem(studentList, studentListResponse);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and the ones below it in the task instead of popping the
        // recorded fragment transactions.
        ActivityCompat.finishAffinity(this);
    }

    void selectAll() {
        // Bound to the select-all layout. It relies on subMenuAdapter, which replaceFragment
        // creates after the dashboard loads.
        subMenuAdapter.selectAll();
    }

    public void disableSubMenu() {
        // Dims the student strip to half opacity and passes false to Utils.disableEnableControls
        // for it; enableSubMenu reverses both steps.
        layoutSubMenu.setAlpha(0.5f);
        Utils.disableEnableControls(false, layoutSubMenu);
    }

    public void enableSubMenu() {
        layoutSubMenu.setAlpha(1f);
        Utils.disableEnableControls(true, layoutSubMenu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the current fragment after the activity's own handling.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
