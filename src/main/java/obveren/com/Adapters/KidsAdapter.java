/*
 * Shows a class's children on the SubMenuAdapter holder and keeps a multi-selection in
 * selectedStudents. Each tap toggles one child in it, redraws the whole adapter and then hands the
 * list to the listener.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import obveren.com.CallBackListeners.CallBackKidsItemListener;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * A class's children, photo and name; a tap checks or unchecks a child and hands every checked
 * child to onClickKidsItem.
 */
public class KidsAdapter extends RecyclerView.Adapter<SubMenuAdapter.MyViewHolder> {
    List<StudentListResponse> studentList;
    /**
     * The listener receives this same list object on every tap, so later taps change what it
     * holds.
     */
    List<StudentListResponse> selectedStudents = new ArrayList<>();
    Context context;
    CallBackKidsItemListener listener;

    public KidsAdapter(Context context, List<StudentListResponse> studentList, CallBackKidsItemListener listener) {
        this.context = context;
        this.studentList = studentList;
        this.listener = listener;
    }

    @Override
    public SubMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubMenuAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_card, null));
    }

    @Override
    public void onBindViewHolder(SubMenuAdapter.MyViewHolder holder, int position) {
        final StudentListResponse studentItem = studentList.get(position);
        Utils.picasso(context, studentItem.getStudentPic(), holder.img);
        holder.tvName.setText(studentItem.getStudentName());
        // The check mark is set on every bind because holders are reused between children.
        // Matching goes through the response's equals.
        holder.imgCheck.setVisibility(selectedStudents.contains(studentItem) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the child was not selected, and only then is the child
                // added, so one tap checks it and the next tap unchecks it.
                if (!selectedStudents.remove(studentItem)) {
                    selectedStudents.add(studentItem);
                }
                notifyDataSetChanged();
                listener.onClickKidsItem(selectedStudents);
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }
}
