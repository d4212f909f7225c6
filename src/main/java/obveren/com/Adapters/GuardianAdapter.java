/*
 * Shows a child's guardians on the shared picture card, loading each photo with Utils.picasso and
 * formatting the contact details into one text through the guardian_detail string.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import obveren.com.Responses.GuardianListResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.Utils;

/**
 * A child's guardians.
 */
public class GuardianAdapter extends RecyclerView.Adapter<GuardianAdapter.MyViewHolder> {
    List<GuardianListResponse> list;
    Context context;

    public GuardianAdapter(Context context, List<GuardianListResponse> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GuardianListResponse item = list.get(position);
        Utils.picasso(context, item.getGuardianImage(), holder.img);
        holder.tvName.setText(item.getGuardianName());
        // guardian_detail receives parenting type, contact, email and child code in that order, so
        // its placeholders must follow that order.
        holder.tvDetail.setText(context.getString(R.string.guardian_detail, item.getGuardianParentingType(),
                item.getGuardianContact(), item.getGuardianEmail(), item.getGuardianChildCode()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // also EventAdapter's
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvDetail;
        TextView tvEdit;

        /**
         * Takes the parent rather than a view and inflates picture_card itself, not attached, so
         * that the RecyclerView adds it. Every holder therefore has the same layout; tvEdit is
         * looked up but keeps whatever state the layout gives it.
         */
        public MyViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_card, parent, false));
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tvName);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvEdit = itemView.findViewById(R.id.tvEdit);
        }
    }
}
