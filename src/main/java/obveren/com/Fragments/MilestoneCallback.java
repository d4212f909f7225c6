package obveren.com.Fragments;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import obveren.com.Models.CreativeApp;
import obveren.com.director.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The milestone screens' answers: progress until the answer, a body to onAnswer, else a toast.
 */
abstract class MilestoneCallback<T> implements Callback<T> {
    final BaseActivity activity;

    MilestoneCallback(Fragment fragment) {
        activity = (BaseActivity) fragment.getActivity();
        activity.showProgressbar();
    }

    abstract void onAnswer(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        activity.hideProgressBar();
        if (response.body() != null) {
            onAnswer(response.body());
        } else {
            Toast.makeText(activity, CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.hideProgressBar();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
