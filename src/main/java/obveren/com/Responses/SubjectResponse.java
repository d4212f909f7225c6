/*
 * Maps a subject and icon list from JSON via Gson, reading the envelope's `data` array into
 * elements of this same class. Each element pairs an icon (ID, subject, path, category) with a
 * class (ID, title, code) and a standard (ID, title), all kept as raw strings.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubjectResponse {
    /**
     * Starts empty, so an envelope without a data key gives an empty list. Elements keep it empty
     * unless they carry their own data key.
     */
    @Expose
    @SerializedName("data")
    private List<SubjectResponse> subjectList = new ArrayList<>();

    /**
     * Each string stays null when its key is missing, since no constructor here sets defaults.
     */
    @Expose
    @SerializedName("iconID")
    private String iconID;

    @Expose
    @SerializedName("iconSubject")
    private String iconSubject;

    @Expose
    @SerializedName("iconPath")
    private String iconPath;

    @Expose
    @SerializedName("classID")
    private String classID;


    @Expose
    @SerializedName("classTitle")
    private String classTitle;
    @Expose
    @SerializedName("classCode")
    private String classCode;


    @Expose
    @SerializedName("iconCategory")
    private String iconCategory;
    @Expose
    @SerializedName("standardID")
    private String standardID;
    @Expose
    @SerializedName("standardTitle")
    private String standardTitle;

    public List<SubjectResponse> getSubjectList() {
        return subjectList;
    }

    /**
     * Stores the given list reference as is; passing null makes getSubjectList return null.
     */
    public void setSubjectList(List<SubjectResponse> subjectList) {
        this.subjectList = subjectList;
    }

    public String getIconID() {
        return iconID;
    }

    public void setIconID(String iconID) {
        this.iconID = iconID;
    }

    public String getIconSubject() {
        return iconSubject;
    }

    public void setIconSubject(String iconSubject) {
        this.iconSubject = iconSubject;
    }

    public String getIconPath() {
        return iconPath;
    }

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

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * The setters only assign; none of them checks or normalises its value.
     */
    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getIconCategory() {
        return iconCategory;
    }

    public String getStandardID() {
        return standardID;
    }

    public void setStandardID(String standardID) {
        this.standardID = standardID;
    }

    public String getStandardTitle() {
        return standardTitle;
    }

    public void setStandardTitle(String standardTitle) {
        this.standardTitle = standardTitle;
    }

    public void setIconCategory(String iconCategory) {
        this.iconCategory = iconCategory;
    }
}
