/*
 * Gson fills one instance for each JSON object in the login reply, so each level sets only its own
 * keys and leaves the rest null or false. The user's ID is reached by chaining, as in
 * getData().getUserInfo().getUserId(). A missing level makes that chain throw a
 * NullPointerException.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login answer. The wrapper, its "data", the user info and the school detail are all this
 * type.
 */
public class UserResponse {
    /**
     * Set only on the top level. It is false on the nested levels even when login worked.
     */
    @Expose
    @SerializedName("is_success")
    boolean isSuccess;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("data")
    UserResponse data;

    @Expose
    @SerializedName("userInfo")
    UserResponse userInfo;

    @Expose
    @SerializedName("schoolDetail")
    UserResponse schoolDetail;

    /**
     * The JSON key is "userID" while the field and getter use userId. The same holds for
     * "schoolID" and schoolId.
     */
    @Expose
    @SerializedName("userID")
    String userId;

    @Expose
    @SerializedName("userType")
    String userType;

    @Expose
    @SerializedName("userName")
    String userName;

    @Expose
    @SerializedName("userIcon")
    String userIcon;

    @Expose
    @SerializedName("schoolID")
    String schoolId;

    @Expose
    @SerializedName("schoolName")
    String schoolName;

    @Expose
    @SerializedName("schoolLogo")
    String schoolLogo;

    @Expose
    @SerializedName("schoolLang")
    String schoolLang;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public UserResponse getData() {
        return data;
    }

    public UserResponse getUserInfo() {
        return userInfo;
    }

    public UserResponse getSchoolDetail() {
        return schoolDetail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolLang() {
        return schoolLang;
    }
}
