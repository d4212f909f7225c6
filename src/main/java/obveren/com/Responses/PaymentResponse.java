/*
 * Holds payment entries from a JSON response and passes them between Android components as a
 * Parcelable. Gson fills the envelope's `data` array with elements of this same class. Each
 * element is a payment with its ID, title, price, due date, status, due ID and creation date, all
 * kept as raw strings. writeToParcel and the Parcel constructor must handle the fields in the same
 * sequence, list first, because a Parcel is read back by position.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentResponse implements Parcelable {
    /**
     * Starts empty, so an object without a data key, or one built with the no-argument
     * constructor, returns an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<PaymentResponse> list = new ArrayList<>();
    @Expose
    @SerializedName("paymentID")
    private String paymentID;
    @Expose
    @SerializedName("paymentTitle")
    private String paymentTitle;
    @Expose
    @SerializedName("paymentPrice")
    private String paymentPrice;
    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;

    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;
    @Expose
    @SerializedName("paymentDueID")
    private String paymentDueID;
    @Expose
    @SerializedName("createdDate")
    private String createdDate;


    public PaymentResponse() {
    }

    public List<PaymentResponse> getList() {
        return list;
    }

    public void setList(List<PaymentResponse> list) {
        this.list = list;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentDueID() {
        return paymentDueID;
    }

    public void setPaymentDueID(String paymentDueID) {
        this.paymentDueID = paymentDueID;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void setPaymentTitle(String paymentTitle) {
        this.paymentTitle = paymentTitle;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    /**
     * Rebuilds an object written by writeToParcel. The list is read first into a fresh ArrayList,
     * using this class's loader so nested PaymentResponse elements can be recreated, and then the
     * seven strings are read in written order.
     */
    protected PaymentResponse(Parcel in) {
        list = new ArrayList<>();
        in.readList(list, PaymentResponse.class.getClassLoader());
        paymentID = in.readString();
        paymentTitle = in.readString();
        paymentPrice = in.readString();
        paymentDueDate = in.readString();
        paymentStatus = in.readString();
        paymentDueID = in.readString();
        createdDate = in.readString();
    }



    /**
     * Used by the Android framework to recreate single instances and arrays from a Parcel.
     */
    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList marshals each nested PaymentResponse through its own writeToParcel, so nested
        // lists are written recursively.
        parcel.writeList(list);
        parcel.writeString(paymentID);
        parcel.writeString(paymentTitle);
        parcel.writeString(paymentPrice);
        parcel.writeString(paymentDueDate);
        parcel.writeString(paymentStatus);
        parcel.writeString(paymentDueID);
        parcel.writeString(createdDate);
    }
}
