/*
 * One entry of a class list: id, title, icon and code strings mapped by Gson and made Parcelable
 * so it can be passed between components.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassListResponse implements Parcelable {
    @Expose
    @SerializedName("classID")
    private String classID;
    @Expose
    @SerializedName("classTitle")
    private String classTitle;
    @Expose
    @SerializedName("classIcon")
    private String classIcon;

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public String getClassIcon() {
        return classIcon;
    }

    public void setClassIcon(String classIcon) {
        this.classIcon = classIcon;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * Declared after its accessors, but it is still the fourth string in the parcel, after
     * classIcon.
     */
    @Expose
    @SerializedName("classCode")
    private String classCode;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classID);
        dest.writeString(classTitle);
        dest.writeString(classIcon);
        dest.writeString(classCode);
    }

    /**
     * The no-argument constructor lets instances be built without a Parcel, for example by Gson.
     */
    public ClassListResponse() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them, so changing either side alone
     * shifts every value.
     */
    protected ClassListResponse(Parcel in) {
        classID = in.readString();
        classTitle = in.readString();
        classIcon = in.readString();
        classCode = in.readString();
    }

    public static final Creator<ClassListResponse> CREATOR = new Creator<ClassListResponse>() {
        @Override
        public ClassListResponse createFromParcel(Parcel in) {
            return new ClassListResponse(in);
        }

        @Override
        public ClassListResponse[] newArray(int size) {
            return new ClassListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
