/*
 * Holds gallery images parsed from JSON, where the outer object's "data" array becomes a list of
 * GalleryResponse items, and lets any instance be written to a Parcel and rebuilt from it.
 * writeToParcel writes the nested list first and then the item's own fields. The Parcel
 * constructor reads them in that same order, so the two must change together.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryResponse implements Parcelable {
    @SerializedName("galleryID")
    @Expose
    private String galleryID;

    /**
     * The annotation's key has to match the server's key letter for letter, so it stays
     * "galleyImagePath" as written.
     */
    @SerializedName("galleyImagePath")
    @Expose
    private String galleyImagePath;

    @SerializedName("imageLabel")
    @Expose
    private String imageLabel;

    @SerializedName("galleryIsApproved")
    @Expose
    private boolean isGalleryApproved;

    @SerializedName("data")
    @Expose
    List<GalleryResponse> galleryList =new ArrayList<>();

    public GalleryResponse(Parcel parcel) {
        // Each nested item is rebuilt through CREATOR, which calls this constructor again, so a
        // nested item's own galleryList is read before its fields. An empty list written for an
        // inner item comes back empty.
        galleryList = parcel.createTypedArrayList(GalleryResponse.CREATOR);
        galleryID = parcel.readString();
        galleyImagePath = parcel.readString();
        imageLabel = parcel.readString();
        isGalleryApproved = parcel.readByte() != 0;
    }

    public static final Creator<GalleryResponse> CREATOR = new Creator<GalleryResponse>() {
        @Override
        public GalleryResponse createFromParcel(Parcel in) {
            return new GalleryResponse(in);
        }

        @Override
        public GalleryResponse[] newArray(int size) {
            return new GalleryResponse[size];
        }
    };

    public List<GalleryResponse> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<GalleryResponse> galleryList) {
        this.galleryList = galleryList;
    }

    public String getGalleryID() {
        return galleryID;
    }

    public void setGalleryID(String galleryID) {
        this.galleryID = galleryID;
    }

    public String getGalleyImagePath() {
        return galleyImagePath;
    }

    public void setGalleyImagePath(String galleyImagePath) {
        this.galleyImagePath = galleyImagePath;
    }

    public String getImageLabel() {
        return imageLabel;
    }

    public void setImageLabel(String imageLabel) {
        this.imageLabel = imageLabel;
    }

    public boolean isGalleryApproved() {
        return isGalleryApproved;
    }

    public void setGalleryApproved(boolean galleryApproved) {
        isGalleryApproved = galleryApproved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(galleryList);
        parcel.writeString(galleryID);
        parcel.writeString(galleyImagePath);
        parcel.writeString(imageLabel);
        // The boolean goes in as one byte, and any nonzero byte reads back as true.
        parcel.writeByte((byte) (isGalleryApproved ? 1 : 0));
    }
}
