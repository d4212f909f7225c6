package obveren.com.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.CallBackSubMenu;

public class SubMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public SubMenuAdapter(Context context, List<ClassListResponse> classList, CallBackSubMenu listener, boolean isClass) {
    }

    public SubMenuAdapter(Context context, CallBackSubMenu listener, List<StudentListResponse> studentList, boolean isClass) {
    }

    public void selectAll() {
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
