/*
 * Shows one picked child's milestone subjects and levels, and lets the user mark the child's
 * evaluations of a level's items. A child pick from the host's sub-menu loads the subjects through
 * getMilestones, which stores studentId for later calls and clears the items list. Tapping a level
 * stores it in level and loads its items through getLevel. Marking an item opens a dialog whose
 * save posts the mark and reloads the same level. getLevel and the mark depend on studentId and
 * level having been set by these earlier steps.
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
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import obveren.com.Adapters.MilestoneAdapter;
import obveren.com.Adapters.MilestoneEvaluationAdapter;
import obveren.com.CallBackListeners.CallBackMarkEvaluation;
import obveren.com.CallBackListeners.CallBackMilestoneLevelItem;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.ListResponse;
import obveren.com.Responses.MilestoneResponse;
import obveren.com.Responses.MilestoneSubjectResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;

/**
 * The picked child's milestones: subjects and their levels; a picked level's items with the child's
 * three evaluations, each marked 1 to 3 with a comment.
 */
public class MilestoneMenuFragmentNew extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu,
        CallBackMilestoneLevelItem, CallBackMarkEvaluation {
    RecyclerView recyclerSubjects;
    RecyclerView recyclerItems;
    /**
     * Set by getMilestones before its request is sent; getLevel and every mark use it.
     */
    String studentId;
    /**
     * The last tapped level. getLevel reads its ID, so getLevel must not run before onClickLevel.
     */
    MilestoneResponse level;

    public MilestoneMenuFragmentNew() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_milestone_menu_new, container, false);
        recyclerSubjects = view.findViewById(R.id.recyclerSubjects);
        recyclerItems = view.findViewById(R.id.recyclerItems);
        recyclerSubjects.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else if (getActivity() instanceof TeacherHomeNew) {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        return view;
    }

    void getMilestones(String studentId) {
        // Stored before the request, so later level loads and marks target this child even while
        // the response is still pending.
        this.studentId = studentId;
        RestClient.get().getMilestones(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), studentId)
                .enqueue(new ScreenCallback<MilestoneResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(MilestoneResponse body) {
                        recyclerSubjects.setAdapter(new MilestoneAdapter(body.getData(), MilestoneMenuFragmentNew.this));
                        // Clears the previous child's level items so they don't show under the new
                        // child's subjects.
                        recyclerItems.setAdapter(null);
                    }
                });
    }

    void getLevel() {
        RestClient.get().getMilestoneLevel(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), studentId, level.getLevelID())
                .enqueue(new ScreenCallback<ListResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(ListResponse body) {
                        recyclerItems.setAdapter(new MilestoneEvaluationAdapter(body.getSubjectList(), MilestoneMenuFragmentNew.this));
                    }
                });
    }

    @Override
    public void onClickLevel(MilestoneResponse subject, MilestoneResponse milestone) {
        // The subject argument is not used: the level's ID alone keys the item load.
        level = milestone;
        getLevel();
    }

    @Override
    public void onMarkEvaluation(final int type, final ListResponse item) {
        View form = getLayoutInflater().inflate(R.layout.dialog_milestone_mark, null);
        final EditText etComment = form.findViewById(R.id.etComment);
        // The title puts the evaluation number into the string resource, followed by the item's
        // title.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.milestone_evaluation, type) + " - " + item.getLevelTitle())
                .setSingleChoiceItems(new String[]{"1", "2", "3"}, -1, null)
                .setView(form)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // List positions 0 to 2 map to marks 1 to 3, so choosing 3 gives position
                        // 2 and mark 3. With nothing checked the position is -1 and the mark
                        // becomes 0.
                        int mark = ((AlertDialog) dialog).getListView().getCheckedItemPosition() + 1;
                        if (mark == 0) {
                            Toast.makeText(getActivity(), R.string.milestone_mark_empty, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The evaluation type and the mark are sent as strings. The comment is
                        // sent untrimmed and may be empty.
                        RestClient.get().markEvaluation(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                                CreativeApp.getInstance().getUserID(), studentId, item.getLevelID(), String.valueOf(type),
                                String.valueOf(mark), etComment.getText().toString())
                                .enqueue(new ScreenCallback<MilestoneSubjectResponse>((BaseActivity) getActivity()) {
                                    @Override
                                    public void onBody(MilestoneSubjectResponse body) {
                                        // Reloading the level shows the new mark.
                                        getLevel();
                                    }
                                });
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        // A class pick matters only through its picked child.
        onClickStudentItem(studentList, studentListResponse);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        // A pick with no specific child (null) is ignored, and the current view stays.
        if (studentListResponse != null) {
            getMilestones(studentListResponse.getStudentID());
        }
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
