/*
 * Wraps a milestone reply for one subject, filled by Gson. The "data" key holds another object of
 * this same type, and each object can carry a third-level subject list, three evaluation-mark
 * records and a milestone id. The type is also Parcelable: it writes and reads its six fields in
 * one fixed order and hands the nested MilestoneResponse parts to that class's own parceling.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MilestoneSubjectResponse implements Parcelable {
/**
 * Nested object of this same type; it is written with writeParcelable, so a null value survives a
 * Parcel round trip as null.
 */
@Expose
@SerializedName("data")
private MilestoneSubjectResponse data;
    @Expose
    @SerializedName("evaluationMarks1")
    private MilestoneResponse evaluationMarks1 ;
    @Expose
    @SerializedName("evaluationMarks2")
    private MilestoneResponse evaluationMarks2 ;
    @Expose
    @SerializedName("evaluationMarks3")
    private MilestoneResponse evaluationMarks3 ;
    @Expose
    @SerializedName("subjectLevel3")
    private List<MilestoneResponse> subjectLevelList;
    @Expose
    @SerializedName("milestoneID")
    private String milestoneID;

    /**
     * The only constructor; it reads data, the subject list, the three evaluation records and
     * milestoneID in the order writeToParcel writes them, so both must change together.
     */
    public MilestoneSubjectResponse(Parcel in) {
        data = in.readParcelable(MilestoneSubjectResponse.class.getClassLoader());
        // The list is rebuilt with MilestoneResponse.CREATOR because writeTypedList stored its
        // elements without class names.
        subjectLevelList = in.createTypedArrayList(MilestoneResponse.CREATOR);
        evaluationMarks1 = in.readParcelable(MilestoneResponse.class.getClassLoader());
        evaluationMarks2 = in.readParcelable(MilestoneResponse.class.getClassLoader());
        evaluationMarks3 = in.readParcelable(MilestoneResponse.class.getClassLoader());
        milestoneID = in.readString();

    }

    /**
     * Static creator that Android requires to rebuild this type from a Parcel and to allocate
     * typed arrays of it.
     */
    public static final Creator<MilestoneSubjectResponse> CREATOR = new Creator<MilestoneSubjectResponse>() {
        @Override
        public MilestoneSubjectResponse createFromParcel(Parcel in) {
            return new MilestoneSubjectResponse(in);
        }

        @Override
        public MilestoneSubjectResponse[] newArray(int size) {
            return new MilestoneSubjectResponse[size];
        }
    };

    public MilestoneSubjectResponse getData() {
        return data;
    }

    public void setData(MilestoneSubjectResponse data) {
        this.data = data;
    }

    public MilestoneResponse getEvaluationMarks1() {
        return evaluationMarks1;
    }

    public String getMilestoneID() {
        return milestoneID;
    }

    public void setMilestoneID(String milestoneID) {
        this.milestoneID = milestoneID;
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

    public List<MilestoneResponse> getSubjectLevelList() {
        return subjectLevelList;
    }

    public void setSubjectLevelList(List<MilestoneResponse> subjectLevelList) {
        this.subjectLevelList = subjectLevelList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Each nested object is written
     * with its class name, and the subject list is written element by element through
     * MilestoneResponse.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeTypedList(subjectLevelList);
        dest.writeParcelable(evaluationMarks1, flags);
        dest.writeParcelable(evaluationMarks2, flags);
        dest.writeParcelable(evaluationMarks3, flags);
        dest.writeString(milestoneID);
    }


}
