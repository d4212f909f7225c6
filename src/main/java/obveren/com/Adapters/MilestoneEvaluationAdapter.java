/*
 * Binds each level item to a title and three evaluation cells. It builds parallel arrays of marks,
 * comments, done flags and school colours, so one loop fills cell i from index i. Each cell's
 * click sends its 1-based evaluation number and the item to CallBackMarkEvaluation.
 */
package obveren.com.Adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import obveren.com.CallBackListeners.CallBackMarkEvaluation;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ListResponse;
import obveren.com.director.R;

/**
 * A level's items, each with the child's three evaluations: mark and comment on the school's colour
 * of the mark (1 to 3). A tap on one asks to mark it.
 */
public class MilestoneEvaluationAdapter extends RecyclerView.Adapter<MilestoneEvaluationAdapter.MyViewHolder> {
    List<ListResponse> items;
    CallBackMarkEvaluation listener;

    public MilestoneEvaluationAdapter(List<ListResponse> items, CallBackMarkEvaluation listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.milestone_evaluation_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ListResponse item = items.get(position);
        holder.tvTitle.setText(item.getLevelTitle());
        // Index i across these four arrays and tvMarks describes evaluation i + 1.
        ListResponse[] marks = {item.getSubjectMarks1(), item.getSubjectMarks2(), item.getSubjectMarks3()};
        String[] comments = {item.getEv1Comments(), item.getEv2Comments(), item.getEv3Comments()};
        boolean[] done = {item.isEv1status(), item.isEv2status(), item.isEv3status()};
        String[] colors = {CreativeApp.getInstance().getColor1(), CreativeApp.getInstance().getColor2(),
                CreativeApp.getInstance().getColor3()};
        for (int i = 0; i < 3; i++) {
            // Copied into a final local for the click listener; cell 0 reports type 1.
            final int type = i + 1;
            TextView cell = holder.tvMarks[i];
            String label = cell.getContext().getString(R.string.milestone_evaluation, type);
            // Only a done evaluation shows its mark and comment under the label, for example the
            // label and then "2 Good"; otherwise only the label shows.
            cell.setText(done[i] ? label + "\n" + marks[i].getMarks() + " " + comments[i] : label);
            // The mark text doubles as a colour index: mark "2" picks getColor2. The ternary
            // parses it only when the evaluation is done, so undone cells need no mark, and done
            // marks must parse to 1, 2 or 3.
            cell.setBackgroundColor(done[i] ? Color.parseColor(colors[Integer.parseInt(marks[i].getMarks()) - 1]) : Color.TRANSPARENT);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMarkEvaluation(type, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView[] tvMarks;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            // The order of these ids fixes which cell is evaluation 1, 2 and 3.
            tvMarks = new TextView[]{view.findViewById(R.id.tvMark1), view.findViewById(R.id.tvMark2), view.findViewById(R.id.tvMark3)};
        }
    }
}
