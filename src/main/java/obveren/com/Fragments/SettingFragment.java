package obveren.com.Fragments;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import java.util.List;

import obveren.com.Responses.PostResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.director.BaseActivity;
import obveren.com.helperclasses.ScreenCallback;
import retrofit2.Call;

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
        call.enqueue(new ScreenCallback<T>((BaseActivity) getActivity()) {
            @Override
            public void onBody(T body) {
                if (isAdded()) {
                    answer(body);
                }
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
