/*
 * Carries a teacher home-screen response parsed by Gson and passes it between Android components
 * as a Parcelable. The envelope holds is_success, a message and a `data` object of this same type.
 * The data object carries menu icons, class info, a student list, a reminder time and three colour
 * strings. writeToParcel and the Parcel constructor stay aligned field by field, recursing into
 * data, the icons, the class info and the students.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeResponse implements Parcelable {

    @Expose
    @SerializedName("is_success")
    boolean isSuccess;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("reminderTime")
    private String reminderTime;

    @Expose
    @SerializedName("colorPosition1")
    private String colorPosition1;
    @Expose
    @SerializedName("colorPosition2")
    private String colorPosition2;
    @Expose
    @SerializedName("colorPosition3")
    private String colorPosition3;

    /**
     * The JSON key is all lowercase, menuicons. The list starts empty, so a missing key gives an
     * empty list.
     */
    @Expose
    @SerializedName("menuicons")
    private List<MenuIconResponse> menuIcons = new ArrayList<>();

    @Expose
    @SerializedName("data")
    TeacherHomeResponse data;

    /**
     * Written with writeParcelable, so ClassListResponse must itself implement Parcelable.
     */
    @Expose
    @SerializedName("classInfo")
    ClassListResponse classInfo;

    /**
     * Filled from the studentInfo key despite the field name; starts empty when the key is
     * missing.
     */
    @Expose
    @SerializedName("studentInfo")
    private List<StudentListResponse> studentList = new ArrayList<>();

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TeacherHomeResponse getData() {
        return data;
    }

    public void setData(TeacherHomeResponse data) {
        this.data = data;
    }

    public TeacherHomeResponse() {
    }

    /**
     * Values are read in the order writeToParcel writes them: flag, message, data, menu icons,
     * class info, students, reminder time, colours. Any change must be made on both sides.
     */
    protected TeacherHomeResponse(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isSuccess = in.readByte() != 0;
        message = in.readString();
        // Nested object of this same type, rebuilt recursively. writeParcelable writes a null
        // marker when data is null, so it reads back as null.
        data = in.readParcelable(TeacherHomeResponse.class.getClassLoader());
        // Typed list read through MenuIconResponse.CREATOR, which pairs with writeTypedList on the
        // write side.
        menuIcons = in.createTypedArrayList(MenuIconResponse.CREATOR);
        classInfo = in.readParcelable(ClassListResponse.class.getClassLoader());
        studentList = new ArrayList<>();
        // Untyped list, so the element class loader is passed to let each StudentListResponse be
        // recreated.
        in.readList(studentList, StudentListResponse.class.getClassLoader());
        reminderTime = in.readString();
        colorPosition1 = in.readString();
        colorPosition2 = in.readString();
        colorPosition3 = in.readString();
    }



    public static final Creator<TeacherHomeResponse> CREATOR = new Creator<TeacherHomeResponse>() {
        @Override
        public TeacherHomeResponse createFromParcel(Parcel in) {
            return new TeacherHomeResponse(in);
        }

        @Override
        public TeacherHomeResponse[] newArray(int size) {
            return new TeacherHomeResponse[size];
        }
    };

    public String getReminderTime() {
        return reminderTime;
    }

    public String getColorPosition1() {
        return colorPosition1;
    }

    public String getColorPosition2() {
        return colorPosition2;
    }

    public String getColorPosition3() {
        return colorPosition3;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }
    public List<MenuIconResponse> getMenuIcons() {
        return menuIcons;
    }

    public void setMenuIcons(List<MenuIconResponse> menuIcons) {
        this.menuIcons = menuIcons;
    }


    public ClassListResponse getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassListResponse classInfo) {
        this.classInfo = classInfo;
    }

    public List<StudentListResponse> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListResponse> studentList) {
        this.studentList = studentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes fixes the order in which the Parcel constructor reads.
        parcel.writeByte((byte) (isSuccess ? 1 : 0));
        parcel.writeString(message);
        parcel.writeParcelable(data, i);
        // writeTypedList stores no class names, so reading the list back needs the matching
        // CREATOR.
        parcel.writeTypedList(menuIcons);
        parcel.writeParcelable(classInfo, i);
        parcel.writeList(studentList);
        parcel.writeString(reminderTime);
        parcel.writeString(colorPosition1);
        parcel.writeString(colorPosition2);
        parcel.writeString(colorPosition3);
    }

}
