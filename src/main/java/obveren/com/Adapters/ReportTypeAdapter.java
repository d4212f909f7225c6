/*
 * Feeds the daily report types into a card strip, reusing SubMenuAdapter's card holder so it looks
 * like the class menu. The checked card is held in selectedPos: binding reads it and the tap
 * handler writes it. The host learns the new position through onRefresh only after the strip has
 * been told to redraw.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.Responses.DailyReportResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * The daily report types, icon and title, in the strip's cards. selectedPos is checked; a tap
 * selects the type and hands its position to onRefresh.
 */
public class ReportTypeAdapter extends RecyclerView.Adapter<SubMenuAdapter.MyViewHolder> {
    /**
     * Starts at 0, so the first type shows as checked before any tap; it is public, so code
     * outside the adapter can move the check.
     */
    public int selectedPos;
    List<DailyReportResponse> types;
    Context context;
    CallBackRefreshAdapter listener;

    public ReportTypeAdapter(Context context, List<DailyReportResponse> types, CallBackRefreshAdapter listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public SubMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubMenuAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_menu_card, null));
    }

    @Override
    public void onBindViewHolder(final SubMenuAdapter.MyViewHolder holder, int position) {
        Utils.picasso(context, types.get(position).getIconPath(), holder.img);
        holder.tvName.setText(types.get(position).getTypeTitle());
        holder.imgCheck.setVisibility(position == selectedPos ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than captured from position, because rows can shift
                // after they are bound.
                selectedPos = holder.getAdapterPosition();
                notifyDataSetChanged();
                listener.onRefresh(selectedPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
