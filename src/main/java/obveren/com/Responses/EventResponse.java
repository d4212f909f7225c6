/*
 * Describes events that Gson parses from JSON. The outer response and every event share this
 * class: the "data" array fills eventList with one EventResponse per event, and each of those
 * carries its own title, start, end, price and other fields. All values are kept as strings, so
 * dates, prices and the approval flag need parsing by whoever reads them.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventResponse {
    @SerializedName("eventID")
    @Expose
    private String eventID;

    @SerializedName("seenTime")
    @Expose
    private String seenTime;

    /**
     * The JSON key is "studentID" with a capital D while the field is studentId; the annotation,
     * not the field name, decides the match.
     */
    @SerializedName("studentID")
    @Expose
    private String studentId;

    @SerializedName("iconId")
    @Expose
    private String iconId;

    @SerializedName("eventTitle")
    @Expose
    private String eventTitle;

    @SerializedName("iconPath")
    @Expose
    private String iconPath;

    @SerializedName("classId")
    @Expose
    private String classId;

    /**
     * className is filled from the "classTitle" key, so a JSON "className" key would be ignored
     * here.
     */
    @SerializedName("classTitle")
    @Expose
    private String className;

    @SerializedName("eventDescription")
    @Expose
    private String eventDescription;

    @SerializedName("eventStart")
    @Expose
    private String eventStart;

    @SerializedName("eventEnd")
    @Expose
    private String eventEnd;

    /**
     * price is a String, so a numeric JSON value such as 12.5 is stored as the text "12.5" and
     * must be parsed before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("EventIsApproved")
    @Expose
    private String eventIsApproved;

    @SerializedName("sentTo")
    @Expose
    private String sentTo;

    /**
     * The initializer runs through the implicit no-argument constructor, so the list is empty
     * rather than null when the "data" key is absent. This also holds for each nested event.
     */
    @SerializedName("data")
    @Expose
    private List<EventResponse> eventList = new ArrayList<>();

    public List<EventResponse> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventResponse> eventList) {
        this.eventList = eventList;
    }

    public String getSeenTime() {
        return seenTime;
    }

    public void setSeenTime(String seenTime) {
        this.seenTime = seenTime;
    }

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getIconId() {
        return iconId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventStart() {
        return eventStart;
    }

    public void setEventStart(String eventStart) {
        this.eventStart = eventStart;
    }

    public String getEventEnd() {
        return eventEnd;
    }

    public void setEventEnd(String eventEnd) {
        this.eventEnd = eventEnd;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEventIsApproved() {
        return eventIsApproved;
    }

    public void setEventIsApproved(String eventIsApproved) {
        this.eventIsApproved = eventIsApproved;
    }

    public String getSentTo() {
        return sentTo;
    }

    public void setSentTo(String sentTo) {
        this.sentTo = sentTo;
    }
}
