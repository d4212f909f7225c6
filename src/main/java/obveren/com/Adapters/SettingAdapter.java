/*
 * Lists the items named in the setting_items string array, each with the same settings icon, on
 * the shared sub-menu card. One checked position is kept. A tap moves it, redraws every card so
 * the old check disappears, then reports the new position to the listener.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obveren.com.CallBackListeners.CallBackSettingItemListener;
import obveren.com.director.R;

/**
 * The director's nine setting items, icon and name; a tap checks the item and hands its position
 * to onClickSettingItem.
 */
public class SettingAdapter extends RecyclerView.Adapter<SubMenuAdapter.MyViewHolder> {
    String[] items;
    CallBackSettingItemListener listener;
    int selectedPos = 0;

    public SettingAdapter(Context context, CallBackSettingItemListener listener) {
        // The array is read once here and its length fixes the item count; the context itself is
        // not kept.
        this.items = context.getResources().getStringArray(R.array.setting_items);
        this.listener = listener;
    }

    @Override
    public SubMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubMenuAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_card, null));
    }

    @Override
    public void onBindViewHolder(final SubMenuAdapter.MyViewHolder holder, int position) {
        holder.img.setImageResource(R.drawable.ic_setting);
        holder.tvName.setText(items[position]);
        holder.imgCheck.setVisibility(position == selectedPos ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = holder.getAdapterPosition();
                // Redraws all cards so the previously checked one loses its mark before the
                // listener runs.
                notifyDataSetChanged();
                listener.onClickSettingItem(selectedPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }
}
