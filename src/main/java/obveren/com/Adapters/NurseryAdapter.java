/*
 * Binds either the nursery items or a per-day history, depending on whether items is null. In both
 * modes it adds one CheckBox per option into the card at bind time. Ticks are not collected here:
 * each box writes its state straight into its option object, through setSelected for items and
 * setToremove for history, so the caller reads the choices back from the same lists.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import obveren.com.Models.NurseryHistoryItem;
import obveren.com.Responses.NurseryItemsResponse;
import obveren.com.Responses.NurseryItemsResponse.NurseryItemsOptions;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * The nursery items with options to tick, or (items null) the entries by date, ticked to remove.
 */
public class NurseryAdapter extends RecyclerView.Adapter<NurseryAdapter.MyViewHolder> {
    /**
     * The mode switch: a non-null items list wins and history is not read. When items is null,
     * history must be non-null.
     */
    List<NurseryItemsResponse> items;
    List<NurseryHistoryItem> history;
    Context context;

    public NurseryAdapter(Context context, List<NurseryItemsResponse> items, List<NurseryHistoryItem> history) {
        this.context = context;
        this.items = items;
        this.history = history;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nursery_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are reused, so the boxes from the row bound before are removed first.
        holder.layoutOptions.removeAllViews();
        if (items != null) {
            NurseryItemsResponse item = items.get(position);
            Utils.picasso(context, item.getIconPath(), holder.imgItem);
            holder.tvName.setText(item.getName() + "  " + item.getContent());
            for (NurseryItemsOptions option : item.getOptions()) {
                addBox(holder, option, option.getName(), false);
            }
        } else {
            NurseryHistoryItem day = history.get(position);
            holder.imgItem.setVisibility(View.GONE);
            holder.tvName.setText(day.date);
            // day.items is cast to a list of item responses. Each entry is shown through its first
            // option only, which must exist.
            for (NurseryItemsResponse entry : (List<NurseryItemsResponse>) day.items) {
                NurseryItemsOptions option = entry.getOptions().get(0);
                // Keeps getHeure from index 11 on; a value shorter than 11 characters throws.
                addBox(holder, option, option.getHeure().substring(11) + "  " + entry.getName() + ": " + option.getName(), true);
            }
        }
    }

    // A box ticking the option to save, or (remove) the entry to remove.
    void addBox(MyViewHolder holder, final NurseryItemsOptions option, String text, final boolean remove) {
        CheckBox box = new CheckBox(context);
        box.setText(text);
        // The checked state is set before the listener is attached, so restoring it does not
        // trigger a write-back. New boxes are created on every bind.
        box.setChecked(remove ? option.getToremove() : option.getSelected());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (remove) {
                    option.setToremove(checked);
                } else {
                    option.setSelected(checked);
                }
            }
        });
        holder.layoutOptions.addView(box);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : history.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;
        TextView tvName;
        LinearLayout layoutOptions;

        public MyViewHolder(View view) {
            super(view);
            imgItem = view.findViewById(R.id.imgItem);
            tvName = view.findViewById(R.id.tvName);
            layoutOptions = view.findViewById(R.id.layoutOptions);
        }
    }
}
