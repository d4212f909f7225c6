/*
 * Login screen: it validates the email and password fields, posts them through RestClient, and on
 * success saves the returned data in UserPreferences. It then switches the app locale from the
 * school's language and opens either the director dashboard or the teacher home, depending on the
 * user type. A forgot-password overlay on the same screen sends a reset request for an email
 * address, and the header text is built as coloured HTML from four string resources. Network calls
 * run asynchronously with a progress bar shown from the request until the callback.
 */
package obveren.com.director;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.joanzapata.iconify.fonts.IoniconsModule;

import java.util.Locale;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.UserResponse;
import obveren.com.helperclasses.FontManager;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.UserPreferences;
import obveren.com.helperclasses.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.activity_login_enter_email)
    EditText mEditTextEmail;
    @BindView(R.id.activity_login_enter_password)
    EditText mEditTextPassword;
    @BindView(R.id.activity_login_btnlogin)
    Button mButtonLogin;
    @BindView(R.id.activity_login_forgot_password_textview)
    TextView mTextViewForgotPassword;
    @BindView(R.id.activity_login_black_layout_forgotpassword)
    RelativeLayout mRelativeLayoutForgetPassword;
    @BindView(R.id.activity_login_forgot_password_cross_button)
    Button mButtonCrossHideForgotPassword;
    @BindView(R.id.activity_login_edittext_forgot_password)
    EditText mEdittextEmailForgotPassword;
    @BindView(R.id.activity_login_btn_forgot_password)
    Button mButtonResetPassword;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    /**
     * Holds the raw, untrimmed forgot-password text, captured when the reset button is pressed.
     */
    String strForgotPass;
    String strValidationMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        ButterKnife.bind(this);

        // Permission checks only run on API 23 and up, where runtime permissions exist; the result
        // of isPermissionsAllowed() is not used here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            isPermissionsAllowed();

        }
        setUpViewIcons();

        // Opening the overlay leaves the forgot-password link visible; only the close button below
        // resets both views.
        mTextViewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativeLayoutForgetPassword.setVisibility(View.VISIBLE);
            }
        });


        // Builds three colour spans using font tags, with two line breaks between the second and
        // third strings; the first two strings are trimmed and the last two are not.
        String text = "<font color='#FFA500'>" + getResources().getString(R.string.heading_text1).trim() + "</font> <font color='#060606'>"
                + getResources().getString(R.string.heading_text2).trim() + "<br><br>" +
                getResources().getString(R.string.heading_text3) + "</font> <font color='#6495ED'>" + getResources().getString(R.string.heading_text4) + "</font>";

        // On API 24+ the flag-taking fromHtml overload is used, because the single-argument form
        // is deprecated there; both render the same legacy HTML.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvHeader.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvHeader.setText(Html.fromHtml(text));
        }
        mButtonCrossHideForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRelativeLayoutForgetPassword.setVisibility(View.INVISIBLE);
                mTextViewForgotPassword.setVisibility(View.VISIBLE);
            }
        });

        mButtonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, then connectivity, so an empty field shows its own
                // message even when offline.
                if (validationsLogin()) {
                    if (Utils.isInterNetConnected(LoginActivity.this)) {
                        apiLogin();
                    } else {
                        Utils.showShortToastMessageOnActivity(LoginActivity.this, getString(R.string.internet_message));
                    }

                }
            }
        });

        mButtonResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // emailValidator sees the untrimmed text, while apiForgetPassword sends the
                // trimmed value, so surrounding spaces may affect validation but never reach the
                // server.
                strForgotPass = mEdittextEmailForgotPassword.getText().toString();

                if (Utils.emailValidator(strForgotPass)) {
                    if (Utils.isInterNetConnected(LoginActivity.this)) {
                        apiForgetPassword();
                    } else {
                        Utils.showShortToastMessageOnActivity(LoginActivity.this, getString(R.string.internet_message));
                    }
                } else {
                    Utils.showShortToastMessageOnActivity(LoginActivity.this, getString(R.string.validation_msg_login_activity_forgot_password_enter_username));

                }


            }
        });

    }

    public void setUpViewIcons() {
        // Registering the Ionicons module must come before any IconDrawable that uses its icons is
        // built.
        com.joanzapata.iconify.Iconify.with(new IoniconsModule());

        // setCompoundDrawables uses the drawable's current bounds, which actionBarSize() sets, so
        // the icon is drawn at that size to the left of the text.
        IconDrawable iconDrawable = new IconDrawable(this, IoniconsIcons.ion_ios_person_outline).actionBarSize().colorRes(R.color.caldroid_black);
        mEditTextEmail.setCompoundDrawables(iconDrawable, null, null, null);

        iconDrawable = new IconDrawable(this, IoniconsIcons.ion_ios_locked_outline).actionBarSize().colorRes(R.color.caldroid_black);
        mEditTextPassword.setCompoundDrawables(iconDrawable, null, null, null);

        // The close button shows an icon glyph from a string resource, which renders as an icon
        // only with the Ionicons typeface set on the next line.
        mButtonCrossHideForgotPassword.setText(R.string.icon_ionicon_var_close_circled);
        mButtonCrossHideForgotPassword.setTypeface(FontManager.getTypeFaceFromFontName(getApplicationContext(), FontManager.IONICONFONT));
        mButtonCrossHideForgotPassword.setTextSize(30);
        mButtonCrossHideForgotPassword.setTextColor(ContextCompat.getColor(this, R.color.applicationWhiteColor));
    }


    private void apiLogin() {
        showProgressbar();
        // Email and password are trimmed here, so a field holding only spaces passes
        // validationsLogin() but is sent as an empty string.
        RestClient.get().login(CreativeApp.getInstance().AUTH_KEY,
                mEditTextEmail.getText().toString().trim(),
                mEditTextPassword.getText().toString().trim()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A null body means the HTTP response could not be read as a UserResponse, which
                // includes non-2xx codes, so it gets the generic server error; a readable body
                // with success false shows the server's own message.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        Utils.hideKeyboard(LoginActivity.this);
                        UserResponse userResponse = response.body().getData().getUserInfo();
                        UserResponse schoolDetailResponse = response.body().getData().getSchoolDetail();
                        // The whole data object is saved before the locale is chosen or the next
                        // screen opens, so the home screens can read it from UserPreferences.
                        UserPreferences.getInstance().savePreference(response.body().getData());

                        // The comparison is case-insensitive for "english": "English" maps to
                        // "en", and any other value, such as "French", maps to "fr".
                        if (schoolDetailResponse.getSchoolLang().toLowerCase().equals("english")) {
                            setLocale("en");
                        } else {
                            setLocale("fr");

                        }

                        // Only the exact string "director" opens DashboardActivity; every other
                        // user type goes to TeacherHomeNew.
                        if (userResponse.getUserType().equals("director")) {
                            Intent intent = new Intent(LoginActivity.this, DashboardActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, TeacherHomeNew.class);
                            startActivity(intent);
                            finish();

                        }

                    } else {
                        Toast.makeText(LoginActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
                }
                // Runs after every onResponse branch, so the progress bar is hidden whether login
                // succeeded, was rejected, or returned no body.
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }
        });

    }


    private void apiForgetPassword() {
        showProgressbar();
        RestClient.get().forgetPassword(CreativeApp.getInstance().AUTH_KEY,
                mEdittextEmailForgotPassword.getText().toString().trim()).enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                if (response.body() != null) {
                    // Only a successful reset hides the overlay; on failure the overlay stays open
                    // so the address can be corrected, and the server's message is shown either
                    // way.
                    if (response.body().isSuccess()) {
                        mRelativeLayoutForgetPassword.setVisibility(View.INVISIBLE);
                    }
                    Utils.hideKeyboard(LoginActivity.this);
                    Utils.showShortToastMessageOnActivity(LoginActivity.this, response.body().getMessage());
                } else {
                    Toast.makeText(LoginActivity.this, CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
                }
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                Utils.showShortToastMessageOnActivity(LoginActivity.this, t.getMessage());
                hideProgressBar();
            }
        });

    }


    /**
     * Applies the locale to this app's Resources and finishes LoginActivity, so the home screen
     * started next is inflated with the new strings.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);//Set Selected Locale
        Resources resources = getResources();//Get the resources
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();//Get display Matrix Object
        Configuration configuration = resources.getConfiguration();//Get configuration Object
        // This sets the deprecated public locale field of the shared Configuration object, and
        // then updateConfiguration applies it to this Resources instance.
        configuration.locale = myLocale;
        resources.updateConfiguration(configuration, displayMetrics);//update configuration

        finish(); //Finish this Activity
    }

    public Boolean validationsLogin() {

        // Uses the raw length, so whitespace-only input counts as filled; the email field is
        // checked first, so an empty email hides any password error.
        if (mEditTextEmail.getText().toString().length() == 0) {
            Utils.showShortToastMessageOnActivity(this, getString(R.string.validation_msg_login_activity_enter_username));
            return false;
        } else if (mEditTextPassword.getText().length() == 0) {
            Utils.showShortToastMessageOnActivity(this, getString(R.string.validation_msg_login_activity_enter_password));
            return false;
        }

        return true;
    }

    private void logUser() {
        // The Crashlytics user email slot is given the stored user type, and the user name slot is
        // given the stored user name.
        Crashlytics.setUserEmail(UserPreferences.getInstance().getUserType());
        Crashlytics.setUserName(UserPreferences.getInstance().getUserName());
    }

}
