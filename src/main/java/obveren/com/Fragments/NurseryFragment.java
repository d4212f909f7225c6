/*
 * Shows the school's nursery items, each with options that can be ticked, and the picked child's
 * past nursery entries grouped by day. The host activity's sub-menu sends class or student picks,
 * which set studentId and load that child's history. Save sends the ticked option ids, the time
 * from etTime, and the save ids of history entries marked for removal in a single request. On
 * success it clears the ticks and reloads the history. Items are loaded once when the view is
 * created, while history loads only after a child has been picked.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import obveren.com.Adapters.NurseryAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Models.NurseryHistoryItem;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.NurseryItemsResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;

/**
 * The picked child's nursery entries by date (given in time order) and the school's items: the
 * ticked options saved at a time, the ticked entries removed.
 */
public class NurseryFragment extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu {
    RecyclerView recyclerItems, recyclerHistory;
    EditText etTime;
    /**
     * Filled in place when the items arrive, so it stays the same list object that was given to
     * the items adapter.
     */
    List<NurseryItemsResponse> items = new ArrayList<>();
    /**
     * One element per day. It is rebuilt in place by loadHistory and read by save to find the
     * entries marked for removal.
     */
    List<NurseryHistoryItem> history = new ArrayList<>();
    /**
     * Stays null until a child is picked, and save refuses to run while it is null.
     */
    String studentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nursery, container, false);
        recyclerItems = view.findViewById(R.id.recyclerItems);
        recyclerHistory = view.findViewById(R.id.recyclerHistory);
        etTime = view.findViewById(R.id.etTime);
        // Pre-filled with the current time in the same "yyyy-MM-dd HH:mm" form that save sends
        // unchanged.
        etTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        recyclerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both lists use the same adapter type: the first is given the items with a null history,
        // the second the history with null items.
        recyclerItems.setAdapter(new NurseryAdapter(getActivity(), items, null));
        recyclerHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerHistory.setAdapter(new NurseryAdapter(getActivity(), null, history));
        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Registers for class and student picks. Any host that is not a DirectorHomeNew is cast to
        // TeacherHomeNew.
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        RestClient.get().getNurseryItems(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId())
                .enqueue(new ScreenCallback<NurseryItemsResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(NurseryItemsResponse body) {
                        items.addAll(body.getNurseryItemsList());
                        recyclerItems.getAdapter().notifyDataSetChanged();
                    }
                });
        return view;
    }

    void loadHistory() {
        RestClient.get().getNurseryHistory(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), studentId)
                .enqueue(new ScreenCallback<NurseryItemsResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(NurseryItemsResponse body) {
                        // Cleared first, so each reload replaces the days rather than appending to
                        // them.
                        history.clear();
                        for (NurseryItemsResponse entry : body.getNurseryItemsList()) {
                            // The day key is the first ten characters of the entry's first option
                            // time, which is the yyyy-MM-dd part of a "yyyy-MM-dd HH:mm" value.
                            String date = entry.getOptions().get(0).getHeure().substring(0, 10);
                            // A new day starts only when the key differs from the last day added.
                            // Entries of one day are therefore grouped only if they arrive next to
                            // each other, which the time-ordered input provides.
                            if (history.isEmpty() || !history.get(history.size() - 1).date.equals(date)) {
                                history.add(new NurseryHistoryItem(date, new ArrayList<NurseryItemsResponse>()));
                            }
                            ((List<NurseryItemsResponse>) history.get(history.size() - 1).items).add(entry);
                        }
                        // Days are put in the order that NurseryHistoryItem itself defines.
                        Collections.sort(history);
                        recyclerHistory.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    void save() {
        if (studentId == null) {
            Toast.makeText(getActivity(), R.string.pickChild, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> optionIds = new ArrayList<>();
        // Collects every ticked option across all items; an empty list is still sent.
        for (NurseryItemsResponse item : items) {
            for (NurseryItemsResponse.NurseryItemsOptions option : item.getOptions()) {
                if (option.getSelected()) {
                    optionIds.add(option.getId());
                }
            }
        }
        List<String> saveIds = new ArrayList<>();
        for (NurseryHistoryItem day : history) {
            for (NurseryItemsResponse entry : (List<NurseryItemsResponse>) day.items) {
                // Removal is decided and keyed by each entry's first option only.
                if (entry.getOptions().get(0).getToremove()) {
                    saveIds.add(entry.getOptions().get(0).getSaveId());
                }
            }
        }
        RestClient.get().saveNursery(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), studentId, optionIds, etTime.getText().toString(), saveIds)
                .enqueue(new ScreenCallback<PostResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(PostResponse body) {
                        // The server's message is shown whether the save succeeded or not.
                        Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                        if (body.isSuccess()) {
                            for (NurseryItemsResponse item : items) {
                                // On success the ticks are cleared so the same options are not
                                // sent again, and the history is reloaded to show the new entries.
                                item.deselect();
                            }
                            recyclerItems.getAdapter().notifyDataSetChanged();
                            loadHistory();
                        }
                    }
                });
    }

    void pickChild(StudentListResponse child) {
        // A null pick, such as a class chosen without a child, leaves the current child and
        // history unchanged.
        if (child != null) {
            studentId = child.getStudentID();
            loadHistory();
        }
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        pickChild(studentListResponse);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        pickChild(studentListResponse);
    }

    @Override
    public void onClickSelectAll() {
    }

    @Override
    public void onClassLongPress(String classId) {
    }

    @Override
    public void onClickViewClass() {
    }
}
