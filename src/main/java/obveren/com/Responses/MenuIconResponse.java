/*
 * Carries one menu entry: an id, a label, English and French texts and an icon string. Gson fills
 * these from the named JSON keys, or the setters do, and the entry moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the five strings in
 * the same fixed order, which is what lets CREATOR rebuild an equal object.
 */
package obveren.com.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuIconResponse implements Parcelable{
    @Expose
    @SerializedName("menuID")
    private String menuID;
    @Expose
    @SerializedName("menuLabelText")
    private String menuLabelText;
    @Expose
    @SerializedName("menuTextEng")
    private String menuTextEng;

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getMenuLabelText() {
        return menuLabelText;
    }

    public void setMenuLabelText(String menuLabelText) {
        this.menuLabelText = menuLabelText;
    }

    public String getMenuTextEng() {
        return menuTextEng;
    }

    public void setMenuTextEng(String menuTextEng) {
        this.menuTextEng = menuTextEng;
    }

    public String getMenuTextFrench() {
        return menuTextFrench;
    }

    public void setMenuTextFrench(String menuTextFrench) {
        this.menuTextFrench = menuTextFrench;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    @Expose
    @SerializedName("menuTextFrench")
    private String menuTextFrench;
    @Expose
    @SerializedName("menuIcon")
    private String menuIcon;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (id, label, English, French, icon) must match the reads in the Parcel
     * constructor, since a Parcel keeps no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuID);
        dest.writeString(this.menuLabelText);
        dest.writeString(this.menuTextEng);
        dest.writeString(this.menuTextFrench);
        dest.writeString(this.menuIcon);
    }

    /**
     * Empty constructor for building an entry by hand and then filling it through the setters.
     */
    public MenuIconResponse() {
    }

    protected MenuIconResponse(Parcel in) {
        this.menuID = in.readString();
        this.menuLabelText = in.readString();
        this.menuTextEng = in.readString();
        this.menuTextFrench = in.readString();
        this.menuIcon = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field to turn a Parcel
     * back into an object or to make a typed array.
     */
    public static final Parcelable.Creator<MenuIconResponse> CREATOR = new Parcelable.Creator<MenuIconResponse>() {
        @Override
        public MenuIconResponse createFromParcel(Parcel source) {
            return new MenuIconResponse(source);
        }

        @Override
        public MenuIconResponse[] newArray(int size) {
            return new MenuIconResponse[size];
        }
    };
}
