/*
 * Plain holder for one meal record: an id, a date string, a title and the entry, main course and
 * dessert texts. All of them are strings with getters and setters, and none are parsed or
 * validated.
 */
package obveren.com.Models;

public class ModelMeal {
    String strMealId, strMealDessert, strDated, strMealTitle, strMealEntry, strMealMainCourse;

    public String getStrMealDessert() {
        return strMealDessert;
    }

    public void setStrMealDessert(String strMealDessert) {
        this.strMealDessert = strMealDessert;
    }


    public String getStrMealId() {
        return strMealId;
    }

    public void setStrMealId(String strMealId) {
        this.strMealId = strMealId;
    }

    public String getStrMealEntry() {
        return strMealEntry;
    }

    public void setStrMealEntry(String strMealEntry) {
        this.strMealEntry = strMealEntry;
    }


    public String getStrDated() {
        return strDated;
    }

    public void setStrDated(String strDated) {
        this.strDated = strDated;
    }

    public String getStrMealMainCourse() {
        return strMealMainCourse;
    }

    public void setStrMealMainCourse(String strMealMainCourse) {
        this.strMealMainCourse = strMealMainCourse;
    }


    public String getStrMealTitle() {
        return strMealTitle;
    }

    public void setStrMealTitle(String strMealTitle) {
        this.strMealTitle = strMealTitle;
    }
    /**
     * The argument order differs from the field order: id, dessert, entry, date, main course, then
     * title. All six are Strings, so passing them in another order compiles and silently swaps
     * values.
     */
    public ModelMeal(String strMealId, String strMealDessert, String strMealEntry, String strDated, String strMealMainCourse,String strMealTitle) {
        this.strMealId = strMealId;
        this.strMealEntry = strMealEntry;
        this.strMealMainCourse = strMealMainCourse;
        this.strDated = strDated;
        this.strMealTitle = strMealTitle;
        this.strMealDessert = strMealDessert;

    }
}
