/*
 * Lists the school's classes and adds new ones. One getStandards reply serves two purposes: the
 * standards' titles fill the spinner, and the classes held in each standard are merged into a
 * single list. Adding needs a title, a code and a loaded standard, whose id is found by the
 * spinner position. Requests go through SettingFragment's send, and show receives the list.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.SubjectAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;

/**
 * The school's classes, from the standards that hold them, and a new class added by its title,
 * code and standard.
 */
public class SettingClassFragment extends SettingFragment {
    RecyclerView recyclerClass;
    EditText etClassTitle;
    EditText etClassCode;
    Spinner spinnerStandard;
    /**
     * Kept in the same order as the spinner titles, so a selected position indexes straight into
     * this list.
     */
    List<SubjectResponse> standardList = new ArrayList<>();

    public SettingClassFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_class, container, false);
        recyclerClass = view.findViewById(R.id.recyclerClass);
        etClassTitle = view.findViewById(R.id.etClassTitle);
        etClassCode = view.findViewById(R.id.etClassCode);
        spinnerStandard = view.findViewById(R.id.spinnerStandard);
        view.findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = etClassTitle.getText().toString().trim();
                String code = etClassCode.getText().toString().trim();
                // An empty standard list also blocks the add, because there would be no standard
                // id to send.
                if (title.isEmpty() || code.isEmpty() || standardList.isEmpty()) {
                    toast(getString(R.string.setting_enter_class));
                    return;
                }
                send(RestClient.get().addClass(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                        title, code, standardList.get(spinnerStandard.getSelectedItemPosition()).getStandardID()));
            }
        });
        load();
        return view;
    }

    @Override
    void load() {
        send(RestClient.get().getStandards(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId()));
    }

    @Override
    void show(List<SubjectResponse> list) {
        // Replaces the earlier list, keeping the spinner positions and standardList in step.
        standardList = list;
        List<String> titles = new ArrayList<>();
        List<SubjectResponse> classes = new ArrayList<>();
        for (SubjectResponse standard : list) {
            titles.add(standard.getStandardTitle());
            // Classes are merged in standard order, each standard's classes together.
            classes.addAll(standard.getSubjectList());
        }
        spinnerStandard.setAdapter(new ArrayAdapter<>(spinnerStandard.getContext(),
                android.R.layout.simple_spinner_dropdown_item, titles));
        // The form is cleared whenever a list arrives, so after an add that triggers a reload the
        // fields come back empty.
        etClassTitle.setText("");
        etClassCode.setText("");
        recyclerClass.setAdapter(new SubjectAdapter(classes, null, null));
    }
}
