/*
 * Shows students as cards with a name, a photo and two toggles, and writes each toggle's state
 * back into the student object at that position. Binding reads the morning and afternoon flags
 * from the list item to set the toggles. A click copies the toggle's new state into the same item,
 * so the list itself holds the attendance that callers read afterwards.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obveren.com.director.R;

import obveren.com.Responses.StudentListResponse;
import obveren.com.helperclasses.Utils;

public class TeacherCheckInAdapter extends RecyclerView.Adapter<TeacherCheckInAdapter.MyViewHolder> {
    public List<StudentListResponse> list = new ArrayList<>();
    public List<StudentListResponse> presentStudents=new ArrayList<>();
    Context context;
    public List<Boolean> presentList;

    public TeacherCheckInAdapter(Context context, List<StudentListResponse> list) {
        this.context = context;
        this.list = list;
        presentList=Arrays.asList(new Boolean[list.size()]);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_checkin_card, null);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StudentListResponse item = list.get(position);
        holder.tvName.setText(item.getStudentName());
        Utils.picasso(context, item.getStudentPic(), holder.imgChild);

        // Set from the item on every bind, since a recycled holder would otherwise still show the
        // previous student's toggle states.
        holder.toggleam.setChecked(list.get(position).isPresentAm());
        holder.togglepm.setChecked(list.get(position).isPresentPm());

        // These are click listeners, not checked-change listeners, so setChecked above doesn't
        // fire them and rebinding never writes into the list.
        holder.toggleam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setPresentAm(holder.toggleam.isChecked());
            }
        });

        holder.togglepm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setPresentPm(holder.togglepm.isChecked());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgChild;
        ToggleButton toggleam;
        ToggleButton togglepm;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
