package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import obveren.com.CallBackListeners.CallBackRefreshAdapter;
import obveren.com.Responses.MenuIconResponse;

public class DirectorMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPos;
    List<MenuIconResponse> menuIcons;

    public DirectorMenuAdapter(Context context, List<MenuIconResponse> menuIcons, CallBackRefreshAdapter listener, boolean isDirector) {
        this.menuIcons = menuIcons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
