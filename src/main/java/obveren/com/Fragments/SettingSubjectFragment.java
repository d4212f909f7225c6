/*
 * Lists the school's subjects and adds one from a picked row plus a typed subject and professor
 * name. load() sends getSubjects, and the inherited answer() passes the reply to show(), which
 * rebuilds the adapter and drops any pick. When the server reports that a save worked, load() runs
 * again, so after each add the user must pick a row again before the next save.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import obveren.com.Adapters.SubjectAdapter;
import obveren.com.CallBackListeners.CallBackSaveListener;
import obveren.com.CallBackListeners.CallBackSubjectItemListener;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;

/**
 * The school's subjects. A new subject, saved with its professor, takes the icon, category and
 * class of the picked one.
 */
public class SettingSubjectFragment extends SettingFragment implements CallBackSaveListener, CallBackSubjectItemListener {
    RecyclerView recyclerSubject;
    SubjectResponse selectedSubject;

    public SettingSubjectFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_subject, container, false);
        recyclerSubject = view.findViewById(R.id.recyclerSubject);
        load();
        return view;
    }

    @Override
    void load() {
        send(RestClient.get().getSubjects(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId()));
    }

    @Override
    void show(List<SubjectResponse> list) {
        // Cleared on every redraw so that a pick from the old list is never sent with the new one.
        selectedSubject = null;
        recyclerSubject.setAdapter(new SubjectAdapter(list, this, this));
    }

    @Override
    public void onClickSubjectItem(SubjectResponse subject) {
        selectedSubject = subject;
    }

    @Override
    public void onClickSave(String subject, String professor) {
        if (selectedSubject == null || subject.isEmpty() || professor.isEmpty()) {
            toast(getString(R.string.setting_enter_subject));
            return;
        }
        // Only the picked subject's iconID is sent. The reply is a PostResponse, so answer()
        // toasts its message and reloads only on success.
        send(RestClient.get().addSubject(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                selectedSubject.getIconID(), subject, professor));
    }
}
