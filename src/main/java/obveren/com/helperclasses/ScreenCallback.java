/*
 * Ties one Retrofit request to a screen's progress bar: the constructor shows it, and either
 * outcome hides it before acting. A transport failure or a missing body ends in a short toast, and
 * only a non-null body reaches the subclass's onBody.
 */
package obveren.com.helperclasses;

import android.widget.Toast;

import obveren.com.Models.CreativeApp;
import obveren.com.director.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the progress bar until the answer; toasts a missing body or a failure, else hands the body
 * to onBody.
 */
public abstract class ScreenCallback<T> implements Callback<T> {
    protected BaseActivity activity;

    public ScreenCallback(BaseActivity activity) {
        this.activity = activity;
        activity.showProgressbar();
    }

    public abstract void onBody(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        activity.hideProgressBar();
        // Retrofit gives a null body for error statuses, so those end up in the server-error toast
        // as well.
        if (response.body() == null) {
            Toast.makeText(activity, CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
        } else {
            onBody(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.hideProgressBar();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
