/*
 * Lists students as selectable cards and reports the current selection to a CallBackTeacherSubMenu
 * listener. The hosting TeacherHomeNew's isChildMultiSelection flag, read on each click, chooses
 * the mode. In multi mode a click toggles the student in selectedStudents; otherwise it replaces
 * selectedSingleStudent and redraws all rows. selectAll and presentStudents fill selectedStudents
 * from outside, and each of these changes passes both the list and the single pick to the
 * listener. Binding shows the check mark for a student in either selection.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import obveren.com.director.R;

import obveren.com.Responses.StudentListResponse;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.Utils;

public class TeacherSubMenuAdapter extends RecyclerView.Adapter<TeacherSubMenuAdapter.MyViewHolder> {
    List<StudentListResponse> studentList = new ArrayList<>();
    List<StudentListResponse> selectedStudents = new ArrayList<>();
    StudentListResponse selectedSingleStudent;
    Context context;
    CallBackTeacherSubMenu listener = null;
    public TeacherSubMenuAdapter(Context context, CallBackTeacherSubMenu callback, List<StudentListResponse> studentList) {
        this.context = context;
        this.studentList = studentList;
        this.listener = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_card, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final StudentListResponse studentItem = studentList.get(position);
        Utils.picasso(context, studentItem.getStudentPic(), holder.img);
        holder.tvName.setText(studentItem.getStudentName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The context must be a TeacherHomeNew, or this cast throws on click.
                if (((TeacherHomeNew) context).isChildMultiSelection) {
                    if (selectedStudents.contains(studentItem)) {
                        selectedStudents.remove(studentItem);
                        // In multi mode only this row's check mark changes; the other rows are not
                        // rebound.
                        holder.imgCheck.setVisibility(View.GONE);
                    } else {
                        selectedStudents.add(studentItem);
                        holder.imgCheck.setVisibility(View.VISIBLE);
                    }

                    listener.onClickStudentItem(selectedStudents, selectedSingleStudent);
                } else {
                    selectedSingleStudent = studentItem;
                    listener.onClickStudentItem(selectedStudents, selectedSingleStudent);
                    // Redraws every row so the previously single-selected student loses its check
                    // mark.
                    notifyDataSetChanged();
                }
            }
        });

        // The single pick is matched by reference, while contains uses the element's equals. The
        // else branch is needed because recycled holders keep their old visibility.
        if (selectedStudents.contains(studentItem) || selectedSingleStudent == studentItem) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    public void selectAll() {
        if (((TeacherHomeNew) context).isChildMultiSelection) {
            selectedStudents.clear();
            selectedStudents.addAll(studentList);
            notifyDataSetChanged();
            listener.onClickStudentItem(selectedStudents, selectedSingleStudent);
        }
    }

    public void presentStudents(List<StudentListResponse> students) {
        selectedStudents.clear();
        for (int i = 0; i < students.size(); i++) {
            for (int j = 0; j < studentList.size(); j++) {
                // Matches by student id and adds this adapter's own objects rather than the passed
                // ones, so later contains checks and bind-time check marks find them. Example:
                // passing one student whose id equals the third item's adds the third item. An id
                // with no match adds nothing, and the break stops the search after the first
                // match.
                if (students.get(i).getStudentID().equals(studentList.get(j).getStudentID())) {
                    selectedStudents.add(studentList.get(j));
                    break;
                }
            }
        }


        notifyDataSetChanged();
        listener.onClickStudentItem(selectedStudents, selectedSingleStudent);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        RelativeLayout layoutParent;
        TextView tvName;
        CircleImageView img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
