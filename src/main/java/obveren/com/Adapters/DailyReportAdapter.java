/*
 * Shows sent daily reports, one card each, loading icons and images through Utils.picasso and
 * joining the report's text into three views. The Edit control builds two parallel id lists from
 * the report's children and passes them, with the report, to the CallBackOnEdit listener. The list
 * and context come from the caller and are read on each bind.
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

import obveren.com.CallBackListeners.CallBackOnEdit;
import obveren.com.Responses.DailyReportResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * Sent daily reports: type, fields, image, date and class, sender, children and reads. Edit hands
 * the report on with the ids of its children and of their classes.
 */
public class DailyReportAdapter extends RecyclerView.Adapter<DailyReportAdapter.MyViewHolder> {
    List<DailyReportResponse> list;
    Context context;
    CallBackOnEdit listener;

    public DailyReportAdapter(Context context, List<DailyReportResponse> list, CallBackOnEdit listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_report_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final DailyReportResponse item = list.get(position);
        Utils.picasso(context, item.getIconPath(), holder.imgIcon);
        holder.tvTitle.setText(item.getTypeTitle());
        // Field_2 to Field_4 may hold any JSON value: they are shown as text.
        String fields = "";
        // Nulls are skipped. The first non-null value starts the text and each later one follows a
        // newline, so the values A, null, 5, null give "A\n5". Concatenation uses toString, which
        // is how a non-string field is shown.
        for (Object field : new Object[]{item.getField1(), item.getField2(), item.getField3(), item.getField4()}) {
            if (field != null) {
                fields += (fields.isEmpty() ? "" : "\n") + field;
            }
        }
        holder.tvFields.setText(fields);
        // Visibility is set on every bind because a reused card may still carry GONE from an
        // earlier report.
        holder.imgReport.setVisibility(item.getImage() == null ? View.GONE : View.VISIBLE);
        Utils.picasso(context, item.getImage(), holder.imgReport);
        // Two lines: date and class, then sender, recipients and read count through
        // daily_report_status. The edited marker is added only when notifyStatus equals "edited";
        // a null status leaves it off.
        holder.tvInfo.setText(item.getCreateDate() + " · " + item.getClassName() + "\n"
                + context.getString(R.string.daily_report_status, item.getSentBy(), item.getSentTo(), item.getReadCount())
                + ("edited".equals(item.getNotifyStatus()) ? " · " + context.getString(R.string.daily_report_edited) : ""));
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index i of both lists belongs to the same child, so a child's class id sits at
                // the same position as its student id. A report with no children gives two empty
                // lists.
                List<String> studentIds = new ArrayList<>();
                List<String> classIds = new ArrayList<>();
                for (DailyReportResponse child : item.getChildList()) {
                    studentIds.add(child.getStudentID());
                    classIds.add(child.getClassID());
                }
                listener.onClickEdit(item, studentIds, classIds);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        ImageView imgReport;
        TextView tvTitle;
        TextView tvFields;
        TextView tvInfo;
        TextView tvEdit;

        public MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            imgReport = view.findViewById(R.id.imgReport);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvFields = view.findViewById(R.id.tvFields);
            tvInfo = view.findViewById(R.id.tvInfo);
            tvEdit = view.findViewById(R.id.tvEdit);
        }
    }
}
