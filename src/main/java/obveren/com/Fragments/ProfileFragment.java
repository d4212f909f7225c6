/*
 * Shows the picked child's profile: photo, name, a formatted detail block and the guardians. The
 * fragment registers with either home activity for pick events, and a pick that carries a child
 * fetches that child's profile. showProfile then fills views looked up from the stored root view.
 * The guardian heading and list are hidden when the school turns guardian info off.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import obveren.com.Adapters.GuardianAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.ProfileResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;
import obveren.com.helperclasses.Utils;

/**
 * The picked child's profile, and the guardians when the school shows them.
 */
public class ProfileFragment extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu {
    /**
     * Kept as a field because showProfile looks up its views later, after the request returns.
     */
    View view;
    RecyclerView recyclerGuardian;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        recyclerGuardian = view.findViewById(R.id.recyclerGuardian);
        recyclerGuardian.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A host that is neither home activity gets no registration, so no picks reach this
        // fragment.
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else if (getActivity() instanceof TeacherHomeNew) {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        return view;
    }

    void getProfile(String studentId) {
        RestClient.get().getProfile(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(), studentId)
                .enqueue(new ScreenCallback<ProfileResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(ProfileResponse body) {
                        // On failure a fixed server-error text is shown instead of the reply's
                        // message, and the current profile is left as it was.
                        if (body.isSuccess()) {
                            showProfile(body.getData());
                        } else {
                            Toast.makeText(getActivity(), CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    void showProfile(ProfileResponse data) {
        ProfileResponse child = data.getChildInfo();
        Utils.picasso(getActivity(), child.getStudentPic(), view.findViewById(R.id.imgChild));
        ((TextView) view.findViewById(R.id.tvName)).setText(child.getStudentName());
        String[] lines = {child.getStudentDOB(), child.getClassTitle(), child.getStandardTitle(), child.getStudentMedicalRecord(),
                child.getStudentTransportPlan(), child.getStudentMealPlan(), child.getStudentChildCarePlan()};
        // Null details become empty strings so that the format string does not print "null".
        for (int i = 0; i < lines.length; i++) {
            lines[i] = lines[i] == null ? "" : lines[i];
        }
        ((TextView) view.findViewById(R.id.tvDetail)).setText(getString(R.string.profile_detail, (Object[]) lines));
        // One visibility value is applied to both the heading and the list, so they always appear
        // or disappear together.
        int guardiansVisibility = data.isShowGuardianInfo() ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.tvGuardians).setVisibility(guardiansVisibility);
        recyclerGuardian.setVisibility(guardiansVisibility);
        // The adapter is set even when the list is hidden.
        recyclerGuardian.setAdapter(new GuardianAdapter(getActivity(), data.getGuardianList()));
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        // Class picks that carry no child are ignored.
        if (studentListResponse != null) {
            getProfile(studentListResponse.getStudentID());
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

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        // classData is passed as null because onClickClassItem only reads the picked student.
        onClickClassItem(null, allStudentList, studentListResponse);
    }
}
