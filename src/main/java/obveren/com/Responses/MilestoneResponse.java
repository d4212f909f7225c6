/*
 * Models a milestone tree read from JSON by Gson. The same type serves as the reply wrapper, as a
 * level with its title, description and icon, and as an evaluation entry with marks. The "data"
 * list, the "subjectLevel2" list and the three evaluation-mark records all hold further
 * MilestoneResponse objects. writeToParcel walks the whole tree, and the Parcel constructor
 * rebuilds it in the same field order, so the tree can pass between Android components as a
 * Parcelable.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MilestoneResponse implements Parcelable {
    /**
     * Starts as an empty list, so getData returns an empty list rather than null until something
     * replaces it.
     */
    @Expose
    @SerializedName("data")
    private List<MilestoneResponse>data=new ArrayList<>();
    public List<MilestoneResponse> getData() {
        return data;
    }

    public void setData(List<MilestoneResponse> data) {
        this.data = data;
    }
    @Expose
    @SerializedName("levelID")
    private String levelID;
    @Expose
    @SerializedName("levelTitle")
    private String levelTitle;
    @Expose
    @SerializedName("levelDesc")
    private String levelDesc;
    /**
     * Flag read from the "isMarks" key; its setter is setMarks(boolean), an overload that sits
     * next to setMarks(String) for the marks field.
     */
    @Expose
    @SerializedName("isMarks")
    private boolean isMarks;
    @Expose
    @SerializedName("iconID")
    private String iconID;
    @Expose
    @SerializedName("subject_image")
    private String subjectImage;

    @Expose
    @SerializedName("iconPath")
    private String iconPath;

    @Expose
    @SerializedName("milestoneID")
    private String milestoneID;

    @Expose
    @SerializedName("evaluationID")
    private String evaluationID;

    @Expose
    @SerializedName("marks")
    private String marks;

    @Expose
    @SerializedName("subjectMarks1")
    private String subjectMarks1 ;
    @Expose
    @SerializedName("subjectMarks2")
    private String subjectMarks2 ;
    @Expose
    @SerializedName("subjectMarks3")
    private String subjectMarks3 ;
    /**
     * Unlike data, this list has no initial value, so it is null until Gson or setLevel2List fills
     * it; writeTypedList and createTypedArrayList carry that null through a Parcel round trip.
     */
    @Expose
    @SerializedName("subjectLevel2")
    private List<MilestoneResponse> level2List ;
    /**
     * Three nested records of this same type; each is written with its class name by
     * writeParcelable and may be null.
     */
    @Expose
    @SerializedName("evaluationMarks1")
    private MilestoneResponse evaluationMarks1 ;
    @Expose
    @SerializedName("evaluationMarks2")
    private MilestoneResponse evaluationMarks2 ;
    @Expose
    @SerializedName("evaluationMarks3")
    private MilestoneResponse evaluationMarks3 ;

    /**
     * No-argument constructor for creating an object by hand and then filling it through setters.
     */
    public MilestoneResponse() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them: the data list first, then the
     * scalar fields, then level2List, then the three nested records. Shifting any one read
     * misaligns every value after it.
     */
    protected MilestoneResponse(Parcel in) {
        data = in.createTypedArrayList(CREATOR);
        levelID = in.readString();
        levelTitle = in.readString();
        levelDesc = in.readString();
        // A byte other than 0 means true, matching the 1 or 0 written for isMarks.
        isMarks = in.readByte() != 0;
        iconID = in.readString();
        subjectImage = in.readString();
        iconPath = in.readString();
        milestoneID = in.readString();
        evaluationID = in.readString();
        marks = in.readString();
        subjectMarks1 = in.readString();
        subjectMarks2 = in.readString();
        subjectMarks3 = in.readString();
        level2List = in.createTypedArrayList(CREATOR);
        // The class loader lets the Parcel resolve the class name that writeParcelable stored
        // ahead of each record.
        evaluationMarks1 = in.readParcelable(MilestoneResponse.class.getClassLoader());
        evaluationMarks2 = in.readParcelable(MilestoneResponse.class.getClassLoader());
        evaluationMarks3 = in.readParcelable(MilestoneResponse.class.getClassLoader());

    }

    public static final Creator<MilestoneResponse> CREATOR = new Creator<MilestoneResponse>() {
        @Override
        public MilestoneResponse createFromParcel(Parcel in) {
            return new MilestoneResponse(in);
        }

        @Override
        public MilestoneResponse[] newArray(int size) {
            return new MilestoneResponse[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance as the field.
     */
    public static Parcelable.Creator<MilestoneResponse> getCREATOR() {
        return CREATOR;
    }

    public String getSubjectMarks1() {
        return subjectMarks1;
    }

    public void setSubjectMarks1(String subjectMarks1) {
        this.subjectMarks1 = subjectMarks1;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public String getSubjectMarks2() {
        return subjectMarks2;
    }

    public void setSubjectMarks2(String subjectMarks2) {
        this.subjectMarks2 = subjectMarks2;
    }

    public String getSubjectMarks3() {
        return subjectMarks3;
    }

    public void setSubjectMarks3(String subjectMarks3) {
        this.subjectMarks3 = subjectMarks3;
    }

    public String getMilestoneID() {
        return milestoneID;
    }

    public void setMilestoneID(String milestoneID) {
        this.milestoneID = milestoneID;
    }

    public String getEvaluationID() {
        return evaluationID;
    }

    public void setEvaluationID(String evaluationID) {
        this.evaluationID = evaluationID;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public MilestoneResponse getEvaluationMarks1() {
        return evaluationMarks1;
    }

    public void setEvaluationMarks1(MilestoneResponse evaluationMarks1) {
        this.evaluationMarks1 = evaluationMarks1;
    }

    public MilestoneResponse getEvaluationMarks2() {
        return evaluationMarks2;
    }

    public void setEvaluationMarks2(MilestoneResponse evaluationMarks2) {
        this.evaluationMarks2 = evaluationMarks2;
    }

    public MilestoneResponse getEvaluationMarks3() {
        return evaluationMarks3;
    }

    public void setEvaluationMarks3(MilestoneResponse evaluationMarks3) {
        this.evaluationMarks3 = evaluationMarks3;
    }

    public String getLevelID() {
        return levelID;
    }

    public void setLevelID(String levelID) {
        this.levelID = levelID;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public boolean isMarks() {
        return isMarks;
    }

    /**
     * Sets the isMarks flag, not the marks string, which is changed through setMarks(String).
     */
    public void setMarks(boolean marks) {
        isMarks = marks;
    }

    public String getIconID() {
        return iconID;
    }

    public void setIconID(String iconID) {
        this.iconID = iconID;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public List<MilestoneResponse> getLevel2List() {
        return level2List;
    }

    public void setLevel2List(List<MilestoneResponse> level2List) {
        this.level2List = level2List;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed lists are written without element class names, so the reader must use CREATOR for
        // them, while the evaluation records below go through writeParcelable with their class
        // name.
        dest.writeTypedList(data);
        dest.writeString(levelID);
        dest.writeString(levelTitle);
        dest.writeString(levelDesc);
        dest.writeByte((byte) (isMarks ? 1 : 0));
        dest.writeString(iconID);
        dest.writeString(subjectImage);
        dest.writeString(iconPath);
        dest.writeString(milestoneID);
        dest.writeString(evaluationID);
        dest.writeString(marks);
        dest.writeString(subjectMarks1);
        dest.writeString(subjectMarks2);
        dest.writeString(subjectMarks3);
        dest.writeTypedList(level2List);
        dest.writeParcelable(evaluationMarks1, flags);
        dest.writeParcelable(evaluationMarks2, flags);
        dest.writeParcelable(evaluationMarks3, flags);
    }
}
