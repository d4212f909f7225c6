/*
 * Builds each menu cell in code as an ImageView 48 dp high and colours the selected one with the
 * app-wide color1. The public selectedPos is shared state: a tap sets it, redraws every cell and
 * then reports the position through onRefresh.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.MenuIconResponse;
import obveren.com.helperclasses.Utils;

/**
 * The main menu icons. selectedPos is highlighted in the school's first colour; a tap selects the
 * icon and hands its position to onRefresh. The director's last icon (settings) has its own
 * button, so the director's grid shows the first eight.
 */
public class DirectorMenuAdapter extends RecyclerView.Adapter<DirectorMenuAdapter.MyViewHolder> {
    /**
     * Starts at 0, so the first icon stays highlighted until a tap or the owner sets another
     * position.
     */
    public int selectedPos;
    List<MenuIconResponse> menuIcons;
    Context context;
    CallBackRefreshAdapter listener;
    boolean isDirector;

    public DirectorMenuAdapter(Context context, List<MenuIconResponse> menuIcons, CallBackRefreshAdapter listener, boolean isDirector) {
        this.context = context;
        this.menuIcons = menuIcons;
        this.listener = listener;
        this.isDirector = isDirector;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // 48 dp in pixels: at density 2.0 the cell is 96 px high and the padding below is 12 px on
        // each side.
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setPadding(size / 8, size / 8, size / 8, size / 8);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Utils.picasso(context, menuIcons.get(position).getMenuIcon(), holder.imgMenu);
        holder.imgMenu.setContentDescription(menuIcons.get(position).getMenuTextEng());
        holder.imgMenu.setBackgroundColor(position == selectedPos
                ? Color.parseColor(CreativeApp.getInstance().getColor1()) : Color.TRANSPARENT);
        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = holder.getAdapterPosition();
                // A full redraw, so the cell selected before loses its colour as the new one gains
                // it. The listener runs only after the highlight is set.
                notifyDataSetChanged();
                listener.onRefresh(selectedPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With twelve icons the director sees positions 0 to 7; with five icons, all five.
        return isDirector ? Math.min(8, menuIcons.size()) : menuIcons.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMenu;

        public MyViewHolder(ImageView view) {
            super(view);
            imgMenu = view;
        }
    }
}
