/*
 * Describes one meal as Gson reads it from JSON, with an id, a date string and a title, while the
 * "data" key holds a list of the same type, so one outer object can carry many meals.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MealResponse {
    @Expose
    @SerializedName("mealID")
    private String mealId;
    @Expose
    @SerializedName("dated")
    private String dated;
    @Expose
    @SerializedName("mealTitle")
    private String mealTitle;
    /**
     * Starts empty, so an object built with new, or parsed from JSON without a "data" key, returns
     * an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<MealResponse>mealList=new ArrayList<>();

    public List<MealResponse> getMealList() {
        return mealList;
    }

    public void setMealList(List<MealResponse> mealList) {
        this.mealList = mealList;
    }

    public String getMealId() {
        return mealId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getMealTitle() {
        return mealTitle;
    }

    public void setMealTitle(String mealTitle) {
        this.mealTitle = mealTitle;
    }
}
