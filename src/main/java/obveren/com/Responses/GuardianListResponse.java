/*
 * Holds one guardian's details that Gson parses from JSON, each field taking the value of the key
 * named in its annotation. It has no parsing or parcel logic of its own. Every field is a String
 * and stays null when its key is missing, and callers use the getters and setters.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuardianListResponse {
    @SerializedName("guardianID")
    @Expose
    private String guardianID;

    @SerializedName("guardianName")
    @Expose
    private String guardianName;

    @SerializedName("guardianContact")
    @Expose
    private String guardianContact;

    /**
     * guardianChildCode has a getter but no setter, so it changes only when Gson fills it from the
     * "guardianChildCode" key.
     */
    @SerializedName("guardianChildCode")
    @Expose
    private String guardianChildCode;

    @SerializedName("guardianEmail")
    @Expose
    private String guardianEmail;

    @SerializedName("guardianImage")
    @Expose
    private String guardianImage;

    @SerializedName("guardianParentingType")
    @Expose
    private String guardianParentingType;

    public String getGuardianID() {
        return guardianID;
    }

    public void setGuardianID(String guardianID) {
        this.guardianID = guardianID;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianContact() {
        return guardianContact;
    }

    public void setGuardianContact(String guardianContact) {
        this.guardianContact = guardianContact;
    }

    public String getGuardianChildCode() {
        return guardianChildCode;
    }

    public String getGuardianEmail() {
        return guardianEmail;
    }

    public void setGuardianEmail(String guardianEmail) {
        this.guardianEmail = guardianEmail;
    }

    public String getGuardianImage() {
        return guardianImage;
    }

    public void setGuardianImage(String guardianImage) {
        this.guardianImage = guardianImage;
    }

    public String getGuardianParentingType() {
        return guardianParentingType;
    }

    public void setGuardianParentingType(String guardianParentingType) {
        this.guardianParentingType = guardianParentingType;
    }
}
