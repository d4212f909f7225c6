/*
 * Shows the school's events in a list and runs one form for adding or editing an event. The
 * fragment registers itself with the director or teacher home as the strip listener, so class and
 * child taps land in classIds and studentIds. eventId switches the form between modes.
 * onClickEdit, called from the event list, fills the form and sets eventId; a successful save
 * clears it, blanks the fields and reloads the list.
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
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.EventAdapter;
import obveren.com.CallBackListeners.CallBackOnEventEdit;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.EventResponse;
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
 * The school's events; the form adds one for the picked classes or children, or edits a listed one.
 */
public class AddEventFragment extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu, CallBackOnEventEdit {
    RecyclerView recyclerEvent;
    Button btnSave;
    // title, description, start, end, price
    EditText[] fields;
    /**
     * Rebuilt from the strip's whole selection on each tap, so they mirror what is checked.
     */
    List<String> classIds = new ArrayList<>();
    List<String> studentIds = new ArrayList<>();
    // the event being edited, null while adding
    String eventId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_event, container, false);
        recyclerEvent = view.findViewById(R.id.recyclerEvent);
        recyclerEvent.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnSave = view.findViewById(R.id.btnSave);
        // This order sets the indexes used by text() and fill().
        fields = new EditText[]{view.findViewById(R.id.etTitle), view.findViewById(R.id.etDescription),
                view.findViewById(R.id.etStart), view.findViewById(R.id.etEnd), view.findViewById(R.id.etPrice)};
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvent();
            }
        });
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else if (getActivity() instanceof TeacherHomeNew) {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        getEvents();
        return view;
    }

    void getEvents() {
        RestClient.get().getEvents(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId())
                .enqueue(new ScreenCallback<EventResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(EventResponse body) {
                        // Each load replaces the adapter and passes this fragment as the edit
                        // callback.
                        recyclerEvent.setAdapter(new EventAdapter(getActivity(), body.getEventList(), AddEventFragment.this));
                    }
                });
    }

    void saveEvent() {
        // && binds tighter than ||: the save stops when the title is empty, or when adding with no
        // class and no child picked. Editing needs only a title.
        if (text(0).isEmpty() || eventId == null && classIds.isEmpty() && studentIds.isEmpty()) {
            toast(getString(text(0).isEmpty() ? R.string.event_error_title : R.string.event_error_children));
            return;
        }
        // The five texts are sent in field order after the two id lists.
        RestClient.get().addEvent(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), eventId, classIds, studentIds, text(0), text(1), text(2), text(3), text(4))
                .enqueue(new ScreenCallback<PostResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(PostResponse body) {
                        toast(body.getMessage());
                        if (body.isSuccess()) {
                            // Success returns the form to adding; the class and child picks are
                            // kept.
                            eventId = null;
                            fill("", "", "", "", "");
                            btnSave.setText(R.string.event_add);
                            getEvents();
                        }
                    }
                });
    }

    void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    String text(int field) {
        return fields[field].getText().toString().trim();
    }

    /**
     * Needs at least one value per field; fewer throw ArrayIndexOutOfBoundsException.
     */
    void fill(String... values) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    @Override
    public void onClickEdit(EventResponse item) {
        // Only the form changes; the picks stay as they were, and a save in edit mode goes through
        // even with none.
        eventId = item.getEventID();
        fill(item.getEventTitle(), item.getEventDescription(), item.getEventStart(), item.getEventEnd(), item.getPrice());
        btnSave.setText(R.string.event_update);
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        classIds.clear();
        for (ClassListResponse item : classData) {
            classIds.add(item.getClassID());
        }
        // Only the multi-pick list is copied; the single picked child is not added to studentIds.
        onClickStudentItem(studentList, studentListResponse);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        studentIds.clear();
        for (StudentListResponse item : allStudentList) {
            studentIds.add(item.getStudentID());
        }
    }

    @Override
    public void onClickSelectAll() {
    }

    @Override
    public void onClassLongPress(String classId) {
        // A long press on a class, or opening a class view, drops every pick.
        classIds.clear();
        studentIds.clear();
    }

    @Override
    public void onClickViewClass() {
        onClassLongPress(null);
    }
}
