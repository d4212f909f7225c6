/*
 * Lists the school's payments and adds new ones. The due date is chosen with a date picker and
 * written as yyyy-MM-dd, and title and price are taken from text fields. Add checks that all three
 * are filled, posts them with the school and user ids, and on success clears the form and fetches
 * the list again. The list is fetched once when the view is created and again after each
 * successful add.
 */
package obveren.com.Fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

import obveren.com.Adapters.PaymentAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.PaymentResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;


/**
 * Setting: the school's payments, and a new one with title, price and due date.
 */
public class PaymentSettingFragment extends Fragment {
    EditText etTitle;
    EditText etPrice;
    /**
     * A TextView rather than an editable field, so its text only comes from the date picker or
     * from being cleared after an add.
     */
    TextView tvDueDate;
    RecyclerView recyclerPayment;

    public PaymentSettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_setting, container, false);
        etTitle = view.findViewById(R.id.etTitle);
        etPrice = view.findViewById(R.id.etPrice);
        tvDueDate = view.findViewById(R.id.tvDueDate);
        recyclerPayment = view.findViewById(R.id.recyclerPayment);
        recyclerPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months count from zero, so one is added: picking March gives
                        // month 2, written as "03". Locale.US keeps the digits plain ASCII
                        // whatever the device language.
                        tvDueDate.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        view.findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPayment();
            }
        });
        getPayments();
        return view;
    }

    void getPayments() {
        final BaseActivity activity = (BaseActivity) getActivity();
        RestClient.get().getPayments(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId())
                .enqueue(new ScreenCallback<PaymentResponse>(activity) {
                    @Override
                    public void onBody(PaymentResponse body) {
                        // A new adapter is built from each fetched list, replacing the one shown.
                        recyclerPayment.setAdapter(new PaymentAdapter(activity, body.getList()));
                    }
                });
    }

    void addPayment() {
        String title = etTitle.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        // Not trimmed, since the picker always writes a complete date. It stays empty until a date
        // is picked or after a successful add.
        String dueDate = tvDueDate.getText().toString();
        // Price is sent as the text entered, with no number check here.
        if (title.isEmpty() || price.isEmpty() || dueDate.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.payment_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        final BaseActivity activity = (BaseActivity) getActivity();
        RestClient.get().addPayment(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), title, price, dueDate)
                .enqueue(new ScreenCallback<PostResponse>(activity) {
                    @Override
                    public void onBody(PostResponse body) {
                        if (body.isSuccess()) {
                            // The form is cleared only on success, so a rejected entry stays on
                            // screen for correction alongside the server's message.
                            etTitle.setText("");
                            etPrice.setText("");
                            tvDueDate.setText("");
                            getPayments();
                        } else {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
