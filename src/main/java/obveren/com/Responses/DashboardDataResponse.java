/*
 * Carries the dashboard counts and the menu icon list parsed from JSON, and implements Parcelable
 * so an instance can be written into a Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, because a Parcel stores values by
 * position rather than by name.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DashboardDataResponse implements Parcelable {
    /**
     * The counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("dailyReportCount")
    @Expose
    private String dailyReportCount;

    @SerializedName("eventcount")
    @Expose
    private String eventCount;

    @SerializedName("gallerycount")
    @Expose
    private String galleryCount;

    @SerializedName("menuicons")
    @Expose
    private List<MenuIconResponse> menuIcons = new ArrayList<>();

    /**
     * Reads back in the order writeToParcel wrote: the three counts, then the icon list. readList
     * appends into the list created by the field initializer and uses the MenuIconResponse class
     * loader to rebuild each element.
     */
    protected DashboardDataResponse(Parcel in) {
        dailyReportCount=in.readString();
        eventCount=in.readString();
        galleryCount=in.readString();
        in.readList(menuIcons,MenuIconResponse.class.getClassLoader());
    }

    public List<MenuIconResponse> getMenuIcons() {
        return menuIcons;
    }

    public void setMenuIcons(List<MenuIconResponse> menuIcons) {
        this.menuIcons = menuIcons;
    }

    public String getDailyReportCount() {
        return dailyReportCount;
    }

    public void setDailyReportCount(String dailyReportCount) {
        this.dailyReportCount = dailyReportCount;
    }

    public String getEventCount() {
        return eventCount;
    }

    public void setEventCount(String eventCount) {
        this.eventCount = eventCount;
    }

    public String getGalleryCount() {
        return galleryCount;
    }

    public void setGalleryCount(String galleryCount) {
        this.galleryCount = galleryCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dailyReportCount);
        parcel.writeString(eventCount);
        parcel.writeString(galleryCount);
        parcel.writeList(menuIcons);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<DashboardDataResponse> CREATOR = new Creator<DashboardDataResponse>() {
        @Override
        public DashboardDataResponse createFromParcel(Parcel in) {
            return new DashboardDataResponse(in);
        }

        @Override
        public DashboardDataResponse[] newArray(int size) {
            return new DashboardDataResponse[size];
        }
    };
}
