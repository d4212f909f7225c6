/*
 * Binds a paged check-in response to a RecyclerView. getItemCount adds one slot after the children
 * while isMoreChild holds, and getItemViewType marks that slot as the loading row.
 * onBindViewHolder then either fires the load-more callback for that row or fills a child card.
 * The one CheckInResponse type serves as the whole response, as each child and as each day.
 */
package obveren.com.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import obveren.com.CallBackListeners.CallBackOnLoadMore;
import obveren.com.Responses.CheckInResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;

/**
 * One row a child: name, absent days and the marks of each date. While the server has more
 * children, a loading row ends the list and asks for them when it shows.
 */
public class CheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    CheckInResponse data;
    CallBackOnLoadMore listener;

    public CheckInAdapter(CheckInResponse data, CallBackOnLoadMore listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes below the child count are cards; the one extra index that getItemCount adds (10
        // when there are ten children) is the loading row.
        return position < data.getCheckInList().size() ? BaseActivity.VIEW_TYPE_ITEM : BaseActivity.VIEW_TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == BaseActivity.VIEW_TYPE_ITEM
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_card, parent, false)
                : new ProgressBar(parent.getContext());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == BaseActivity.VIEW_TYPE_LOADING) {
            // Runs on every bind of the loading row, so the request goes out again each time that
            // row is bound.
            listener.onLoadMore();
            return;
        }
        CheckInResponse child = data.getCheckInList().get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvName)).setText(child.getStudentName());
        ((TextView) view.findViewById(R.id.tvAbsent)).setText(view.getContext().getString(R.string.absent_days, child.getAbsentDays()));
        // One line per day: the date, then the am and pm marks, with the absent mark for a false
        // flag. trim drops the last newline.
        StringBuilder marks = new StringBuilder();
        for (CheckInResponse day : child.getStatusList()) {
            marks.append(day.getDated()).append("   ")
                    .append(view.getContext().getString(day.am ? R.string.am : R.string.absent_mark)).append("   ")
                    .append(view.getContext().getString(day.pm ? R.string.pm : R.string.absent_mark)).append('\n');
        }
        ((TextView) view.findViewById(R.id.tvMarks)).setText(marks.toString().trim());
    }

    @Override
    public int getItemCount() {
        return data.getCheckInList().size() + (data.isMoreChild() ? 1 : 0);
    }
}
