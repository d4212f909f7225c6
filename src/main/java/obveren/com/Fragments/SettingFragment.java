package obveren.com.Fragments;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import java.util.List;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A settings screen: load() asks for its data and show() lists it; an add or a save toasts the
 * server's message and, when it worked, loads the screen again.
 */
public abstract class SettingFragment extends Fragment {

    abstract void load();

    void show(List<SubjectResponse> list) {
    }

    /**
     * Sends call with the progress shown; its body goes to answer() while the screen is open.
     */
    <T> void send(Call<T> call) {
        final BaseActivity activity = (BaseActivity) getActivity();
        activity.showProgressbar();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                activity.hideProgressBar();
                if (response.body() == null) {
                    Toast.makeText(activity, CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
                } else if (isAdded()) {
                    answer(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                activity.hideProgressBar();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void answer(Object body) {
        if (body instanceof SubjectResponse) {
            show(((SubjectResponse) body).getSubjectList());
            return;
        }
        toast(((PostResponse) body).getMessage());
        if (((PostResponse) body).isSuccess()) {
            load();
        }
    }

    void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
