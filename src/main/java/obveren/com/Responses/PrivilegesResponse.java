/*
 * Maps a school privileges response from JSON via Gson, using one class for every level of the
 * payload. The outer object carries is_success and a `data` object. The data, schoolInfo and
 * directorInfo objects are each parsed as PrivilegesResponse, so any level can hold school
 * details, director details, feature switches, colours and a reminder time. Callers reach nested
 * values by chaining getters such as getData().getSchoolInfo(), and each step returns null when
 * its key is absent. Strings stay exactly as sent; no values are parsed or checked.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivilegesResponse {

    /**
     * Primitive, so an absent key leaves it false; callers cannot tell a missing flag from an
     * explicit false.
     */
    @Expose
    @SerializedName("is_success")
    boolean isSuccess;

    /**
     * School identity and contact strings; each stays null when its key is missing.
     */
    @Expose
    @SerializedName("schoolID")
    String schoolID;
    @Expose
    @SerializedName("schoolName")
    String schoolName;
    @Expose
    @SerializedName("schoolWebsite")
    String schoolWebSite;
    @Expose
    @SerializedName("schoolLogo")
    String schoolLogo;
    @Expose
    @SerializedName("schoolMailID")
    String schoolMailID;
    @Expose
    @SerializedName("contactOne")
    String contactOne;
    @Expose
    @SerializedName("contactTwo")
    String contactTwo;
    @Expose
    @SerializedName("directorID")
    String directorID;
    /**
     * Director fields. The mail key is spelled directorMailId, unlike schoolMailID, and each
     * serialized name must match the server's key exactly.
     */
    @Expose
    @SerializedName("directorName")
    String directorName;

    @Expose
    @SerializedName("directorMailId")
    String directorMailId;
    @Expose
    @SerializedName("directorNote")
    String directorNote;
    /**
     * Feature switches; each is false when its key is absent, since a primitive boolean cannot
     * hold null.
     */
    @Expose
    @SerializedName("dailyReportEnable")
    boolean dailyReportEnable;
    @Expose
    @SerializedName("eventEnable")
    boolean eventEnable;
    @Expose
    @SerializedName("galleryEnable")
    boolean galleryEnable;
    @Expose
    @SerializedName("checkInEnable")
    boolean checkInEnable;

    @Expose
    @SerializedName("nurseryEnable")
    boolean nurseryEnable;
    @Expose
    @SerializedName("showGuardianInfo")
    boolean showGuardianInfo;

    @Expose
    @SerializedName("milestoneEnable")
    boolean milestoneEnable;

    /**
     * Nested objects of this same type; their flags and strings are read from inside those
     * objects, not from the parent level.
     */
    @Expose
    @SerializedName("schoolInfo")
    PrivilegesResponse schoolInfo;
@Expose
    @SerializedName("directorInfo")
    PrivilegesResponse directorInfo;

    /**
     * Colour values are kept as strings exactly as received; no parsing happens here.
     */
    @Expose
    @SerializedName("colorPosition1")
    String colorPosition1;
    @Expose
    @SerializedName("colorPosition2")
    String colorPosition2;
    @Expose
    @SerializedName("colorPosition3")
    String colorPosition3;

    @Expose
    @SerializedName("reminderTime")
    String reminderTime;

    /**
     * Nesting level below the envelope; null if the response has no data key.
     */
    @Expose
    @SerializedName("data")
    PrivilegesResponse data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public PrivilegesResponse getData() {
        return data;
    }

    public void setData(PrivilegesResponse data) {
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

    public boolean isMilestoneEnable() {
        return milestoneEnable;
    }

    /**
     * Stores the value as given; nothing checks its format.
     */
    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public PrivilegesResponse getSchoolInfo() {
        return schoolInfo;
    }

    public boolean isShowGuardianInfo() {
        return showGuardianInfo;
    }

    public void setSchoolInfo(PrivilegesResponse schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public PrivilegesResponse getDirectorInfo() {
        return directorInfo;
    }

    public void setDirectorInfo(PrivilegesResponse directorInfo) {
        this.directorInfo = directorInfo;
    }

public String getSchoolID() {
    return schoolID;
}

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolWebSite() {
        return schoolWebSite;
    }

    public void setSchoolWebSite(String schoolWebSite) {
        this.schoolWebSite = schoolWebSite;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolMailID() {
        return schoolMailID;
    }

    public void setSchoolMailID(String schoolMailID) {
        this.schoolMailID = schoolMailID;
    }

    public String getContactOne() {
        return contactOne;
    }

    public void setContactOne(String contactOne) {
        this.contactOne = contactOne;
    }

    public String getContactTwo() {
        return contactTwo;
    }

    public void setContactTwo(String contactTwo) {
        this.contactTwo = contactTwo;
    }

    public String getDirectorID() {
        return directorID;
    }

    public void setDirectorID(String directorID) {
        this.directorID = directorID;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getDirectorMailId() {
        return directorMailId;
    }

    public void setDirectorMailId(String directorMailId) {
        this.directorMailId = directorMailId;
    }

    public String getDirectorNote() {
        return directorNote;
    }

    public void setDirectorNote(String directorNote) {
        this.directorNote = directorNote;
    }

    public boolean isDailyReportEnable() {
        return dailyReportEnable;
    }

    public void setDailyReportEnable(boolean dailyReportEnable) {
        this.dailyReportEnable = dailyReportEnable;
    }

    public boolean isEventEnable() {
        return eventEnable;
    }

    public void setEventEnable(boolean eventEnable) {
        this.eventEnable = eventEnable;
    }

    public boolean isGalleryEnable() {
        return galleryEnable;
    }

    public void setGalleryEnable(boolean galleryEnable) {
        this.galleryEnable = galleryEnable;
    }

    public boolean isCheckInEnable() {
        return checkInEnable;
    }

    public void setCheckInEnable(boolean checkInEnable) {
        this.checkInEnable = checkInEnable;
    }

    /**
     * nurseryEnable, milestoneEnable, showGuardianInfo and the colour fields have getters but no
     * setters. Outside Gson, they can be changed only by direct field access within this package.
     */
    public boolean isNurseryEnable() {
        return nurseryEnable;
    }

}
