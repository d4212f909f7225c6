/*
 * Edits one subject's milestone tree at a time: its first-level items and the second-level items
 * beneath them. getSubjects fills the spinner, and selecting a subject stores it in subject and
 * loads its levels. Every add or edit callback from the levels list opens showForm. showForm
 * writes the typed title and description into the item and passes level1 and level2 on to
 * onClickAddSubject. The null pattern of those two arguments decides what is saved, and each save
 * reloads the levels.
 */
package obveren.com.Fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.MilestoneAdapter;
import obveren.com.CallBackListeners.CallBackMilestone;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.MilestoneResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;

/**
 * The milestone setting: a subject's level 1 items with their level 2 items; add a level 1, add or
 * edit a level 2.
 */
public class MilestoneSettingFragment extends Fragment implements CallBackMilestone {
    Spinner spinnerSubject;
    RecyclerView recyclerLevels;
    /**
     * Replaced on each subject load. Spinner positions index into this list, so it has to match
     * the names list built from it.
     */
    List<SubjectResponse> subjects = new ArrayList<>();
    /**
     * Null until a subject is selected; the add-level-1 button does nothing until then.
     */
    SubjectResponse subject;

    public MilestoneSettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_milestone_setting, container, false);
        spinnerSubject = view.findViewById(R.id.spinnerSubject);
        recyclerLevels = view.findViewById(R.id.recyclerLevels);
        recyclerLevels.setLayoutManager(new LinearLayoutManager(getActivity()));
        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also runs for the spinner's first selection after its adapter is set, which
                // loads the first subject's levels.
                subject = subjects.get(position);
                getLevels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view.findViewById(R.id.tvAddLevel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subject != null) {
                    onClickAddLevel1(subject);
                }
            }
        });
        getSubjects();
        return view;
    }

    void getSubjects() {
        RestClient.get().getMilestoneSubjects(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId())
                .enqueue(new ScreenCallback<SubjectResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(SubjectResponse body) {
                        subjects = body.getSubjectList();
                        List<String> names = new ArrayList<>();
                        for (SubjectResponse item : subjects) {
                            // The spinner shows each subject's name in list order.
                            names.add(item.getIconSubject());
                        }
                        spinnerSubject.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
                    }
                });
    }

    void getLevels() {
        RestClient.get().getMilestoneLevels(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), subject.getIconID())
                .enqueue(new ScreenCallback<MilestoneResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(MilestoneResponse body) {
                        recyclerLevels.setAdapter(new MilestoneAdapter(body.getData(), subject, MilestoneSettingFragment.this));
                    }
                });
    }

    @Override
    public void onClickAddLevel1(SubjectResponse subject) {
        // A new first-level item: level1 is a blank item and level2 is null.
        showForm(subject, new MilestoneResponse(), null);
    }

    /**
     * With edit, level1 is the level 2 to edit.
     */
    @Override
    public void onClickAddLevel2(SubjectResponse subject, MilestoneResponse level1, boolean edit) {
        // Adding under a level 1 passes (parent, blank), and editing passes (null, existing), so
        // an edit's save sends no parent ID.
        showForm(subject, edit ? null : level1, edit ? level1 : new MilestoneResponse());
    }

    /**
     * The form's save: level1 alone is a new level 1; level2 is new under level1, or edited.
     */
    @Override
    public void onClickAddSubject(SubjectResponse subject, MilestoneResponse level1, MilestoneResponse level2) {
        // (blank, null) saves a new level 1 with no parent; (parent, blank) saves a new level 2
        // with the parent's ID; (null, existing) saves the existing item under its own ID with no
        // parent.
        MilestoneResponse item = level2 != null ? level2 : level1;
        RestClient.get().saveMilestoneLevel(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                subject.getIconID(), level1 != null && level2 != null ? level1.getLevelID() : null,
                item.getLevelID(), item.getLevelTitle(), item.getLevelDesc())
                .enqueue(new ScreenCallback<PostResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(PostResponse body) {
                        getLevels();
                    }
                });
    }

    void showForm(final SubjectResponse subject, final MilestoneResponse level1, final MilestoneResponse level2) {
        // The form edits this item in place, and the typed title and description reach
        // onClickAddSubject through it.
        final MilestoneResponse item = level2 != null ? level2 : level1;
        View form = getLayoutInflater().inflate(R.layout.dialog_milestone_level, null);
        final EditText etTitle = form.findViewById(R.id.etTitle);
        final EditText etDesc = form.findViewById(R.id.etDesc);
        etTitle.setText(item.getLevelTitle());
        etDesc.setText(item.getLevelDesc());
        new AlertDialog.Builder(getActivity())
                .setTitle(subject.getIconSubject())
                .setView(form)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty or blank title shows a toast and nothing is saved.
                        if (etTitle.getText().toString().trim().isEmpty()) {
                            Toast.makeText(getActivity(), R.string.milestone_title_empty, Toast.LENGTH_SHORT).show();
                        } else {
                            // The title is stored untrimmed, although only its trimmed form is
                            // checked.
                            item.setLevelTitle(etTitle.getText().toString());
                            item.setLevelDesc(etDesc.getText().toString());
                            onClickAddSubject(subject, level1, level2);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
