/*
 * Shared base for the app's activities. It owns one ProgressDialog and the most recent
 * AlertDialog, and offers helpers to show them, to check and request camera and storage
 * permissions, and to wrap strings as text/plain request bodies. The progress dialog is created in
 * onCreate, so subclasses must call super.onCreate before showProgressbar. The alert helpers show
 * their dialog with empty button listeners, so a caller can then fetch its buttons and attach its
 * own handling.
 */
package obveren.com.director;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseActivity extends AppCompatActivity {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_EDITOR = 2;
    public static final int VIEW_TYPE_NEW_FOLDER = 3;
    public static final int VIEW_HEADER = 4;
    public static final int VIEW_TYPE_GRID = 5;

    public static final int REFRESH_ACTIVITY = 9;
    public static final int REFRESH_LIST = 10;
    public static final int PROJECT_DETAIL = 11;
    public static final int GET_FILE = 12;
    public static final int REFRESH = 13;

    /**
     * Request code passed to every requestPermissions call made by isPermissionsAllowed, so the
     * permission result can be matched to it.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;


    /**
     * Created in onCreate and reused by every showProgressbar call; alertDialog holds only the
     * dialog from the latest showAlert call, replacing any earlier one.
     */
    public ProgressDialog progressDialog;
    public AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
    }

    public void showProgressbar() {

        // The loading message is set only when the dialog is not already up, so a repeated call
        // leaves the current message; the title and the non-cancelable flag are set every time.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.msg_loading_image));
        }

        progressDialog.setTitle(getString(R.string.pleaseWait));
        progressDialog.setCancelable(false);
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    /**
     * Shows a non-cancelable retry prompt titled with the given text, or "Server Error" when null.
     * Both buttons have empty listeners, so the dialog just closes unless the caller replaces
     * their handling through alertDialog.getButton, which works because show() has already run.
     */
    public void showAlert(String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(title != null ? title : "Server Error")
                .setMessage("Can you retry?")
                .setPositiveButton(getString(R.string.alert_dailog_box_message_Yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        })

                .setNegativeButton(getString(R.string.alert_dialog_box_message_No),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        })

                .setCancelable(false);
        alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Same pattern as the one-argument version, but a null title or message falls back to the
     * internet string resources, and any exception while building or showing is caught and
     * discarded.
     */
    public void showAlert(String title, String message) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(title != null ? title : getString(R.string.internetTitle))
                    .setMessage(message != null ? message : getString(R.string.internetMessage))
                    .setPositiveButton(getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            })

                    .setNegativeButton(getString(R.string.no),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            })

                    .setCancelable(false);
            alertDialog = dialog.create();
            alertDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Hiding the progress dialog here keeps it from staying up once the activity is no longer in
     * front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideProgressBar();
    }

    /**
     * Returns true only when camera, read storage and write storage are all granted; otherwise it
     * starts a request and returns false. Missing permissions for which addPermission returned
     * false are named in an Allow/Deny prompt, and Allow requests every missing one; if none
     * returned false, it requests directly. Example: camera granted, read storage missing with
     * rationale false, write storage missing with rationale true gives permissionsList [READ,
     * WRITE], and the prompt names only "Read Storage" but Allow requests both.
     */
    public boolean isPermissionsAllowed() {
        final List<String> permissionsList = new ArrayList<>();
        List<String> permissions = new ArrayList<String>();
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissions.add("Camera\n");
        if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
            permissions.add("Read Storage\n");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissions.add("Write Storage\n");

        if (permissionsList.size() > 0) {
            if (permissions.size() > 0) {
                String message = "Allow App the following permissions\n\n" + permissions.get(0);
                for (int i = 1; i < permissions.size(); i++)
                    message = message + permissions.get(i);
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
                return false;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Deny has a null listener, so it only closes the prompt and no request is made.
     */
    public void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(BaseActivity.this)
                .setMessage(message)
                .setPositiveButton("Allow", okListener)
                .setNegativeButton("Deny", null)
                .create()
                .show();
    }

    /**
     * Returns true when the permission is already granted; otherwise it adds the permission to
     * permissionsList and returns shouldShowRequestPermissionRationale for it.
     */
    public boolean addPermission(List<String> permissionsList, String permission) {
        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            return shouldShowRequestPermissionRationale(permission);
        }
        return true;
    }

    /**
     * Wraps a string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody requestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"),
                value);
    }
}
