/*
 * Maps a student profile response from JSON via Gson, with one class for each nesting level. The
 * outer object carries is_success and `data`. The child_info object is again a ProfileResponse and
 * holds student details, class and standard identifiers, and plan texts. The guardian_info array
 * becomes a list of GuardianListResponse. Callers chain getters such as getData().getChildInfo()
 * and must expect null at each step where a key is absent.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileResponse {
    /**
     * Primitive, so a missing key reads as false.
     */
    @Expose
    @SerializedName("is_success")
    boolean isSuccess;
    @Expose
    @SerializedName("studentID")
    private String studentID;
    @Expose
    @SerializedName("studentName")
    private String studentName;
    @Expose
    @SerializedName("studentPic")
    private String studentPic;
    @Expose
    @SerializedName("studentDOB")
    private String studentDOB;
    /**
     * The medical record and the three plan fields are held as plain strings; no structure is
     * imposed here.
     */
    @Expose
    @SerializedName("studentMedicalRecord")
    private String studentMedicalRecord;
    @Expose
    @SerializedName("studentTransportPlan")
    private String studentTransportPlan;
    @Expose
    @SerializedName("studentMealPlan")
    private String studentMealPlan;
    @Expose
    @SerializedName("studentChildCarePlan")
    private String studentChildCarePlan;

    /**
     * Same type nested one level down; its fields are filled only from inside the child_info
     * object.
     */
    @Expose
    @SerializedName("child_info")
    ProfileResponse childInfo;


    @Expose
    @SerializedName("classID")
    private String classID;
    @Expose
    @SerializedName("classTitle")
    private String classTitle;
    @Expose
    @SerializedName("standardID")
    private String standardID;
    @Expose
    @SerializedName("standardTitle")
    private String standardTitle;
    /**
     * False when absent; it has a getter but no setter in this class.
     */
    @Expose
    @SerializedName("showGuardianInfo")
    boolean showGuardianInfo;

    /**
     * The class keeps the default constructor, which Gson runs, so this initializer applies and a
     * missing key gives an empty list rather than null.
     */
    @Expose
    @SerializedName("guardian_info")
    List<GuardianListResponse> guardianList=new ArrayList<>();

    /**
     * Envelope payload; null if the key is missing.
     */
    @Expose
    @SerializedName("data")
    ProfileResponse data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public ProfileResponse getData() {
        return data;
    }

    public void setData(ProfileResponse data) {
        this.data = data;
    }

    public boolean isShowGuardianInfo() {
        return showGuardianInfo;
    }

    public ProfileResponse getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(ProfileResponse childInfo) {
        this.childInfo = childInfo;
    }

    public List<GuardianListResponse> getGuardianList() {
        return guardianList;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setGuardianList(List<GuardianListResponse> guardianList) {
        this.guardianList = guardianList;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }

    public String getStudentDOB() {
        return studentDOB;
    }

    public void setStudentDOB(String studentDOB) {
        this.studentDOB = studentDOB;
    }

    public String getStudentMedicalRecord() {
        return studentMedicalRecord;
    }

    public void setStudentMedicalRecord(String studentMedicalRecord) {
        this.studentMedicalRecord = studentMedicalRecord;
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

    public String getStudentChildCarePlan() {
        return studentChildCarePlan;
    }

    public void setStudentChildCarePlan(String studentChildCarePlan) {
        this.studentChildCarePlan = studentChildCarePlan;
    }

    public String getStudentMealPlan() {
        return studentMealPlan;
    }

    public void setStudentMealPlan(String studentMealPlan) {
        this.studentMealPlan = studentMealPlan;
    }

    public String getStudentTransportPlan() {
        return studentTransportPlan;
    }

    public void setStudentTransportPlan(String studentTransportPlan) {
        this.studentTransportPlan = studentTransportPlan;
    }


}
