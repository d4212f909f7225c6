/*
 * Exercises the meals setting of the director home: listing meals, saving one for a date, changing
 * it, and refusing an incomplete form. Each test opens the entry through openMeals, fills the form
 * through type and reads rows through row, then checks what the server stored.
 */
package obveren.com;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;

import static org.junit.Assert.assertEquals;

/**
 * A taller screen lays out more rows, so positions further down, such as settings entry 8, have
 * view holders to click and read.
 */
@Config(qualifiers = "h740dp")
public class MealTest extends AppTest {

    static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Joins a row's two text lines with "|", or gives null while the row has no view holder,
        // which waitFor conditions rely on.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText()
                + "|" + ((TextView) holder.itemView.findViewById(android.R.id.text2)).getText();
    }

    static DirectorHomeNew openMeals() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        home.findViewById(R.id.tvSetting).performClick();
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 8, "Meals");
        strip.findViewHolderForAdapterPosition(8).itemView.performClick();
        // Waits until the meals list exists and its first row is laid out.
        waitFor(() -> home.findViewById(R.id.recyclerMeals) != null && row(home.findViewById(R.id.recyclerMeals), 0) != null);
        return home;
    }

    static void type(DirectorHomeNew home, String... texts) {
        // The ids follow the order of texts, so at least five texts are needed: date, title,
        // entry, main course, dessert.
        int[] ids = {R.id.etDate, R.id.etTitle, R.id.etEntry, R.id.etMainCourse, R.id.etDessert};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) home.findViewById(ids[i])).setText(texts[i]);
        }
        home.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void aMealAddedForADateIsListedWithItsCoursesAndCanBeChanged() throws Exception {
        DirectorHomeNew home = openMeals();
        RecyclerView meals = home.findViewById(R.id.recyclerMeals);
        assertEquals("2024-05-06  Spring menu|Entry: Carrot soup · Main course: Fish and rice · Dessert: Apple", row(meals, 0));

        type(home, "2024-05-01", "Harvest", "Beet salad", "Lentils", "Pear");
        waitFor(() -> "2024-05-01  Harvest|Entry: Beet salad · Main course: Lentils · Dessert: Pear".equals(row(meals, 0)));
        // Saving again for the same date changes that meal: its row shows the new dessert and the
        // server row for that date holds it.
        type(home, "2024-05-01", "Harvest", "Beet salad", "Lentils", "Plum");
        waitFor(() -> row(meals, 0).endsWith("Dessert: Plum"));
        assertEquals("Plum", server.find("meals", "dated", "2024-05-01").get("mealDessert").getAsString());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        DirectorHomeNew home = openMeals();
        // A title of only a space counts as empty, and the meals table keeps its single row.
        type(home, "2024-05-01", " ", "Beet salad", "Lentils", "Pear");
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.rows("meals", null, null).size());
    }
}
