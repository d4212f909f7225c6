/*
 * Holds one menu entry's id, English label and icon reference as strings, without validation.
 */
package obveren.com.Models;

public class ModelMenuIcons {
    private String strMenuId, strmenuTextEng, strmenuIcon;

    public String getStrMenuId() {
        return strMenuId;
    }

    public void setStrMenuId(String strMenuId) {
        this.strMenuId = strMenuId;
    }

    public String getStrmenuTextEng() {
        return strmenuTextEng;
    }

    public void setStrmenuTextEng(String strmenuTextEng) {
        this.strmenuTextEng = strmenuTextEng;
    }

    public String getStrmenuIcon() {
        return strmenuIcon;
    }

    public void setStrmenuIcon(String strmenuIcon) {
        this.strmenuIcon = strmenuIcon;
    }

    /**
     * Takes the icon before the label. Both are Strings, so a swapped call still compiles.
     */
    public ModelMenuIcons(String strMenuId, String strmenuIcon, String strmenuTextEng) {
        this.strMenuId = strMenuId;
        this.strmenuIcon = strmenuIcon;
        this.strmenuTextEng = strmenuTextEng;
    }
}
