/*
 * Lets the director or teacher send daily reports of a chosen type to the children picked in the
 * host's sub-menu, and list and edit reports already sent. The fragment registers itself as the
 * host activity's sub-menu listener. Each class or child pick rewrites studentIds and classIds and
 * reloads through getDailyReports. That load rebuilds both the type strip and the flattened report
 * list, and re-applies the remembered typePos. send posts either a new report for the current
 * picks or, while onClickEdit has set editItem, an update that carries the edited report's own
 * NotifyID and recipients.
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

import obveren.com.Adapters.DailyReportAdapter;
import obveren.com.Adapters.ReportTypeAdapter;
import obveren.com.CallBackListeners.CallBackOnEdit;
import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.DailyReportResponse;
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
 * Daily reports: the report types, the reports sent to the picked children (or the picked
 * classes' children), sending them a report of the chosen type, and editing a sent one.
 */
public class DailyReportFragment extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu, CallBackOnEdit, CallBackRefreshAdapter {
    RecyclerView recyclerTypes;
    RecyclerView recyclerReports;
    EditText etReport;
    Button btnSend;
    ReportTypeAdapter typeAdapter;
    /**
     * Report types from the last load; each type also carries its own list of reports. The list is
     * empty until the first load, and send returns at once while it is empty.
     */
    List<DailyReportResponse> types = new ArrayList<>();
    /**
     * Index into types of the chosen type, kept across reloads so the strip and the hint stay on
     * the same type.
     */
    int typePos;
    List<String> studentIds = new ArrayList<>();
    List<String> classIds = new ArrayList<>();
    /**
     * Set only between onClickEdit and a successful send. While it is non-null, send updates this
     * report and uses editStudentIds and editClassIds instead of the current picks.
     */
    DailyReportResponse editItem;
    List<String> editStudentIds;
    List<String> editClassIds;

    public DailyReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_report, container, false);
        recyclerTypes = view.findViewById(R.id.recyclerTypes);
        recyclerReports = view.findViewById(R.id.recyclerReports);
        etReport = view.findViewById(R.id.etReport);
        btnSend = view.findViewById(R.id.btnSend);
        recyclerTypes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerReports.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only these two hosts get the fragment as their sub-menu listener; under any other
        // activity the fragment does not register for pick callbacks.
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else if (getActivity() instanceof TeacherHomeNew) {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The first load runs with empty pick lists, before any child or class is chosen.
        getDailyReports();
        return view;
    }

    void getDailyReports() {
        final BaseActivity activity = (BaseActivity) getActivity();
        RestClient.get().getDailyReports(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                studentIds, classIds).enqueue(new ScreenCallback<DailyReportResponse>(activity) {
            @Override
            public void onBody(DailyReportResponse body) {
                // The top-level list holds the types, and each type's nested list holds its
                // reports, which are flattened below into one list. For example, type A with 2
                // reports and type B with 3 give a list of 5 reports, with A's reports first.
                types = body.getDailyReportList();
                typeAdapter = new ReportTypeAdapter(activity, types, DailyReportFragment.this);
                // Re-selects the previously chosen type in the new adapter, so a reload after a
                // send or a pick does not jump back to the first type.
                typeAdapter.selectedPos = typePos;
                recyclerTypes.setAdapter(typeAdapter);
                List<DailyReportResponse> reports = new ArrayList<>();
                for (DailyReportResponse type : types) {
                    reports.addAll(type.getDailyReportList());
                }
                recyclerReports.setAdapter(new DailyReportAdapter(activity, reports, DailyReportFragment.this));
                // Restores the hint for typePos; this is skipped on an empty list, where types.get
                // would throw.
                if (!types.isEmpty()) {
                    onRefresh(typePos);
                }
            }
        });
    }

    /**
     * Sends a new report to the picked children, or the edited one (its NotifyID) to its own.
     */
    void send() {
        final BaseActivity activity = (BaseActivity) getActivity();
        String text = etReport.getText().toString().trim();
        if (types.isEmpty()) {
            return;
        }
        // A new report needs at least one picked child or class. An edit goes to the report's own
        // recipients, so the current picks don't matter then.
        if (editItem == null && studentIds.isEmpty() && classIds.isEmpty()) {
            Toast.makeText(activity, R.string.daily_report_pick_child, Toast.LENGTH_SHORT).show();
            return;
        }
        if (text.isEmpty()) {
            Toast.makeText(activity, R.string.daily_report_enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null NotifyID asks for a new report, while the edited report's NotifyID makes the
        // request an update. The type is always the one at typePos, so an edit can also change the
        // report's type.
        RestClient.get().sendDailyReport(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), editItem == null ? null : editItem.getNotifyID(),
                types.get(typePos).getTypeID(), text, editItem == null ? studentIds : editStudentIds,
                editItem == null ? classIds : editClassIds).enqueue(new ScreenCallback<PostResponse>(activity) {
            @Override
            public void onBody(PostResponse body) {
                if (!body.isSuccess()) {
                    Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Leaving edit mode before the reload makes the next send a new report again.
                    editItem = null;
                    etReport.setText("");
                    btnSend.setText(R.string.daily_report_send);
                    getDailyReports();
                }
            }
        });
    }

    /**
     * The chosen type: its description prompts the report.
     */
    @Override
    public void onRefresh(int position) {
        // Called after each load and from onClickEdit, and given to the type adapter as its
        // listener. It records the index that send uses.
        typePos = position;
        etReport.setHint(types.get(position).getTypeDescription());
    }

    @Override
    public void onClickEdit(DailyReportResponse item, List<String> reportStudentIds, List<String> reportClassIds) {
        editItem = item;
        editStudentIds = reportStudentIds;
        editClassIds = reportClassIds;
        // Moves the strip and typePos to the edited report's type by ID match. If no type matches,
        // the previous choice stays and send would post that type.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getTypeID().equals(item.getTypeID())) {
                typeAdapter.selectedPos = i;
                typeAdapter.notifyDataSetChanged();
                onRefresh(i);
            }
        }
        etReport.setText(item.getField1());
        btnSend.setText(R.string.daily_report_update);
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        // A class pick replaces classIds, then onClickStudentItem replaces studentIds and reloads,
        // so both lists reflect this pick.
        classIds.clear();
        for (ClassListResponse classItem : classData) {
            classIds.add(classItem.getClassID());
        }
        onClickStudentItem(studentList, studentListResponse);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        // Only studentIds is replaced here, so a direct child pick keeps the class IDs of the last
        // class pick in the query.
        studentIds.clear();
        for (StudentListResponse student : allStudentList) {
            studentIds.add(student.getStudentID());
        }
        getDailyReports();
    }

    @Override
    public void onClickSelectAll() {
    }

    /**
     * The strip shows a new list with nothing picked.
     */
    @Override
    public void onClassLongPress(String classId) {
        // Clears both pick lists and reloads the reports with no filter. The pick methods here
        // don't use the null child.
        onClickClassItem(new ArrayList<ClassListResponse>(), new ArrayList<StudentListResponse>(), null);
    }

    @Override
    public void onClickViewClass() {
        // Takes the same path as a long press: both picks are cleared and the list reloads.
        onClassLongPress(null);
    }
}
