/*
 * Lets the user pick children from one class and move them into another. Picking a "from" class
 * fetches its students into a horizontal list, whose adapter reports the current picks back
 * through onClickKidsItem into selectedKids. The Move button sends those students' ids with the
 * "to" class id, then reloads the "from" class. The classes list and both spinners are handed to
 * AddChildFragment.loadClasses, so each spinner position is used as an index into classes.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.KidsAdapter;
import obveren.com.CallBackListeners.CallBackKidsItemListener;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;
import obveren.com.helperclasses.Utils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Setting screen: the children of the "from" class are picked and moved to the "to" class.
 */
public class MoveChildFragment extends Fragment implements CallBackKidsItemListener {
    /**
     * Both spinners list the same classes in the same order, so a selected position maps directly
     * to an entry of classes.
     */
    Spinner spinnerFrom, spinnerTo;
    RecyclerView recyclerKids;
    List<ClassListResponse> classes = new ArrayList<>();
    /**
     * Holds the picks the adapter last reported, and is emptied each time the "from" class is
     * reloaded.
     */
    List<StudentListResponse> selectedKids = new ArrayList<>();

    public MoveChildFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_move_child, container, false);
        spinnerFrom = view.findViewById(R.id.spinnerFrom);
        spinnerTo = view.findViewById(R.id.spinnerTo);
        recyclerKids = view.findViewById(R.id.recyclerKids);
        recyclerKids.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Any change of the "from" class, including the first selection made when the
                // spinner is filled, triggers a fresh fetch.
                getKids();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view.findViewById(R.id.btnMove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a move request that carries no student ids.
                if (selectedKids.isEmpty()) {
                    Utils.showShortToastMessageOnActivity(getActivity(), getString(R.string.pick_children));
                    return;
                }
                moveKids();
            }
        });
        AddChildFragment.loadClasses(this, classes, spinnerFrom, spinnerTo);
        return view;
    }

    @Override
    public void onClickKidsItem(List<StudentListResponse> list) {
        // The adapter's list replaces the previous picks rather than being merged with them.
        selectedKids = list;
    }

    void getKids() {
        final BaseActivity activity = (BaseActivity) getActivity();
        // Cleared before the fetch so that picks from the previous class cannot be sent with the
        // next move.
        selectedKids = new ArrayList<>();
        RestClient.get().getStudents(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                classes.get(spinnerFrom.getSelectedItemPosition()).getClassID())
                .enqueue(new ScreenCallback<StudentResponse>(activity) {
                    @Override
                    public void onBody(StudentResponse body) {
                        // A new adapter is built for each fetch, with this fragment as its
                        // listener, so picks only ever come from the class shown.
                        recyclerKids.setAdapter(new KidsAdapter(activity, body.getstudentList(), MoveChildFragment.this));
                    }
                });
    }

    /**
     * Moves the picked children, then lists the "from" class again.
     */
    void moveKids() {
        // Student ids are gathered in the order they were picked.
        final BaseActivity activity = (BaseActivity) getActivity();
        List<String> studentIds = new ArrayList<>();
        for (StudentListResponse kid : selectedKids) {
            studentIds.add(kid.getStudentID());
        }
        RestClient.get().moveStudents(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                classes.get(spinnerTo.getSelectedItemPosition()).getClassID(), studentIds)
                .enqueue(new ScreenCallback<PostResponse>(activity) {
                    @Override
                    public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                        // getKids runs after the base handling whatever the response is, so the
                        // "from" list is refreshed and the moved children drop out of it.
                        super.onResponse(call, response);
                        getKids();
                    }

                    @Override
                    public void onBody(PostResponse body) {
                        Utils.showShortToastMessageOnActivity(activity, body.getMessage());
                    }
                });
    }
}
