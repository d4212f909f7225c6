/*
 * Director dashboard. On creation it copies the signed-in user's type, id and school id from
 * UserPreferences into the CreativeApp singleton, then fetches dashboard data for that school and
 * fills up to nine icon tiles and their count badges. An empty or failed response shows a retry
 * prompt: Yes repeats the fetch and No closes the screen. Tapping a tile opens DirectorHomeNew
 * with the last fetched response and a menu index. Logout clears stored preferences and returns to
 * login, and back closes the whole task.
 */
package obveren.com.director;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.DashboardDataResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.UserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardActivity extends BaseActivity {

    /**
     * Filled from UserPreferences in onCreate before getDashboard runs, which reads strSchoolId.
     */
    String strUserId, strSchoolId, strUserType;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.img_6)
    ImageView img6;
    @BindView(R.id.img_7)
    ImageView img7;
    @BindView(R.id.img_8)
    ImageView img8;
    @BindView(R.id.img_9)
    ImageView img9;
    @BindView(R.id.txtName_1)
    TextView txtName1;
    @BindView(R.id.txtName_2)
    TextView txtName2;
    @BindView(R.id.txtName_3)
    TextView txtName3;
    @BindView(R.id.txtName_4)
    TextView txtName4;
    @BindView(R.id.txtName_5)
    TextView txtName5;
    @BindView(R.id.txtName_6)
    TextView txtName6;
    @BindView(R.id.txtName_7)
    TextView txtName7;
    @BindView(R.id.txtName_8)
    TextView txtName8;
    @BindView(R.id.txtName_9)
    TextView txtName9;
    /**
     * Last successful dashboard response. It stays null until a fetch returns a body, and
     * openHomeScreen passes whatever it holds.
     */
    DashboardResponse data;
    @BindView(R.id.btnCount1)
    Button btnCount1;
    @BindView(R.id.btnCount3)
    Button btnCount3;
    @BindView(R.id.btnCount5)
    Button btnCount5;
    @BindView(R.id.btnCount7)
    Button btnCount7;
    @BindView(R.id.btnCount8)
    Button btnCount8;
    @BindView(R.id.btnCount2)
    Button btnCount2;
    @BindView(R.id.btnCount4)
    Button btnCount4;
    @BindView(R.id.btnCount6)
    Button btnCount6;
    @BindView(R.id.btnCount9)
    Button btnCount9;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        // Every badge starts hidden; showData reveals only badges 2, 4 and 6, and only when their
        // count text is not "0".
        btnCount1.setVisibility(View.GONE);
        btnCount3.setVisibility(View.GONE);
        btnCount5.setVisibility(View.GONE);
        btnCount7.setVisibility(View.GONE);
        btnCount8.setVisibility(View.GONE);
        btnCount2.setVisibility(View.GONE);
        btnCount4.setVisibility(View.GONE);
        btnCount6.setVisibility(View.GONE);
        btnCount9.setVisibility(View.GONE);
        strUserType = UserPreferences.getInstance().getUserType();
        strUserId = UserPreferences.getInstance().getUserId();
        strSchoolId = UserPreferences.getInstance().getSchoolId();
        CreativeApp.getInstance().setUserType(strUserType);
        CreativeApp.getInstance().setSchoolId(strSchoolId);
        CreativeApp.getInstance().setUserId(strUserId);
        getDashboard();
        // The header mixes three font colors in one TextView, so it is built as HTML; the fromHtml
        // overload that takes a flag exists only from Android N (API 24), hence the version check.
        String htmlString = "<font color='#FFA500'>" + getResources().getString(R.string.heading_text1) + "</font> "
                + "<font color='#060606'>" + getResources().getString(R.string.heading_text2) + "<br><br>"
                + getResources().getString(R.string.heading_text3) + "</font> "
                + "<font color='#6495ED'>" + getResources().getString(R.string.heading_text4) + "</font>";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvHeader.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvHeader.setText(Html.fromHtml(htmlString));
        }
    }


    /**
     * Shows the progress dialog, then requests the dashboard for strSchoolId with the app's auth
     * key. The callback fills the tiles on success and otherwise offers a retry.
     */
    private void getDashboard() {
        showProgressbar();
        RestClient.get().getDashboard(CreativeApp.getInstance().AUTH_KEY, strSchoolId).enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                if (response.body() != null) {
                    showData(response.body().getData());
                    data = response.body();

                } else {
                    // showAlert has already shown the dialog, so getButton returns real buttons.
                    // Setting a View click listener replaces the dialog's own handling, which no
                    // longer closes it, so retry dismisses it explicitly after starting a new
                    // fetch, and No finishes the activity.
                    showAlert(null);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDashboard();
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();

                        }
                    });
                }
                // Runs on both branches; a retry calls showProgressbar again from getDashboard.
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // A network or parse failure gets the same retry prompt as an empty body.
                showAlert(null);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDashboard();
                        alertDialog.dismiss();
                    }
                });

                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                });
                hideProgressBar();
            }
        });
    }

    /**
     * Maps menu icon index i to a tile: indices 0 to 6 go to tiles 1 to 7, but index 7 goes to
     * tile 9 and index 8 to tile 8. Indices past 8 are ignored, and a shorter list leaves the
     * later tiles as the layout defines them. For example, eight icons fill tiles 1 to 7 and tile
     * 9 and leave tile 8 untouched.
     */
    private void showData(DashboardDataResponse data) {

        for (int i = 0; i < data.getMenuIcons().size(); i++) {
            switch (i) {
                case 0:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img1);
                    txtName1.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;
                case 1:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img2);
                    txtName2.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    // Badge 2 shows the daily report count; text equal to "0" keeps it hidden and
                    // any other value shows it. Badges 4 and 6 follow the same rule with the event
                    // and gallery counts.
                    btnCount2.setText(data.getDailyReportCount());
                    btnCount2.setVisibility(btnCount2.getText().equals("0") ? View.GONE : View.VISIBLE);
                    break;
                case 2:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img3);
                    txtName3.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;
                case 3:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img4);
                    txtName4.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    btnCount4.setText(data.getEventCount());
                    btnCount4.setVisibility(btnCount4.getText().equals("0") ? View.GONE : View.VISIBLE);
                    break;
                case 4:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img5);
                    txtName5.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;
                case 5:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img6);
                    txtName6.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    btnCount6.setText(data.getGalleryCount());
                    btnCount6.setVisibility(btnCount6.getText().equals("0") ? View.GONE : View.VISIBLE);
                    break;
                case 6:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img7);
                    txtName7.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;
                case 7:
                    // Icon index 7 fills tile 9; nursery(), bound to card_view9, opens menu 7 to
                    // match.
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img9);
                    txtName9.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;
                case 8:
                    Picasso.with(getApplicationContext()).load(data.getMenuIcons().get(i).getMenuIcon()).into(img8);
                    txtName8.setText(data.getMenuIcons().get(i).getMenuTextEng());
                    break;

            }
        }

    }

    /**
     * Each card opens DirectorHomeNew at the index of the icon it displays, so cards 8 and 9 pass
     * 8 and 7 to match showData's swap.
     */
    @OnClick(R.id.card_view1)
    void checkIn() {
        openHomeScreen(0);
    }

    @OnClick(R.id.card_view2)
    void dailyReport() {
        openHomeScreen(1);
    }

    @OnClick(R.id.card_view3)
    void profile() {
        openHomeScreen(2);
    }

    @OnClick(R.id.card_view4)
    void addEvent() {
        openHomeScreen(3);
    }

    @OnClick(R.id.card_view5)
    void payment() {
        openHomeScreen(4);
    }

    @OnClick(R.id.card_view6)
    void gallery() {
        openHomeScreen(5);
    }

    @OnClick(R.id.card_view7)
    void milestones() {
        openHomeScreen(6);
    }

    @OnClick(R.id.card_view8)
    void setting() {
        openHomeScreen(8);
    }

    @OnClick(R.id.card_view9)
    void nursery() {
        openHomeScreen(7);
    }

    /**
     * Passes the stored dashboard response and the chosen menu index to DirectorHomeNew as extras.
     */
    void openHomeScreen(int menu) {
        Intent intent = new Intent(DashboardActivity.this, DirectorHomeNew.class);
        intent.putExtra(DirectorHomeNew.DASHBOARD_DATA, data);
        intent.putExtra(DirectorHomeNew.SELECTED_MENU, menu);
        startActivity(intent);
    }

    /**
     * Asks for confirmation. Yes clears stored user data, starts LoginActivity, and finishes this
     * activity and all below it in the task so back cannot return to the dashboard; No just
     * cancels the dialog.
     */
    @OnClick(R.id.card_view10)
    void logOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.logout_message)).setCancelable(false).setPositiveButton(getString(R.string.alert_dailog_box_message_Yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            final DialogInterface dialog, final int id) {
                        UserPreferences.getInstance().clearLogs();
                        Intent intent = new Intent(DashboardActivity.this,
                                LoginActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(DashboardActivity.this);

                    }
                }).setNegativeButton(R.string.alert_dialog_box_message_No,
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.setTitle(getString(R.string.logoutTitle));
        alert.show();

    }

    /**
     * Finishes this activity and every activity below it in the task instead of returning to a
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        ActivityCompat.finishAffinity(this);
    }
}
