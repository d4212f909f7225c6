/*
 * Runs the director's main screen, which has three parts: a grid of menu icons built from
 * dashboard data passed in the intent, a sub-menu strip, and a content area. The sub-menu strip
 * lists classes, students or setting items, and the content fragment changes with the chosen menu
 * or setting. onCreate reads the selected position and either opens the settings or routes through
 * onRefresh to replaceFragment, which also reloads classes from the server. Class and student
 * lists come from Retrofit calls, and the class response also updates app-wide flags and colours
 * in the CreativeApp singleton. Sub-menu events are forwarded to the one listener a fragment
 * registers through updateSubMenuListener, and activity results go to the current fragment.
 */
package obveren.com.director;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import obveren.com.Adapters.DirectorMenuAdapter;
import obveren.com.Adapters.SettingAdapter;
import obveren.com.Adapters.SubMenuAdapter;
import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.CallBackListeners.CallBackSettingItemListener;
import obveren.com.Fragments.AddChildFragment;
import obveren.com.Fragments.AddEventFragment;
import obveren.com.Fragments.CheckInFragment;
import obveren.com.Fragments.DailyReportFragment;
import obveren.com.Fragments.GalleryFragment;
import obveren.com.Fragments.MealFragment;
import obveren.com.Fragments.MilestoneMenuFragmentNew;
import obveren.com.Fragments.MilestoneSettingFragment;
import obveren.com.Fragments.MoveChildFragment;
import obveren.com.Fragments.NurseryFragment;
import obveren.com.Fragments.PaymentMenuFragment;
import obveren.com.Fragments.PaymentSettingFragment;
import obveren.com.Fragments.PrivilegesFragment;
import obveren.com.Fragments.ProfileFragment;
import obveren.com.Fragments.SettingClassFragment;
import obveren.com.Fragments.SettingSubjectFragment;
import obveren.com.Fragments.StandardFragment;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.UserPreferences;
import obveren.com.helperclasses.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectorHomeNew extends BaseActivity implements CallBackRefreshAdapter, CallBackSubMenu, CallBackSettingItemListener {

    /**
     * Intent extra keys; DASHBOARD_DATA must hold a Parcelable DashboardResponse, because onCreate
     * dereferences it without a null check.
     */
    public static final String DASHBOARD_DATA = "dashboard_data";
    public static final String SELECTED_MENU = "selected_menu";
    @BindView(R.id.recyclerMenu)
    RecyclerView recyclerMenu;
    @BindView(R.id.recyclerSubMenu)
    RecyclerView recyclerSubMenu;
    @BindView(R.id.tvDate)
    TextView tvDate;
    DirectorMenuAdapter menuAdapter;
    SubMenuAdapter subMenuAdapter;
    /**
     * Horizontal list used for the class and student strip; the two grids serve the menu (8
     * columns) and the settings strip (9 columns).
     */
    LinearLayoutManager layoutManager;
    GridLayoutManager gridLayoutManagerMenu;
    GridLayoutManager gridLayoutManagerSetting;
    DashboardResponse data;
    String selectedMenu;
    @BindView(R.id.layoutSelectAll)
    LinearLayout layoutSelectAll;
    @BindView(R.id.layoutViewClass)
    LinearLayout layoutViewClass;
    @BindView(R.id.layoutSubMenu)
    RelativeLayout layoutSubMenu;
    /**
     * Pattern with day name, two-digit day and month name in the default locale; for example, the
     * fifth of March on a Monday prints as "Monday 05 March".
     */
    DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM");
    /**
     * Set only through updateSubMenuListener and null until then, so every forwarding method
     * checks it before calling.
     */
    CallBackSubMenu classListener;
    /**
     * The fragment currently in main_layout; it stays null until the first replace, and
     * onActivityResult dereferences it.
     */
    public Fragment fragment = null;
    /**
     * Set by onRefresh before each fragment swap: true for positions 0, 1, 3, 4 and 5, and false
     * for 2, 6 and 7.
     */
    public boolean isChildMultiSelection;
    /**
     * Starts empty and is replaced by each successful getClasses response; viewClasses rebuilds
     * the strip from this cached list.
     */
    List<ClassListResponse> classList = new ArrayList<>();
    List<StudentListResponse> studentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_home_new);
        ButterKnife.bind(this);
        selectedMenu = getIntent().getStringExtra(SELECTED_MENU);
        data = getIntent().getParcelableExtra(DASHBOARD_DATA);

        layoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        // Menu icons are laid out in 8 columns.
        gridLayoutManagerMenu = new GridLayoutManager(this, 8);
        gridLayoutManagerSetting = new GridLayoutManager(this, 9);
        recyclerMenu.setLayoutManager(gridLayoutManagerMenu);
        menuAdapter = new DirectorMenuAdapter(this, data.getData().getMenuIcons(), this, true);
        // Highlights the menu icon at the int held under SELECTED_MENU.
        menuAdapter.selectedPos = getIntent().getExtras().getInt(SELECTED_MENU);
        recyclerMenu.setAdapter(menuAdapter);
        // menu position 8 opens the settings
        if (getIntent().getExtras().getInt(SELECTED_MENU) != 8) {
            // onRefresh only handles 0 to 7; any other value matches no case, so no fragment and
            // no classes are loaded.
            onRefresh(getIntent().getExtras().getInt(SELECTED_MENU));
        } else {
            openSettings();
        }
        // Shows today's date using dateFormat.
        Calendar c = Calendar.getInstance();
        tvDate.setText(dateFormat.format(c.getTime()));

    }
    /**
     * Replaces any earlier listener, because only one fragment at a time receives sub-menu events.
     */
    public void updateSubMenuListener(CallBackSubMenu listener){
        classListener=listener;
    }
    /**
     * A selectedPos of -1 clears the menu highlight. The select-all and view-class controls are
     * hidden, and the strip switches to the settings grid. The first setting loaded is
     * SettingSubjectFragment, the same fragment as setting position 0. No class list is fetched on
     * this path.
     */
    void openSettings() {
        menuAdapter.selectedPos = -1;
        menuAdapter.notifyDataSetChanged();
        layoutSelectAll.setVisibility(View.GONE);
        layoutViewClass.setVisibility(View.GONE);
        recyclerSubMenu.setLayoutManager(gridLayoutManagerSetting);
        recyclerSubMenu.setAdapter(new SettingAdapter(this, this));
        replaceSettingFragment(SettingSubjectFragment.class);
    }

    /**
     * The dialog cannot be dismissed without a choice. Yes clears the stored user data, starts
     * LoginActivity and finishes this activity together with those below it in the task, so Back
     * cannot return here. No only closes the dialog.
     */
    void logOut() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(DirectorHomeNew.this);
        builder.setMessage(getString(R.string.logout_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.alert_dailog_box_message_Yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        UserPreferences.getInstance().clearLogs();
                        Intent intent = new Intent(DirectorHomeNew.this, LoginActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(DirectorHomeNew.this);
                    }
                })
                .setNegativeButton(R.string.alert_dialog_box_message_No, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle(getString(R.string.logoutTitle));
        alert.show();
    }

    /**
     * The call runs asynchronously with the auth key, school id and user id. On a response with a
     * body, it stores the classes, copies the feature flags, reminder time and three colour
     * positions into CreativeApp, and rebuilds the strip. With no body, nothing changes and
     * nothing is shown. The progress bar is hidden on both the success and failure paths.
     */
    private void getClasses() {
        showProgressbar();
        RestClient.get().getClasses(CreativeApp.getInstance().AUTH_KEY
                , CreativeApp.getInstance().getSchoolId()
                , CreativeApp.getInstance().getUserID())
                .enqueue(new Callback<ClassResponse>() {
                    @Override
                    public void onResponse(Call<ClassResponse> call, Response<ClassResponse> response) {
                        if (response.body() != null) {
                            classList = response.body().getData().getClassList();
                            CreativeApp.getInstance().setCheckInEnable(response.body().getData().isCheckInEnable());
                            CreativeApp.getInstance().setDailyReportEnable(response.body().getData().isDailyReportEnable());
                            CreativeApp.getInstance().setGalleryEnable(response.body().getData().isGalleryEnable());
                            CreativeApp.getInstance().setEventEnable(response.body().getData().isEventEnable());
                            CreativeApp.getInstance().setReminderTime(response.body().getData().getReminderTime());
                            CreativeApp.getInstance().setColor1(response.body().getData().getColorPosition1());
                            CreativeApp.getInstance().setColor2(response.body().getData().getColorPosition2());
                            CreativeApp.getInstance().setColor3(response.body().getData().getColorPosition3());
                            // A fresh adapter is built on each response, so any selection in the
                            // previous strip is lost.
                            recyclerSubMenu.setLayoutManager(layoutManager);
                            subMenuAdapter = new SubMenuAdapter(DirectorHomeNew.this, classList, DirectorHomeNew.this, true);
                            recyclerSubMenu.setAdapter(subMenuAdapter);
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void onFailure(Call<ClassResponse> call, Throwable t) {
                        Toast.makeText(DirectorHomeNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgressBar();
                    }
                });
    }
    /**
     * Dims the sub-menu to half opacity and disables its controls; enableSubMenu restores full
     * opacity and re-enables them.
     */
    public void disableSubMenu(){
        layoutSubMenu.setAlpha(0.5f);
        Utils.disableEnableControls(false,layoutSubMenu);
    }
    public void enableSubMenu(){
        layoutSubMenu.setAlpha(1);
        Utils.disableEnableControls(true,layoutSubMenu);
    }
    @OnClick(R.id.layoutSelectAll)
    void selectAll() {
        // subMenuAdapter stays null until the first class or student response arrives, so a tap
        // before then throws here and is silently ignored.
        try {
            subMenuAdapter.selectAll();
        } catch (Exception ex) {

        }
    }

    /**
     * Returns the strip from students to classes using the cached classList without a server call,
     * then tells the registered listener.
     */
    @OnClick(R.id.layoutViewClass)
    public void viewClasses() {
        recyclerSubMenu.setLayoutManager(layoutManager);
        subMenuAdapter= new SubMenuAdapter(this, classList, this, true);
        recyclerSubMenu.setAdapter(subMenuAdapter);
        if(classListener!=null){
            classListener.onClickViewClass();
        }
    }

    @Override
    public void onRefresh(int position) {
        switch (position) {
            case 0:
                isChildMultiSelection=true;
                replaceFragment(CheckInFragment.class);
                break;
            case 1:
                isChildMultiSelection=true;
                replaceFragment(DailyReportFragment.class);
                break;
            case 2:
                isChildMultiSelection=false;
                replaceFragment(ProfileFragment.class);
                break;
            case 3:
                isChildMultiSelection=true;
                replaceFragment(AddEventFragment.class);
                break;
            case 4:
                isChildMultiSelection=true;
                replaceFragment(PaymentMenuFragment.class);
                break;
            case 5:
                isChildMultiSelection=true;
                replaceFragment(GalleryFragment.class);
                break;
            case 6:
                isChildMultiSelection=false;
                replaceFragment(MilestoneMenuFragmentNew.class);
                break;
            case 7:
                isChildMultiSelection=false;
                replaceFragment(NurseryFragment.class);
                break;
        }
    }

    /**
     * myClass must be a Fragment subclass with a public no-argument constructor, since it is
     * created by reflection. getClasses starts first but completes asynchronously, so the strip
     * refreshes after the commit. The "TAG" tag lets fragments be found by tag later.
     */
    public void replaceFragment(Class myClass) {
        layoutSelectAll.setVisibility(View.VISIBLE);
        layoutViewClass.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        getClasses();
        try {
            fragment = (Fragment) myClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The transaction is added to the back stack, but onBackPressed finishes the activity, so
        // Back never pops it.
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.main_layout, fragment, "TAG").addToBackStack(null);
        transaction.commit();

    }
    /**
     * Hides the keyboard first, then swaps the fragment without a tag. It neither fetches classes
     * nor changes the visibility of the header controls.
     */
    public void replaceSettingFragment(Class myClass) {
        Utils.hideKeyboard(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            fragment = (Fragment) myClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.main_layout, fragment).addToBackStack(null);
        transaction.commit();

    }

    /**
     * The registered listener is notified before the students of that class are requested. On a
     * response with a body, the strip switches to a student adapter built with the flag false,
     * keeping the horizontal layout manager already set for classes.
     */
    @Override
    public void onClassLongPress(String classId) {
        if(classListener!=null){
            classListener.onClassLongPress(classId);
        }
        showProgressbar();
        RestClient.get().getStudents(CreativeApp.getInstance().AUTH_KEY
                , CreativeApp.getInstance().getSchoolId()
                , classId)
                .enqueue(new Callback<StudentResponse>() {
                    @Override
                    public void onResponse(Call<StudentResponse> call, Response<StudentResponse> response) {
                        if (response.body() != null) {
                            studentList = response.body().getstudentList();
                            subMenuAdapter = new SubMenuAdapter(DirectorHomeNew.this, DirectorHomeNew.this, studentList,false);
                            recyclerSubMenu.setAdapter(subMenuAdapter);
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void onFailure(Call<StudentResponse> call, Throwable t) {
                        hideProgressBar();
                        Toast.makeText(DirectorHomeNew.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The activity itself does nothing here; the view-class action is handled in viewClasses,
     * which notifies classListener directly.
     */
    @Override
    public void onClickViewClass() {

    }

    /**
     * Passes the clicked item and both lists straight through to the registered listener, if one
     * is set.
     */
    @Override
    public void onClickClassItem(List<ClassListResponse> classList, List<StudentListResponse> studentList,StudentListResponse studentClicked) {
        if(classListener!=null){
            classListener.onClickClassItem(classList, studentList,studentClicked);
        }
    }

    @Override
    public void onClickSelectAll() {
        if(classListener!=null){
            classListener.onClickSelectAll();
        }
    }

    /**
     * The result goes to the activity first and then to the current content fragment, so a
     * fragment must already be loaded when a result arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("camerareturn", "onActivityResult director home new:" + requestCode + " - " + resultCode + " - " + data);
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishing returns the user to whichever activity started this screen.
     */
    void openHome(){
        finish();
    }
    /**
     * Back closes the whole screen rather than stepping back through the fragments added to the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Positions 0 to 8 each open one settings fragment; any other position falls back to
     * SettingSubjectFragment, the same as position 0.
     */
    @Override
    public void onClickSettingItem(int position) {
        switch (position){
            case 0:
                replaceSettingFragment(SettingSubjectFragment.class);
                break;
            case 1:
                replaceSettingFragment(PrivilegesFragment.class);
                break;
            case 2:
                replaceSettingFragment(StandardFragment.class);
                break;
            case 3:
                replaceSettingFragment(SettingClassFragment.class);
                break;
            case 4:
                replaceSettingFragment(AddChildFragment.class);
                break;
            case 5:
                replaceSettingFragment(MoveChildFragment.class);
                break;
            case 6:
                replaceSettingFragment(PaymentSettingFragment.class);
                break;
            case 7:
                replaceSettingFragment(MilestoneSettingFragment.class);
                break;
            case 8:
                replaceSettingFragment(MealFragment.class);
                break;
            default:
                replaceSettingFragment(SettingSubjectFragment.class);
                break;
        }
    }
}
