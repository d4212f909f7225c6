/*
 * Shows SubjectResponse rows, which may describe subjects, classes or standards, optionally
 * followed by an editor row for adding a subject. The item count and getItemViewType both key on
 * the list size and saveListener. Positions below the size are data rows; the one at the size is
 * the editor, which exists only with a save listener. Data rows take their title and detail line
 * from the first non-null fields, and one selected item is tracked by reference for the check
 * mark.
 */
package obveren.com.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import obveren.com.CallBackListeners.CallBackSaveListener;
import obveren.com.CallBackListeners.CallBackSubjectItemListener;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * Subjects, classes or standards: each with its icon, its name (subject, else class, else
 * standard) and the rest below it. With a listener a tap picks an item; with a save listener a last
 * row takes a new subject and its professor.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {
    List<SubjectResponse> subjectList;
    CallBackSubjectItemListener listener;
    CallBackSaveListener saveListener;
    SubjectResponse selectedSubject;

    public SubjectAdapter(List<SubjectResponse> subjectList, CallBackSubjectItemListener listener, CallBackSaveListener saveListener) {
        this.subjectList = subjectList;
        this.listener = listener;
        this.saveListener = saveListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < subjectList.size() ? BaseActivity.VIEW_TYPE_ITEM : BaseActivity.VIEW_EDITOR;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == BaseActivity.VIEW_EDITOR
                ? R.layout.subject_editor_card : R.layout.setting_item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The editor row carries no data; only its save button is wired, and the listener gets
        // both inputs trimmed.
        if (position == subjectList.size()) {
            holder.btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveListener.onClickSave(holder.etSubject.getText().toString().trim(),
                            holder.etProfessor.getText().toString().trim());
                }
            });
            return;
        }
        final SubjectResponse subject = subjectList.get(position);
        String name = null;
        String detail = "";
        // The first non-null of the five fields becomes the title and the rest join the detail
        // with a middle dot. With subject null, category Art, class Blue, code null and standard
        // S1, the title is Art and the detail is Blue · S1.
        for (String part : new String[]{subject.getIconSubject(), subject.getIconCategory(), subject.getClassTitle(),
                subject.getClassCode(), subject.getStandardTitle()}) {
            if (part != null && name == null) {
                name = part;
            } else if (part != null) {
                detail += (detail.isEmpty() ? "" : " · ") + part;
            }
        }
        holder.tvName.setText(name);
        holder.tvDetail.setText(detail);
        holder.tvDetail.setVisibility(detail.isEmpty() ? View.GONE : View.VISIBLE);
        // The image is hidden when there is no icon path, but the load is still requested.
        holder.img.setVisibility(subject.getIconPath() == null ? View.GONE : View.VISIBLE);
        Utils.picasso(holder.itemView.getContext(), subject.getIconPath(), holder.img);
        // Compared by reference, so only the exact object last tapped is checked.
        holder.imgCheck.setVisibility(subject == selectedSubject ? View.VISIBLE : View.GONE);
        // Without a listener the rows are display only and no tap handler is set.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedSubject = subject;
                    notifyDataSetChanged();
                    listener.onClickSubjectItem(subject);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return subjectList.size() + (saveListener == null ? 0 : 1);
    }

    /**
     * Serves both layouts. Views missing from the inflated layout stay null and are not touched by
     * the branch that binds that row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgCheck;
        TextView tvName;
        TextView tvDetail;
        EditText etSubject;
        EditText etProfessor;
        View btnSave;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imgCheck = view.findViewById(R.id.imgCheck);
            tvName = view.findViewById(R.id.tvName);
            tvDetail = view.findViewById(R.id.tvDetail);
            etSubject = view.findViewById(R.id.etSubject);
            etProfessor = view.findViewById(R.id.etProfessor);
            btnSave = view.findViewById(R.id.btnSave);
        }
    }
}
