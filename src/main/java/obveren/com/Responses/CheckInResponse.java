/*
 * Gson mapping for check-in, attendance and payment replies that is also Parcelable, so it can
 * pass between Android components. One class serves every level of nesting: the outer object holds
 * a data object of the same type, whose childinfo and status lists again hold instances of it,
 * while payment rows use PaymentResponse. Gson fills fields by their serialized names. The Parcel
 * constructor and writeToParcel copy the same fields in one fixed order, which must stay identical
 * on both sides.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckInResponse implements Parcelable {
    /**
     * The reply's payload sits under the data key and is parsed with this same class.
     */
    @Expose
    @SerializedName("data")
    private CheckInResponse data;
    @Expose
    @SerializedName("childinfo")
    private List<CheckInResponse> checkInList = new ArrayList<>();
    @Expose
    @SerializedName("studentID")
    private String studentID;
    @Expose
    @SerializedName("dated")
    private String dated;
    @Expose
    @SerializedName("absentDays")
    private String absentDays;
    /**
     * The status key is a list, not a string, and each element is parsed as another
     * CheckInResponse.
     */
    @Expose
    @SerializedName("status")
    private List<CheckInResponse> statusList=new ArrayList<>();
    @Expose
    @SerializedName("studentName")
    private String studentName;
    @Expose
    @SerializedName("studentPic")
    private String studentPic;
    /**
     * am and pm are boxed and public, unlike the other fields. A missing JSON key leaves them
     * null, and the parcel stores each as one byte.
     */
    @Expose
    @SerializedName("am")
    public Boolean am;
    @Expose
    @SerializedName("pm")
    public Boolean pm;

    /**
     * The JSON key here is date, which is separate from dated above, and it maps to a string
     * array.
     */
    @Expose
    @SerializedName("date")
    private String[] dateArr;
    @Expose
    @SerializedName("PaymentHeading")
    private List<PaymentResponse> paymentHeading=new ArrayList<>();

    @Expose
    @SerializedName("paymentStatusInfo")
    private List<PaymentResponse> paymentStatusList=new ArrayList<>();

    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("total")
    private String total;
    /**
     * Primitive flags, so they stay false when the key is missing.
     */
    @Expose
    @SerializedName("isMoreDate")
    private boolean isMoreDate;
    @Expose
    @SerializedName("isMoreChild")
    private boolean isMoreChild;

    public CheckInResponse getData() {
        return data;
    }

    public void setData(CheckInResponse data) {
        this.data = data;
    }

    /**
     * Reads in exactly the order writeToParcel writes: data, checkInList, three strings,
     * statusList, two strings, the am and pm bytes, dateArr, paymentHeading, the two isMore bytes,
     * paymentStatusList, balance and total. Changing the order on one side only misreads every
     * value after it.
     */
    protected CheckInResponse(Parcel in) {
        data = in.readParcelable(CheckInResponse.class.getClassLoader());
        checkInList = new ArrayList();
        // readList needs the class loader to rebuild the nested Parcelable elements.
        in.readList(checkInList, CheckInResponse.class.getClassLoader());
        studentID = in.readString();
        dated = in.readString();
        absentDays = in.readString();
        statusList = new ArrayList<>();
        in.readList(statusList, CheckInResponse.class.getClassLoader());
        studentName = in.readString();
        studentPic = in.readString();
        // Byte 0 reads as false and any other byte as true, so am and pm are never null after a
        // round trip.
        am = in.readByte() != 0;
        pm = in.readByte() != 0;
        dateArr = in.createStringArray();
        paymentHeading = new ArrayList<>();
        in.readList(paymentHeading, PaymentResponse.class.getClassLoader());
        isMoreDate=in.readByte() !=0;
        isMoreChild=in.readByte() !=0;
        paymentStatusList=new ArrayList<>();
        in.readList(paymentStatusList, PaymentResponse.class.getClassLoader());
        balance=in.readString();
        total=in.readString();
    }

    public List<CheckInResponse> getCheckInList() {
        return checkInList;
    }

    public void setCheckInList(List<CheckInResponse> checkInList) {
        this.checkInList = checkInList;
    }

    public List<PaymentResponse> getPaymentHeading() {
        return paymentHeading;
    }

    public void setPaymentHeading(List<PaymentResponse> paymentHeading) {
        this.paymentHeading = paymentHeading;
    }

    public List<PaymentResponse> getPaymentStatusList() {
        return paymentStatusList;
    }

    public void setPaymentStatusList(List<PaymentResponse> paymentStatusList) {
        this.paymentStatusList = paymentStatusList;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isMoreDate() {
        return isMoreDate;
    }

    public void setMoreDate(boolean moreDate) {
        isMoreDate = moreDate;
    }

    public boolean isMoreChild() {
        return isMoreChild;
    }

    public void setMoreChild(boolean moreChild) {
        isMoreChild = moreChild;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getAbsentDays() {
        return absentDays;
    }

    public void setAbsentDays(String absentDays) {
        this.absentDays = absentDays;
    }

    public List<CheckInResponse> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<CheckInResponse> statusList) {
        this.statusList = statusList;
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

    public String[] getDateArr() {
        return dateArr;
    }

    public void setDateArr(String[] dateArr) {
        this.dateArr = dateArr;
    }

    /**
     * The Parcelable contract requires this: createFromParcel rebuilds an instance and newArray
     * makes typed arrays.
     */
    public static final Creator<CheckInResponse> CREATOR = new Creator<CheckInResponse>() {
        @Override
        public CheckInResponse createFromParcel(Parcel in) {
            return new CheckInResponse(in);
        }

        @Override
        public CheckInResponse[] newArray(int size) {
            return new CheckInResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class, so a null data is written and read back as null.
        dest.writeParcelable(data, flags);
        dest.writeList(checkInList);
        dest.writeString(studentID);
        dest.writeString(dated);
        dest.writeString(absentDays);
        dest.writeList(statusList);
        dest.writeString(studentName);
        dest.writeString(studentPic);
        dest.writeByte((byte) (am ? 1 : 0));
        dest.writeByte((byte) (pm ? 1 : 0));
        dest.writeStringArray(dateArr);
        dest.writeList(paymentHeading);
        dest.writeByte((byte) (isMoreDate ? 1 : 0));
        dest.writeByte((byte) (isMoreChild ? 1 : 0));
        dest.writeList(paymentStatusList);
        dest.writeString(balance);
        dest.writeString(total);
    }
}
