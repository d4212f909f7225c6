/*
 * Drives the sub-menu strip in one of two modes fixed at construction: classes, or one class's
 * children, chosen by isClass and by which constructor fills its list. Selection lives in three
 * fields: picked classes, multi-picked children and a single picked child. Every change redraws
 * the strip and sends the selection to the CallBackSubMenu listener. Whether a tap toggles or
 * replaces comes from the host's isChildMultiSelection flag, so the context must be a
 * DirectorHomeNew.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * The director's strip of classes or of one class's children. A tap picks an item, or toggles it
 * while the host takes several children; a long press on a class asks for its children. Every pick
 * is reported with the whole selection.
 */
public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.MyViewHolder> {
    /**
     * Both lists start empty, so the list the chosen constructor does not fill still has a size
     * and can be reported; in class mode the student selection goes out empty.
     */
    List<ClassListResponse> classList = new ArrayList<>();
    List<StudentListResponse> studentList = new ArrayList<>();
    List<ClassListResponse> selectedClasses = new ArrayList<>();
    List<StudentListResponse> selectedStudents = new ArrayList<>();
    /**
     * Set only when single selection is on, and kept apart from selectedStudents, which single
     * taps leave untouched.
     */
    StudentListResponse selectedSingleStudent;
    Context context;
    CallBackSubMenu listener;
    boolean isClass;

    public SubMenuAdapter(Context context, List<ClassListResponse> classList, CallBackSubMenu listener, boolean isClass) {
        this.context = context;
        this.classList = classList;
        this.listener = listener;
        this.isClass = isClass;
    }

    public SubMenuAdapter(Context context, CallBackSubMenu listener, List<StudentListResponse> studentList, boolean isClass) {
        this.context = context;
        this.studentList = studentList;
        this.listener = listener;
        this.isClass = isClass;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_card, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Captured when the row is bound, so the click handlers below keep this value until the
        // strip is redrawn.
        final boolean multiSelection = ((DirectorHomeNew) context).isChildMultiSelection;
        if (isClass) {
            final ClassListResponse classItem = classList.get(position);
            Utils.picasso(context, classItem.getClassIcon(), holder.img);
            holder.tvName.setText(classItem.getClassTitle());
            holder.imgCheck.setVisibility(selectedClasses.contains(classItem) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing first tells a checked class from an unchecked one in the same step.
                    // Single mode with A checked: tapping A removes it and leaves nothing checked,
                    // while tapping B clears A and adds B. Multi mode skips the clear and simply
                    // toggles the tapped class.
                    boolean picked = selectedClasses.remove(classItem);
                    if (!multiSelection) {
                        selectedClasses.clear();
                    }
                    if (!picked) {
                        selectedClasses.add(classItem);
                    }
                    notifyDataSetChanged();
                    listener.onClickClassItem(selectedClasses, selectedStudents, null);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onClassLongPress(classItem.getClassID());
                    // Returning true consumes the press, so the click listener does not also fire.
                    return true;
                }
            });
        } else {
            final StudentListResponse studentItem = studentList.get(position);
            Utils.picasso(context, studentItem.getStudentPic(), holder.img);
            holder.tvName.setText(studentItem.getStudentName());
            // The multi list is matched with contains and the single pick by reference; either one
            // shows the check.
            holder.imgCheck.setVisibility(selectedStudents.contains(studentItem) || selectedSingleStudent == studentItem
                    ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiSelection) {
                        if (!selectedStudents.remove(studentItem)) {
                            selectedStudents.add(studentItem);
                        }
                    } else {
                        // A single tap replaces the pick; tapping the picked child again keeps it
                        // picked.
                        selectedSingleStudent = studentItem;
                    }
                    notifyDataSetChanged();
                    listener.onClickClassItem(selectedClasses, selectedStudents, selectedSingleStudent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the position it was
        // created for; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public int getItemCount() {
        return isClass ? classList.size() : studentList.size();
    }

    /**
     * Only while the host takes several children: picks every item of the strip and reports it.
     */
    public void selectAll() {
        if (((DirectorHomeNew) context).isChildMultiSelection) {
            selectedClasses.clear();
            selectedStudents.clear();
            // Only the current mode's list is filled; the other stays cleared.
            if (isClass) {
                selectedClasses.addAll(classList);
            } else {
                selectedStudents.addAll(studentList);
            }
            notifyDataSetChanged();
            listener.onClickClassItem(selectedClasses, selectedStudents, selectedSingleStudent);
            listener.onClickSelectAll();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgCheck;
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgCheck = view.findViewById(R.id.imgCheck);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
