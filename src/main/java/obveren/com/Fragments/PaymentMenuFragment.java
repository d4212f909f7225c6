/*
 * Shows the director's payment table. The fragment registers with DirectorHomeNew for sub-menu
 * events, and each class pick sends every picked class id and student id in a single status
 * request. The reply's payment headings and per-child rows become a new adapter. Choosing to view
 * classes empties the table until the next pick.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.PaymentAdapter;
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
 * Director's payments: the payment headings and, for the picked class or children, each child's
 * status per payment, balance and total.
 */
public class PaymentMenuFragment extends Fragment implements CallBackSubMenu {
    RecyclerView recyclerPayment;

    public PaymentMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_menu, container, false);
        recyclerPayment = view.findViewById(R.id.recyclerPayment);
        recyclerPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        return view;
    }

    void getPaymentStatus(List<String> classIds, List<String> studentIds) {
        final DirectorHomeNew home = (DirectorHomeNew) getActivity();
        // Both id lists are sent together, and the server's reply decides which rows come back.
        RestClient.get().getPaymentStatus(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                classIds, studentIds)
                .enqueue(new ScreenCallback<CheckInResponse>(home) {
                    @Override
                    public void onBody(CheckInResponse body) {
                        CheckInResponse data = body.getData();
                        // A new adapter built from the headings and the rows replaces the previous
                        // table on each reply.
                        recyclerPayment.setAdapter(new PaymentAdapter(home, data.getPaymentHeading(), data.getCheckInList()));
                    }
                });
    }

    /**
     * The picked children, or the picked classes while no child is picked.
     */
    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        List<String> classIds = new ArrayList<>();
        List<String> studentIds = new ArrayList<>();
        // Ids keep the order of the picked lists, and an empty list is sent as it is.
        for (ClassListResponse item : classData) {
            classIds.add(item.getClassID());
        }
        for (StudentListResponse item : studentList) {
            studentIds.add(item.getStudentID());
        }
        getPaymentStatus(classIds, studentIds);
    }

    @Override
    public void onClickSelectAll() {
    }

    @Override
    public void onClassLongPress(String classId) {
    }

    @Override
    public void onClickViewClass() {
        // Removing the adapter blanks the table while the class list is being viewed.
        recyclerPayment.setAdapter(null);
    }
}
