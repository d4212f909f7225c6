/*
 * Renders each milestone row as a card whose level-2 entries are built as TextViews at bind time.
 * The constructor used sets the mode: a non-null settingListener means setting mode, and otherwise
 * levelListener handles taps. In setting mode, the taps on the add sign and on the levels pass the
 * subject along with the row or level.
 */
package obveren.com.Adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import obveren.com.CallBackListeners.CallBackMilestone;
import obveren.com.CallBackListeners.CallBackMilestoneLevelItem;
import obveren.com.Responses.MilestoneResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * Rows with their levels (subjectLevel2). In the setting a row is a level 1 of the subject: its add
 * sign asks for a new level 2, a tap on a level 2 edits it. In the evaluation a row is a subject and
 * a tap on one of its levels picks it.
 */
public class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.MyViewHolder> {
    List<MilestoneResponse> list;
    SubjectResponse subject;
    /**
     * Each constructor sets one of these two listeners and leaves the other null.
     */
    CallBackMilestone settingListener;
    CallBackMilestoneLevelItem levelListener;

    public MilestoneAdapter(List<MilestoneResponse> list, SubjectResponse subject, CallBackMilestone listener) {
        this.list = list;
        this.subject = subject;
        this.settingListener = listener;
    }

    /**
     * Evaluation mode: subject stays null, and it is read only in setting mode.
     */
    public MilestoneAdapter(List<MilestoneResponse> list, CallBackMilestoneLevelItem listener) {
        this.list = list;
        this.levelListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.milestone_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MilestoneResponse row = list.get(position);
        Utils.picasso(holder.itemView.getContext(), row.getIconPath(), holder.img);
        holder.tvTitle.setText(row.getLevelTitle());
        holder.tvDesc.setText(row.getLevelDesc());
        // An empty or null description hides its view, so a row with only a title takes less
        // space.
        holder.tvDesc.setVisibility(TextUtils.isEmpty(row.getLevelDesc()) ? View.GONE : View.VISIBLE);
        // The add sign shows only in setting mode. Its click handler below is attached in both
        // modes, but a GONE view receives no taps.
        holder.tvAdd.setVisibility(settingListener != null ? View.VISIBLE : View.GONE);
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false marks a new level 2 under this row. The level taps below pass true with
                // the level itself, to edit it.
                settingListener.onClickAddLevel2(subject, row, false);
            }
        });
        // Holders are reused, so the previous row's level views are cleared before this row's are
        // added; without this, levels would pile up.
        holder.layoutLevels.removeAllViews();
        for (final MilestoneResponse level : row.getLevel2List()) {
            TextView tvLevel = new TextView(holder.itemView.getContext());
            // Padding is in pixels; the left value of 48 indents the levels under their row title.
            tvLevel.setPadding(48, 16, 16, 16);
            tvLevel.setText(level.getLevelTitle());
            tvLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (settingListener != null) {
                        settingListener.onClickAddLevel2(subject, level, true);
                    } else {
                        levelListener.onClickLevel(row, level);
                    }
                }
            });
            holder.layoutLevels.addView(tvLevel);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvAdd;
        LinearLayout layoutLevels;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
            tvAdd = view.findViewById(R.id.tvAdd);
            layoutLevels = view.findViewById(R.id.layoutLevels);
        }
    }
}
