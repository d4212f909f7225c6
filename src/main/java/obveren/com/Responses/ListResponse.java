/*
 * Holds one node of a JSON reply that Gson fills through the @SerializedName keys, and lets that
 * node move between Android components as a Parcelable. The type nests itself: a node can carry
 * gallery items, third-level subject entries and three subject-mark records, each another
 * ListResponse. writeToParcel flattens the whole tree and the Parcel constructor rebuilds it in
 * one pass. Both must visit the fields in the same sequence, because a Parcel holds only values,
 * not names.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListResponse implements Parcelable{
    /**
     * Rebuilds instances from a Parcel, and is also passed to createTypedArrayList so nested lists
     * of this type can be read back.
     */
    public static final Creator<ListResponse> CREATOR = new Creator<ListResponse>() {
        @Override
        public ListResponse createFromParcel(Parcel in) {
            return new ListResponse(in);
        }

        @Override
        public ListResponse[] newArray(int size) {
            return new ListResponse[size];
        }
    };
    /**
     * Starts as an empty list, so objects made with the five-argument constructor return an empty
     * list from getGalleryList rather than null.
     */
    @Expose
    @SerializedName("gallery")
    List<ListResponse> galleryList = new ArrayList<>();
    @Expose
    @SerializedName("subjectLevel3")
    List<ListResponse> subjectList = new ArrayList<>();
    @Expose
    @SerializedName("status")
    boolean status;
    @Expose
    @SerializedName("date")
    String date ;
    @Expose
    @SerializedName("galleryID")
    String galleryID;
    @Expose
    @SerializedName("createDate")
    String createDate;
    @Expose
    @SerializedName("galleyImagePath")
    String galleyImagePath ;
    @Expose
    @SerializedName("levelID")
    String levelID;
    @Expose
    @SerializedName("levelTitle")
    String levelTitle;
    @Expose
    @SerializedName("marks")
    String marks;
    @Expose
    @SerializedName("milestoneID")
    String milestoneID;
    @Expose
    @SerializedName("evaluationID")
    String evaluationID;
    @Expose
    @SerializedName("imageLabel")
    String imageLabel;
    @Expose
    @SerializedName("subject_image")
    String subjectImage;
    @Expose
    @SerializedName("galleryIsApproved")
    boolean galleryApproved;
    /**
     * Three nested records of this same type, written with writeParcelable; a missing one stays
     * null and comes back as null after a Parcel round trip.
     */
    @Expose
    @SerializedName("subjectMarks1")
    ListResponse subjectMarks1;
    @Expose
    @SerializedName("subjectMarks2")
    ListResponse subjectMarks2;
    @Expose
    @SerializedName("subjectMarks3")
    ListResponse subjectMarks3;

    public String getEv1Comments() {
        return ev1Comments;
    }

    @Expose
    @SerializedName("ev1Comments")
    private String ev1Comments;

    public String getEv2Comments() {
        return ev2Comments;
    }

    @Expose
    @SerializedName("ev2Comments")
    private String ev2Comments;

    public String getEv3Comments() {
        return ev3Comments;
    }

    @Expose
    @SerializedName("ev3Comments")
    private String ev3Comments;

    public boolean isEv1status() {
        return ev1status;
    }

    @Expose
    @SerializedName("ev1status")
    private boolean ev1status;

    public boolean isEv2status() {
        return ev2status;
    }

    @Expose
    @SerializedName("ev2status")
    private boolean ev2status;

    public boolean isEv3status() {
        return ev3status;
    }

    @Expose
    @SerializedName("ev3status")
    private boolean ev3status;

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so moving, adding or removing
     * one read without the matching write shifts every later value. Booleans come back from single
     * bytes, where any non-zero byte means true, matching the 1 or 0 written out.
     */
    protected ListResponse(Parcel in) {
        status = in.readByte() != 0;
        date = in.readString();
        galleryID = in.readString();
        createDate = in.readString();
        galleyImagePath = in.readString();
        levelID = in.readString();
        levelTitle = in.readString();
        marks = in.readString();
        milestoneID = in.readString();
        evaluationID = in.readString();
        imageLabel = in.readString();
        subjectImage = in.readString();
        galleryApproved = in.readByte() != 0;
        // Nested lists are read with CREATOR because writeTypedList stores no class name for its
        // elements; a list written as null comes back as null.
        galleryList = in.createTypedArrayList(CREATOR);
        subjectList = in.createTypedArrayList(CREATOR);
        // writeParcelable stores the class name before the object, so the reader needs a class
        // loader to find this class again.
        subjectMarks1=in.readParcelable(ListResponse.class.getClassLoader());
        subjectMarks2=in.readParcelable(ListResponse.class.getClassLoader());
        subjectMarks3=in.readParcelable(ListResponse.class.getClassLoader());
        ev1Comments = in.readString();
        ev2Comments = in.readString();
        ev3Comments = in.readString();
        ev1status = in.readByte() != 0;
        ev2status = in.readByte() != 0;
        ev3status = in.readByte() != 0;
    }



    /**
     * Builds a record from five values only; every other string stays null, the other flags stay
     * false, and the two lists keep the empty lists set by their initializers. For example,
     * ListResponse("m1", "e1", "8", "x", true) gives getMarks() "8" and getGalleryList().size() 0.
     */
    public ListResponse(String milestoneID , String evaluationID , String marks , String createDate ,boolean status ) {
       this.milestoneID = milestoneID ;
        this.evaluationID = evaluationID ;
        this.marks = marks ;
        this.createDate = createDate ;
        this.status = status ;
    }

    public ListResponse getSubjectMarks1() {
        return subjectMarks1;
    }

    public ListResponse getSubjectMarks2() {
        return subjectMarks2;
    }

    public ListResponse getSubjectMarks3() {
        return subjectMarks3;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLevelID() {
        return levelID;
    }
    public String getLevelTitle() {
        return levelTitle;
    }
    public boolean isStatus() {
        return status;
    }

    public String getMarks() {
        return marks;
    }

    public String getEvaluationID() {
        return evaluationID;
    }

    public String getMilestoneID() {
        return milestoneID;
    }

    public List<ListResponse> getSubjectList() {
        return subjectList;
    }

    public String getDate() {
        return date;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public void setMarks(String marks) {
        this.marks = marks;
    }
    public String getGalleryID() {
        return galleryID;
    }

    public String getGalleyImagePath() {
        return galleyImagePath;
    }
    public String getImageLabel() {
        return imageLabel;
    }

    public void setGalleryApproved(boolean galleryApproved) {
        this.galleryApproved = galleryApproved;
    }

    public boolean isGalleryApproved() {
        return galleryApproved;
    }

    public List<ListResponse> getGalleryList() {
        return galleryList;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(date);
        dest.writeString(galleryID);
        dest.writeString(createDate);
        dest.writeString(galleyImagePath);
        dest.writeString(levelID);
        dest.writeString(levelTitle);
        dest.writeString(marks);
        dest.writeString(milestoneID);
        dest.writeString(evaluationID);
        dest.writeString(imageLabel);
        dest.writeString(subjectImage);
        dest.writeByte((byte) (galleryApproved ? 1 : 0));
        // Lists are written without per-element class names and the three single records with one,
        // which is what the reads in the Parcel constructor expect.
        dest.writeTypedList(galleryList);
        dest.writeTypedList(subjectList);
        dest.writeParcelable(subjectMarks1, flags);
        dest.writeParcelable(subjectMarks2, flags);
        dest.writeParcelable(subjectMarks3, flags);
        dest.writeString(ev1Comments);
        dest.writeString(ev2Comments);
        dest.writeString(ev3Comments);
        dest.writeByte((byte) (ev1status ? 1 : 0));
        dest.writeByte((byte) (ev2status ? 1 : 0));
        dest.writeByte((byte) (ev3status ? 1 : 0));
    }
}
