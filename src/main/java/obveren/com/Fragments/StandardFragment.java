/*
 * Lists the school's standards and adds one by its title. The Add button and load() both go
 * through the inherited send(). A successful add toasts the server's message and reloads the list;
 * a failed one only toasts.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import obveren.com.Adapters.SubjectAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;

/**
 * The school's standards, and a new one added by its title.
 */
public class StandardFragment extends SettingFragment {
    RecyclerView recyclerStandard;
    EditText etStandard;

    public StandardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_standard, container, false);
        recyclerStandard = view.findViewById(R.id.recyclerStandard);
        etStandard = view.findViewById(R.id.etStandard);
        view.findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first so that a title of only spaces, such as "  ", counts as empty and
                // is refused with a toast.
                String title = etStandard.getText().toString().trim();
                if (title.isEmpty()) {
                    toast(getString(R.string.setting_enter_standard));
                    return;
                }
                send(RestClient.get().addStandard(CreativeApp.getInstance().AUTH_KEY,
                        CreativeApp.getInstance().getSchoolId(), title));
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
        // The field is emptied only here, on each list load. Text typed before a failed add
        // therefore stays for another try.
        etStandard.setText("");
        // No listeners are passed, unlike on the subjects screen.
        recyclerStandard.setAdapter(new SubjectAdapter(list, null, null));
    }
}
