/*
 * Gson mapping for the class list reply, which also carries school settings: three theme colours,
 * a reminder time and four feature toggles. The outer object holds the payload under data, parsed
 * with this same class, and the payload's classes key lists ClassListResponse entries. Unlike
 * those entries, this type is not Parcelable.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassResponse {
    @Expose
    @SerializedName("data")
    private ClassResponse data;
    /**
     * Starts as an empty list, so getClassList() gives an empty list, not null, unless the reply
     * or setClassList provides another value.
     */
    @Expose
    @SerializedName("classes")
    private List<ClassListResponse> classList = new ArrayList<>();
    /**
     * The colour positions are filled only from JSON: they have getters but no setters.
     */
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
     * The reminder time is kept as a raw string, and no format is checked here.
     */
    @Expose
    @SerializedName("reminderTime")
    private String reminderTime;
    /**
     * The JSON keys lack the is prefix the fields use, and SerializedName links them. A missing
     * key leaves a flag false.
     */
    @Expose
    @SerializedName("eventEnable")
    private boolean isEventEnable;
    @Expose
    @SerializedName("galleryEnable")
    private boolean isGalleryEnable;
    @Expose
    @SerializedName("checkInEnable")
    private boolean isCheckInEnable;
    @Expose
    @SerializedName("dailyReportEnable")
    private boolean isDailyReportEnable;

    public ClassResponse getData() {
        return data;
    }

    public void setData(ClassResponse data) {
        this.data = data;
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

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public boolean isEventEnable() {
        return isEventEnable;
    }

    public void setEventEnable(boolean eventEnable) {
        isEventEnable = eventEnable;
    }

    public boolean isGalleryEnable() {
        return isGalleryEnable;
    }

    public void setGalleryEnable(boolean galleryEnable) {
        isGalleryEnable = galleryEnable;
    }

    public boolean isCheckInEnable() {
        return isCheckInEnable;
    }

    public void setCheckInEnable(boolean checkInEnable) {
        isCheckInEnable = checkInEnable;
    }

    public boolean isDailyReportEnable() {
        return isDailyReportEnable;
    }

    public void setDailyReportEnable(boolean dailyReportEnable) {
        isDailyReportEnable = dailyReportEnable;
    }

    public List<ClassListResponse> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListResponse> classList) {
        this.classList = classList;
    }


}
