/*
 * Callback for a Retrofit response, a failure message, and retry yes/no.
 */
package obveren.com.CallBackListeners;

import retrofit2.Response;

public interface CallBackApi<T> {
    void onSuccess(Response<T> response);

    void onFailure(String message);

    void onRetryYes();

    void onRetryNo();
}
