/*
 * Holds a detail reply with a success flag, a message, a list of ListResponse items from "data"
 * and a single ListResponse from "info". It has getters only, so its values come from parsing or
 * from a Parcel. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailResponse implements Parcelable {
    @SerializedName("is_success")
    @Expose
    boolean success;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("data")
    @Expose
    List<ListResponse> dataList=new ArrayList<>();

    @SerializedName("info")
    @Expose
    ListResponse info;

    public DetailResponse() {}

    protected DetailResponse(Parcel in) {
        success = in.readByte() != 0;
        message = in.readString();
        // createTypedArrayList rebuilds each element through ListResponse.CREATOR. It pairs with
        // writeTypedList, which records the element count first, and a null list written there
        // comes back as null here.
        dataList = in.createTypedArrayList(ListResponse.CREATOR);
        info = in.readParcelable(ListResponse.class.getClassLoader());
    }

    public static final Creator<DetailResponse> CREATOR = new Creator<DetailResponse>() {
        @Override
        public DetailResponse createFromParcel(Parcel in) {
            return new DetailResponse(in);
        }

        @Override
        public DetailResponse[] newArray(int size) {
            return new DetailResponse[size];
        }
    };

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ListResponse> getDataList() {
        return dataList;
    }

    public ListResponse getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (success ? 1:0));
        parcel.writeString(message);
        parcel.writeTypedList(dataList);
        parcel.writeParcelable(info,i);
    }
}
