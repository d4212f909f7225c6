/*
 * Holds one child's ID, name, picture and that day's AM and PM flags. Gson fills it from the keys
 * named in @SerializedName, and it travels between Android components as a Parcelable. Only the
 * two presence flags can change after parsing.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child, with the day's morning and afternoon presence.
 */
public class StudentListResponse implements Parcelable {
    @Expose
    @SerializedName("studentID")
    private String studentID;
    @Expose
    @SerializedName("studentName")
    private String studentName;
    @Expose
    @SerializedName("studentPic")
    private String studentPic;
    /**
     * Read from the "am" key; when the key is missing the flag stays false.
     */
    @Expose
    @SerializedName("am")
    private boolean presentAm;
    @Expose
    @SerializedName("pm")
    private boolean presentPm;

    public String getStudentID() {
        return studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public boolean isPresentAm() {
        return presentAm;
    }

    public void setPresentAm(boolean presentAm) {
        this.presentAm = presentAm;
    }

    public boolean isPresentPm() {
        return presentPm;
    }

    public void setPresentPm(boolean presentPm) {
        this.presentPm = presentPm;
    }

    /**
     * The order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentID);
        dest.writeString(studentName);
        dest.writeString(studentPic);
        // Each boolean goes into the parcel as a single byte, 1 or 0.
        dest.writeByte((byte) (presentAm ? 1 : 0));
        dest.writeByte((byte) (presentPm ? 1 : 0));
    }

    protected StudentListResponse(Parcel in) {
        studentID = in.readString();
        studentName = in.readString();
        studentPic = in.readString();
        // Any nonzero byte reads back as true.
        presentAm = in.readByte() != 0;
        presentPm = in.readByte() != 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Creator<StudentListResponse> CREATOR = new Creator<StudentListResponse>() {
        @Override
        public StudentListResponse createFromParcel(Parcel in) {
            return new StudentListResponse(in);
        }

        @Override
        public StudentListResponse[] newArray(int size) {
            return new StudentListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }
}
