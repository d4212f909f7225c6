/*
 * Models nursery items parsed from JSON with Gson. The same class serves as the envelope, whose
 * `data` array fills nurseryItemsList, and as each item in that array, carrying id, name, content,
 * icons and a list of options. Options are a nested static class: its exposed fields come from
 * JSON, while selection, removal flag, saveId and heure are client-side state set through setters
 * or the copying constructor. The copying constructor builds fresh option objects stamped with one
 * heure value, and deselect clears the selection across an item's options.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NurseryItemsResponse {

    /**
     * Starts empty, so a response without a data key gives an empty list rather than null.
     */
    @Expose
    @SerializedName("data")
    private List<NurseryItemsResponse> nurseryItemsList = new ArrayList<>();
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("iconPath")
    private String iconPath;
    @Expose
    @SerializedName("options")
    public ArrayList<NurseryItemsOptions> options;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON leave empty strings
     * and an empty option list instead of nulls.
     */
    public NurseryItemsResponse() {
        this.id = "";
        this.name = "";
        this.content = "";
        this.icon = "";
        this.iconPath = "";
        this.options = new ArrayList<>();
    }

    /**
     * Copies each given option into a new NurseryItemsOptions with the same id, name, iconPath and
     * selection, but with heure replaced, so later changes to the copies never touch the source
     * list. A null selection becomes false through getSelected. The copies keep saveId at "-1" and
     * toremove at false. The options argument must not be null.
     */
    public NurseryItemsResponse(String id, String name, String content, String icon, String iconPath, ArrayList<NurseryItemsOptions> options,String heure) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.icon = icon;
        this.iconPath = iconPath;
        this.options = new ArrayList<>();

        for (NurseryItemsOptions nurseryItemsOptions: options) {
            this.options.add(new NurseryItemsOptions(nurseryItemsOptions.getId(), nurseryItemsOptions.getName(), nurseryItemsOptions.getIconPath(),nurseryItemsOptions.getSelected(),heure));
        }

    }
    /**
     * Builds only the envelope; the item fields and options stay null on this object.
     */
    public NurseryItemsResponse(List<NurseryItemsResponse> nurseryItemsList) {
        this.nurseryItemsList = nurseryItemsList;
    }

    public List<NurseryItemsResponse> getNurseryItemsList() {
        return nurseryItemsList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }
    public ArrayList<NurseryItemsOptions> getOptions() {
        return options;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
    /**
     * Resets every option's selection to false in place; removal flags, saveId and heure are left
     * unchanged.
     */
    public void deselect() {
        for (NurseryItemsOptions option : this.options) {
            option.setSelected(false);
        }
    }

    /**
     * One selectable option of an item; only id, name and iconPath are exposed to Gson, and the
     * other fields are client-side state.
     */
    public static class NurseryItemsOptions {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("iconPath")
        private String iconPath;
        private Boolean selected=false;
        private Boolean toremove=false;
        /**
         * Stays "-1" for options built with the five-argument constructor, while the no-argument
         * constructor overwrites it with an empty string.
         */
        private String saveId="-1";
        private String heure;
        public NurseryItemsOptions() {
            this.id = "";
            this.name = "";
            this.iconPath = "";
            this.selected = false;
            this.heure = "";
            this.saveId = "";
        }

        public NurseryItemsOptions(String id, String name, String iconPath, Boolean selected,String heure) {
            this.id = id;
            this.name = name;
            this.iconPath = iconPath;
            this.selected = selected;
            this.heure = heure;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconPath() {
            return iconPath;
        }
        /**
         * Maps a null field to false, so callers never receive null.
         */
        public Boolean getSelected() {
            return selected == null ? false : selected;
        }

        public Boolean getToremove() {
            return toremove;
        }

        public String getSaveId() {return saveId;}

        public void setToremove(Boolean toremove) {
            this.toremove = toremove;
        }
        /**
         * A null argument is stored as false, so this setter never leaves the field null.
         */
        public void setSelected(Boolean selected) {
            if (selected == null)
                this.selected = false;
        else this.selected = selected;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }


        public void setSaveId(String saveId) {
            this.saveId = saveId;
        }

        public String getHeure() {
            return heure;
        }

        public void setHeure(String heure) {
            this.heure = heure;
        }
    }

}
