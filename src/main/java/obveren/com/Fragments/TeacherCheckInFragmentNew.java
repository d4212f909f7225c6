/*
 * Shows today's check-in list for the signed-in user and saves every child's morning and afternoon
 * flags in one call. getCheckIn() builds the adapter, and until it does, Save and picks in the
 * strip do nothing. The adapter's student objects hold all the state: picks in the strip change
 * those objects, saveCheckIn() reads them, and showPresent() copies the present children into the
 * host's strip. Nothing reaches the server until Save is pressed.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import obveren.com.Adapters.TeacherCheckInAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;


/**
 * The teacher's check-in for today: each child of the class with AM and PM toggles, saved
 * together. The children strip shows who is present; picking a child there marks an absent child
 * present for the morning, and unpicking marks the child absent.
 */
public class TeacherCheckInFragmentNew extends Fragment implements CallBackTeacherSubMenu {
    RecyclerView recyclerCheckIn;
    TeacherCheckInAdapter adapter;
    TeacherHomeNew home;
    /**
     * Formatted once when the fragment object is created, so the fetch and the save both use that
     * day even if the screen stays open past midnight.
     */
    String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_check_in, container, false);
        // The host must be a TeacherHomeNew. Registering this fragment sends the strip's picks to
        // onClickStudentItem.
        home = (TeacherHomeNew) getActivity();
        home.updateSubMenuListener(this);
        recyclerCheckIn = view.findViewById(R.id.recyclerCheckIn);
        recyclerCheckIn.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter stays null until the first list arrives, so pressing Save before then
                // does nothing.
                if (adapter != null) {
                    saveCheckIn();
                }
            }
        });
        getCheckIn();
        return view;
    }

    private void getCheckIn() {
        RestClient.get().getTeacherCheckIn(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), date).enqueue(new ScreenCallback<StudentResponse>(home) {
            @Override
            public void onBody(StudentResponse body) {
                adapter = new TeacherCheckInAdapter(home, body.getstudentList());
                recyclerCheckIn.setAdapter(adapter);
                showPresent();
            }
        });
    }

    private void saveCheckIn() {
        // Three parallel lists in the adapter's order: index i in each belongs to the same child,
        // and that position is how the server pairs them.
        List<String> studentIds = new ArrayList<>();
        List<Boolean> am = new ArrayList<>();
        List<Boolean> pm = new ArrayList<>();
        for (StudentListResponse student : adapter.list) {
            studentIds.add(student.getStudentID());
            am.add(student.isPresentAm());
            pm.add(student.isPresentPm());
        }
        RestClient.get().saveCheckIn(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), date, studentIds, am, pm).enqueue(new ScreenCallback<PostResponse>(home) {
            @Override
            public void onBody(PostResponse body) {
                Toast.makeText(home, body.getMessage(), Toast.LENGTH_SHORT).show();
                // The strip is rebuilt from the local flags, not from a new fetch.
                showPresent();
            }
        });
    }

    /**
     * Checks in the strip the children marked present in the morning or the afternoon.
     */
    private void showPresent() {
        // Cleared and refilled so that a child unmarked since the last call drops out of the
        // strip.
        adapter.presentStudents.clear();
        for (StudentListResponse student : adapter.list) {
            if (student.isPresentAm() || student.isPresentPm()) {
                adapter.presentStudents.add(student);
            }
        }
        home.subMenuAdapter.presentStudents(adapter.presentStudents);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        if (adapter == null) {
            return;
        }
        // For each listed child, one not among the picks has both flags cleared, and one picked
        // while both flags are false gets AM only. For example, a picked child with AM false and
        // PM true keeps both flags as they are.
        for (StudentListResponse student : adapter.list) {
            boolean picked = false;
            for (StudentListResponse pick : allStudentList) {
                picked |= pick.getStudentID().equals(student.getStudentID());
            }
            if (!picked) {
                student.setPresentAm(false);
                student.setPresentPm(false);
            } else if (!student.isPresentAm() && !student.isPresentPm()) {
                student.setPresentAm(true);
            }
        }
        // Every row is redrawn because any child's flags may have changed. The change stays local
        // until Save.
        adapter.notifyDataSetChanged();
    }
}
