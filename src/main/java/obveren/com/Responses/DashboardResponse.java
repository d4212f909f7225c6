/*
 * Wraps the dashboard reply, which holds a success flag, a message and the nested
 * DashboardDataResponse, and can be flattened into a Parcel and rebuilt from it.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse implements Parcelable {
    @SerializedName("is_success")
    @Expose
    boolean isSuccess;

    @SerializedName("message")
    @Expose
    String message;

    @SerializedName("data")
    @Expose
    DashboardDataResponse data;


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

    public DashboardDataResponse getData() {
        return data;
    }

    public void setData(DashboardDataResponse data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean is stored as a single byte, 1 or 0, and the Parcel constructor turns any
        // nonzero byte back into true. The nested data is written along with its class so that
        // readParcelable can recreate it. The order of flag, message, then data must match the
        // Parcel constructor.
        parcel.writeByte((byte) (isSuccess ? 1 : 0));
        parcel.writeString(message);
        parcel.writeParcelable(data, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DashboardResponse> CREATOR = new Creator<DashboardResponse>() {
        @Override
        public DashboardResponse createFromParcel(Parcel in) {
            return new DashboardResponse(in);
        }

        @Override
        public DashboardResponse[] newArray(int size) {
            return new DashboardResponse[size];
        }
    };

    /**
     * No-argument constructor for Gson and for callers that build an instance before filling it.
     */
    public DashboardResponse() {}

    protected DashboardResponse(Parcel in) {
        isSuccess = in.readByte() != 0;
        message = in.readString();
        data = in.readParcelable(DashboardDataResponse.class.getClassLoader());
    }
}
