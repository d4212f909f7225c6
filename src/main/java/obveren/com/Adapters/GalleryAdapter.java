/*
 * Flattens the dates into one list in which each date object is followed by its photos. Date
 * objects are then drawn as plain text headings and photos as gallery cards. getItemViewType picks
 * the row kind by whether getDate is non-null, and onBindViewHolder tells the kinds apart by
 * whether the holder found an imgPhoto view.
 */
package obveren.com.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Responses.ListResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.director.TeacherCreateChildPhotoShowFullImage;
import obveren.com.helperclasses.Utils;

/**
 * The gallery's dates, each a heading followed by its photos. A tap on a photo opens it in the
 * viewer, whose result goes to the host activity.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {
    /**
     * Built once in the constructor: date D1 with photos P1 and P2, then D2 with P3, become D1,
     * P1, P2, D2, P3. Elements added to the given lists later do not appear here.
     */
    List<ListResponse> items = new ArrayList<>();
    Context context;

    public GalleryAdapter(Context context, List<ListResponse> dates) {
        this.context = context;
        for (ListResponse date : dates) {
            items.add(date);
            items.addAll(date.getGalleryList());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BaseActivity.VIEW_HEADER) {
            TextView heading = new TextView(parent.getContext());
            heading.setPadding(16, 16, 16, 8);
            return new MyViewHolder(heading);
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ListResponse item = items.get(position);
        // A heading holder is a bare TextView, so findViewById finds no imgPhoto and returns null.
        // That is how a heading row is recognised here.
        if (holder.imgPhoto == null) {
            ((TextView) holder.itemView).setText(item.getDate());
            return;
        }
        Utils.picasso(context, item.getGalleyImagePath(), holder.imgPhoto);
        holder.tvName.setText(item.getImageLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be an Activity for the cast below, and the viewer's result goes
                // back to that activity with REQUEST_CODE.
                Intent intent = new Intent(context, TeacherCreateChildPhotoShowFullImage.class);
                intent.putExtra(TeacherCreateChildPhotoShowFullImage.IMAGE_DATA, item);
                ((Activity) context).startActivityForResult(intent, TeacherCreateChildPhotoShowFullImage.REQUEST_CODE);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Photo entries must have a null date; otherwise they are shown as headings.
        return items.get(position).getDate() != null ? BaseActivity.VIEW_HEADER : BaseActivity.VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            imgPhoto = view.findViewById(R.id.imgPhoto);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
