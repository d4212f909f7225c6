/*
 * Shows check-in history for one class at a time, picked from the director's strip through the
 * CallBackSubMenu callbacks. Paging is by size rather than offset. dateCount and childCount say
 * how many dates and children to fetch and grow by a page on each request for more. Every fetch
 * replaces the adapter with the full range, and picking a class resets both counts to one page.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import obveren.com.Adapters.CheckInAdapter;
import obveren.com.CallBackListeners.CallBackOnLoadMore;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.CheckInResponse;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;


/**
 * The director's check-in history of the picked class: its children's morning and afternoon
 * marks by date, newest first, and their absent days. More dates and more children load on
 * demand.
 */
public class CheckInFragment extends Fragment implements CallBackSubMenu, CallBackOnLoadMore {
    /**
     * Page sizes: how many dates the button adds, and how many children each load-more adds.
     */
    public static final int PAGE_DATES = 5;
    public static final int PAGE_CHILDREN = 10;
    DirectorHomeNew home;
    TextView tvClass;
    Button btnMoreDates;
    RecyclerView recyclerCheckIn;
    String classId;
    int dateCount, childCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in, container, false);
        // The host must be a DirectorHomeNew; registering makes strip taps reach onClickClassItem.
        home = (DirectorHomeNew) getActivity();
        home.updateSubMenuListener(this);
        tvClass = view.findViewById(R.id.tvClass);
        btnMoreDates = view.findViewById(R.id.btnMoreDates);
        recyclerCheckIn = view.findViewById(R.id.recyclerCheckIn);
        recyclerCheckIn.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnMoreDates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateCount += PAGE_DATES;
                getCheckIn();
            }
        });
        return view;
    }

    private void getCheckIn() {
        RestClient.get().getCheckIn(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                classId, dateCount, childCount).enqueue(new ScreenCallback<CheckInResponse>(home) {
            @Override
            public void onBody(CheckInResponse body) {
                CheckInResponse data = body.getData();
                // The button shows only while the response reports more dates.
                btnMoreDates.setVisibility(data.isMoreDate() ? View.VISIBLE : View.GONE);
                recyclerCheckIn.setAdapter(new CheckInAdapter(data, CheckInFragment.this));
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The adapter is given this fragment as its load-more callback; each call widens the child
        // range by a page and fetches again.
        childCount += PAGE_CHILDREN;
        getCheckIn();
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        if (!classData.isEmpty()) {
            // The last class in the selection is shown; in multi mode that is the one added most
            // recently, so picking A then B shows B.
            ClassListResponse picked = classData.get(classData.size() - 1);
            classId = picked.getClassID();
            // A new class starts again from one page of dates and one of children.
            dateCount = PAGE_DATES;
            childCount = PAGE_CHILDREN;
            tvClass.setText(picked.getClassTitle());
            getCheckIn();
        }
    }

    /**
     * Long press, select all and view class have no effect on this screen.
     */
    @Override
    public void onClassLongPress(String classId) {
    }

    @Override
    public void onClickSelectAll() {
    }

    @Override
    public void onClickViewClass() {
    }
}
