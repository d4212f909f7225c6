package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a call that only reports whether it worked, and why not.
 */
public class PostResponse {
    @Expose
    @SerializedName("is_success")
    boolean isSuccess;

    @Expose
    @SerializedName("message")
    String message;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
