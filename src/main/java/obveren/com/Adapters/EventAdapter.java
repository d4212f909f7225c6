/*
 * Lists events on the picture card of GuardianAdapter.MyViewHolder, filling its image, name and
 * detail views. It also turns on the card's Edit control, whose click passes the bound event to
 * CallBackOnEventEdit.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import obveren.com.CallBackListeners.CallBackOnEventEdit;
import obveren.com.Responses.EventResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * The events; Edit hands its event to the listener.
 */
public class EventAdapter extends RecyclerView.Adapter<GuardianAdapter.MyViewHolder> {
    List<EventResponse> list;
    Context context;
    CallBackOnEventEdit listener;

    public EventAdapter(Context context, List<EventResponse> list, CallBackOnEventEdit listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public GuardianAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuardianAdapter.MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(GuardianAdapter.MyViewHolder holder, int position) {
        final EventResponse item = list.get(position);
        Utils.picasso(context, item.getIconPath(), holder.img);
        holder.tvName.setText(item.getEventTitle());
        // The detail string takes description, start, end, price and class in that order. Next
        // comes an approval text: only a value equal to "1" reads as approved, and any other
        // value, null included, reads as waiting. Last comes a seen or unseen text.
        holder.tvDetail.setText(context.getString(R.string.event_detail, item.getEventDescription(), item.getEventStart(),
                item.getEventEnd(), item.getPrice(), item.getClassName(),
                context.getString("1".equals(item.getEventIsApproved()) ? R.string.event_approved : R.string.event_waiting),
                item.getSeenTime().isEmpty() ? context.getString(R.string.event_unseen)
                        : context.getString(R.string.event_seen, item.getSeenTime())));
        // GuardianAdapter binds this same holder without touching tvEdit, so only here is it
        // switched on explicitly.
        holder.tvEdit.setVisibility(View.VISIBLE);
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickEdit(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
