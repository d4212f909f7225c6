/*
 * Stateless static helpers used by screens for connectivity, input checks, the soft keyboard,
 * view-tree enabling and Picasso image loading. The only field is the precompiled email pattern,
 * which is built once and reused by every validation.
 */
package obveren.com.helperclasses;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.regex.Pattern;

import obveren.com.director.R;

public class Utils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isInterNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showShortToastMessageOnActivity(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean emailValidator(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void picasso(Context context, String url, ImageView imageView) {
        picasso(context, url, imageView, false);
    }

    /**
     * Loads url into imageView, the placeholder while loading, on error and for an empty url.
     * fitInside scales the whole image into the view.
     */
    public static void picasso(Context context, String url, ImageView imageView, boolean fitInside) {
        // A null or blank url never reaches Picasso. The placeholder is set directly instead.
        if (url == null || url.trim().isEmpty()) {
            imageView.setImageResource(R.drawable.place_holder);
            return;
        }
        RequestCreator request = Picasso.with(context).load(url).placeholder(R.drawable.place_holder).error(R.drawable.place_holder);
        if (fitInside) {
            // fit holds the load until the view has been measured, so the image is scaled to the
            // laid-out size.
            request.fit().centerInside();
        }
        request.into(imageView);
    }

    /**
     * The lower-case text after the last dot, or "" without one.
     */
    public static String getExtension(String path) {
        // Only the last dot counts. For example "photo.PNG" gives "png", "a.b.jpg" gives "jpg",
        // and "README" gives "".
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase();
    }

    /**
     * Enables or disables the group and every view inside it.
     */
    public static void disableEnableControls(boolean enable, ViewGroup group) {
        group.setEnabled(enable);
        // Recursion reaches nested groups at any depth, and each group is set before its own
        // children.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }
}
