/*
 * Holds daily report data that Gson parses from JSON, where each annotated field takes the value
 * of the JSON key named in its @SerializedName. The same class serves both as the outer response,
 * whose "data" array fills dailyReportList, and as each report inside that array, so one type
 * describes every level of nesting, including the "childInfo" list. Gson sets fields through
 * reflection and callers read them through the getters. A few fields, such as createDate,
 * studentID and iconID, have no setter and are filled only by parsing.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DailyReportResponse {
    @SerializedName("TypeID")
    @Expose
    private String TypeID;

    @SerializedName("TypeTitle")
    @Expose
    private String TypeTitle;

    @SerializedName("TypeDescription")
    @Expose
    private String TypeDescription;

    @SerializedName("studentID")
    @Expose
    private String studentID;

    @SerializedName("iconPath")
    @Expose
    private String iconPath;

    @SerializedName("classID")
    @Expose
    private String classID;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("Field_1")
    @Expose
    private String Field_1;

    @SerializedName("Image")
    @Expose
    private String Image;

    /**
     * Field_2 to Field_4 are typed Object, so Gson picks the Java type from the JSON value. A
     * string becomes a String, a number becomes a Double (5 arrives as 5.0), an object becomes a
     * map, an array becomes a list, and JSON null stays null. Callers must check the type before
     * casting.
     */
    @SerializedName("Field_2")
    @Expose
    private Object Field_2;

    @SerializedName("Field_3")
    @Expose
    private Object Field_3;

    @SerializedName("Field_4")
    @Expose
    private Object Field_4;

    @SerializedName("createDate")
    @Expose
    private String createDate;

    @SerializedName("NotifyStatus")
    @Expose
    private String NotifyStatus;

    @SerializedName("NotifyType")
    @Expose
    private String NotifyType;

    @SerializedName("readCount")
    @Expose
    private String readCount;

    @SerializedName("className")
    @Expose
    private String className;

    @SerializedName("iconID")
    @Expose
    private String iconID;

    /**
     * The JSON key is the lower-case "baseurl" while the field is camel case; only the key in the
     * annotation has to match what the server sends.
     */
    @SerializedName("baseurl")
    @Expose
    private String baseUrl;

    /**
     * Unlike the other scalar fields here, sentTo is an Integer, so a missing key gives null
     * rather than 0, and unboxing that null into an int would throw a NullPointerException.
     */
    @SerializedName("sentTo")
    @Expose
    private Integer sentTo;

    @SerializedName("sentBy")
    @Expose
    private String sentBy;

    @SerializedName("NotifyID")
    @Expose
    private String notifyID;

    @SerializedName("SeenTime")
    @Expose
    private String SeenTime;

    @SerializedName("CurrentTime")
    @Expose
    private String currentTime;

    /**
     * Filled from the "data" array of the outer response. The initializer runs through the
     * implicit no-argument constructor, so when the key is absent getDailyReportList returns an
     * empty list instead of null.
     */
    @SerializedName("data")
    @Expose
    private List<DailyReportResponse> dailyReportList = new ArrayList<>();

    /**
     * childInfo has no initializer, so getChildList returns null whenever the JSON lacks that key.
     */
    @SerializedName("childInfo")
    @Expose
    private List<DailyReportResponse> childList;

    private List<String> imageList = new ArrayList<>();

    public List<DailyReportResponse> getDailyReportList() {
        return dailyReportList;
    }

    public void setDailyReportList(List<DailyReportResponse> dailyReportList) {
        this.dailyReportList = dailyReportList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DailyReportResponse> getChildList() {
        return childList;
    }

    public void setChildList(List<DailyReportResponse> childList) {
        this.childList = childList;
    }

    public String getSeenTime() {
        return SeenTime;
    }


    public void setSeenTime(String seenTime) {
        SeenTime = seenTime;
    }

    public String getNotifyID() {
        return notifyID;
    }

    public void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }

    public String getIconID() {
        return iconID;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getNotifyType() {
        return NotifyType;
    }

    public void setNotifyType(String notifyType) {
        NotifyType = notifyType;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTypeDescription() {
        return TypeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        TypeDescription = typeDescription;
    }

    public String getTypeTitle() {
        return TypeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        TypeTitle = typeTitle;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getSentBy() {
        return sentBy;
    }

    public void setSentBy(String sentBy) {
        this.sentBy = sentBy;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public Integer getSentTo() {
        return sentTo;
    }

    public void setSentTo(Integer sentTo) {
        this.sentTo = sentTo;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getField1() {
        return Field_1;
    }

    public void setField1(String field_1) {
        Field_1 = field_1;
    }

    public Object getField2() {
        return Field_2;
    }

    public void setField2(Object field_2) {
        Field_2 = field_2;
    }

    public Object getField3() {
        return Field_3;
    }

    public void setField3(Object field_3) {
        Field_3 = field_3;
    }

    /**
     * createDate has a getter only, so its value comes solely from the "createDate" key during
     * parsing.
     */
    public String getCreateDate() {
        return createDate;
    }

    public Object getField4() {
        return Field_4;
    }

    public void setField4(Object field_4) {
        Field_4 = field_4;
    }

    public String getNotifyStatus() {
        return NotifyStatus;
    }

    public void setNotifyStatus(String notifyStatus) {
        NotifyStatus = notifyStatus;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
