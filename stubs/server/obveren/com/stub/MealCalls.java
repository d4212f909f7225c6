package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * The school server's meal calls (stand-in, see SchoolServer): the meals by date with their courses,
 * and the meal of a date stored or changed.
 */
class MealCalls {
    static final String[] COURSES = {"mealEntry", "mealMainCourse", "mealDessert"};

    static void register(final SchoolServer server) {
        // A meal's courses go in its "data" list.
        server.calls.put("getMeals", (form, files) -> {
            List<JsonObject> rows = server.rows("meals", "schoolID", form.get("schoolID"));
            rows.sort(Comparator.comparing(row -> row.get("dated").getAsString()));
            JsonArray meals = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject meal = server.pick(row, "mealID", "dated", "mealTitle");
                JsonArray courses = new JsonArray();
                for (String course : COURSES) {
                    JsonObject item = new JsonObject();
                    item.add("mealTitle", row.get(course));
                    courses.add(item);
                }
                meal.add("data", courses);
                meals.add(meal);
            }
            return SchoolServer.ok(meals);
        });
        server.calls.put("addMeal", (form, files) -> {
            JsonObject meal = new JsonObject();
            for (JsonObject row : server.rows("meals", "schoolID", form.get("schoolID"))) {
                meal = row.get("dated").getAsString().equals(form.get("dated")) ? row : meal;
            }
            for (String key : new String[]{"schoolID", "dated", "mealTitle", COURSES[0], COURSES[1], COURSES[2]}) {
                meal.addProperty(key, form.get(key));
            }
            if (!meal.has("mealID")) {
                server.insert("meals", "mealID", meal);
            }
            return SchoolServer.ok("Saved");
        });
    }
}
