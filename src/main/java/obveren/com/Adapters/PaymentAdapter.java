/*
 * Works in one of two modes, set by the constructor: a plain list of payments, or a status table
 * when a child list is also given. In the table, row 0 is a heading row with one cell per payment
 * heading. Each later row maps to childList at the position minus one, with one cell per payment
 * status. addCell builds the cells into layoutStatus on every bind.
 */
package obveren.com.Adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import obveren.com.Responses.CheckInResponse;
import obveren.com.Responses.PaymentResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;

/**
 * The school's payments (title and created date, price, due date), or a table of the payment
 * headings over each child's status per payment, balance and total.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyViewHolder> {
    List<PaymentResponse> paymentList = new ArrayList<>();
    /**
     * Stays empty in list mode, where it is not read.
     */
    List<CheckInResponse> childList = new ArrayList<>();
    Context context;
    boolean isStatus;

    public PaymentAdapter(Context context, List<PaymentResponse> paymentList) {
        this.context = context;
        this.paymentList = paymentList;
    }

    public PaymentAdapter(Context context, List<PaymentResponse> paymentHeading, List<CheckInResponse> childList) {
        this.context = context;
        this.paymentList = paymentHeading;
        this.childList = childList;
        this.isStatus = true;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_card, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.layoutStatus.removeAllViews();
        // One equal column a payment heading.
        ((LinearLayout.LayoutParams) holder.layoutStatus.getLayoutParams()).weight = isStatus ? paymentList.size() : 0;
        if (!isStatus) {
            PaymentResponse payment = paymentList.get(position);
            holder.tvName.setText(payment.getPaymentTitle() + "\n" + context.getString(R.string.payment_created, payment.getCreatedDate()));
            holder.tvBalance.setText(payment.getPaymentPrice());
            holder.tvTotal.setText(context.getString(R.string.payment_due, payment.getPaymentDueDate()));
        } else if (getItemViewType(position) == BaseActivity.VIEW_HEADER) {
            holder.tvName.setText(R.string.payment_child);
            for (PaymentResponse heading : paymentList) {
                // Each heading cell shows the title above the price.
                addCell(holder, heading.getPaymentTitle() + "\n" + heading.getPaymentPrice(), R.color.caldroid_black);
            }
            holder.tvBalance.setText(R.string.payment_balance);
            holder.tvTotal.setText(R.string.payment_total);
        } else {
            // Row 0 is the heading, so row 3 shows childList index 2.
            CheckInResponse child = childList.get(position - 1);
            holder.tvName.setText(child.getStudentName());
            // Cells follow the order of the child's status list, which lines them up under the
            // headings only if both lists share one order. Any status other than "paid", null
            // included, shows as unpaid.
            for (PaymentResponse status : child.getPaymentStatusList()) {
                boolean paid = "paid".equals(status.getPaymentStatus());
                addCell(holder, context.getString(paid ? R.string.payment_paid : R.string.payment_unpaid),
                        paid ? R.color.checkColor : R.color.badgeColor);
            }
            holder.tvBalance.setText(child.getBalance());
            holder.tvTotal.setText(child.getTotal());
        }
    }

    void addCell(MyViewHolder holder, String text, int color) {
        TextView cell = new TextView(context);
        // A width of 0 with weight 1 shares the status area equally among the cells.
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The name view's right padding doubles as the gap between columns.
        cell.setPadding(0, 0, holder.tvName.getPaddingRight(), 0);
        cell.setText(text);
        cell.setTextColor(ContextCompat.getColor(context, color));
        holder.layoutStatus.addView(cell);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the table has a heading, at position 0; in list mode every row is an item.
        return isStatus && position == 0 ? BaseActivity.VIEW_HEADER : BaseActivity.VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Table rows are the children plus the heading, so three children give four rows.
        return isStatus ? childList.size() + 1 : paymentList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout layoutStatus;
        TextView tvBalance;
        TextView tvTotal;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            layoutStatus = view.findViewById(R.id.layoutStatus);
            tvBalance = view.findViewById(R.id.tvBalance);
            tvTotal = view.findViewById(R.id.tvTotal);
        }
    }
}
