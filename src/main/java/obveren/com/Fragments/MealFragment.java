/*
 * Lists the school's meals and saves the meal for a date typed into five fields. getMeals clears
 * and refills the meals list that the adapter was built with, then notifies the adapter. addMeal
 * checks that every field is filled, posts the meal, shows the server's message and reloads.
 */
package obveren.com.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import obveren.com.Adapters.MealAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Models.ModelMeal;
import obveren.com.Responses.MealResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;

/**
 * The school's meals by date; the meal of a date added or changed.
 */
public class MealFragment extends Fragment {
    EditText etDate, etTitle, etEntry, etMainCourse, etDessert;
    RecyclerView recyclerMeals;
    List<ModelMeal> meals = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meal, container, false);
        etDate = view.findViewById(R.id.etDate);
        etTitle = view.findViewById(R.id.etTitle);
        etEntry = view.findViewById(R.id.etEntry);
        etMainCourse = view.findViewById(R.id.etMainCourse);
        etDessert = view.findViewById(R.id.etDessert);
        recyclerMeals = view.findViewById(R.id.recyclerMeals);
        // The date field starts at today's date in yyyy-MM-dd form; the user may overwrite it, and
        // it is sent exactly as typed after trimming.
        etDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        recyclerMeals.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the field list itself; getMeals later clears and refills that list
        // instead of setting a new adapter.
        recyclerMeals.setAdapter(new MealAdapter(meals));
        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMeal();
            }
        });
        getMeals();
        return view;
    }

    // A meal's own list holds its entry, main course and dessert.
    void getMeals() {
        RestClient.get().getMeals(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId())
                .enqueue(new ScreenCallback<MealResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(MealResponse body) {
                        // Clearing first keeps a reload from adding the same meals twice.
                        meals.clear();
                        for (MealResponse meal : body.getMealList()) {
                            List<MealResponse> courses = meal.getMealList();
                            // Each meal's nested list must hold at least three items, or get
                            // throws. Items 2, 0 and 1 fill ModelMeal's second, third and fifth
                            // arguments, and the outer meal's own title fills the last.
                            meals.add(new ModelMeal(meal.getMealId(), courses.get(2).getMealTitle(), courses.get(0).getMealTitle(),
                                    meal.getDated(), courses.get(1).getMealTitle(), meal.getMealTitle()));
                        }
                        recyclerMeals.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Trimmed so that input made only of whitespace counts as empty.
     */
    static String text(EditText field) {
        return field.getText().toString().trim();
    }

    void addMeal() {
        // Every field, the date included, must be non-empty after trimming; the first empty field
        // stops the save with a single toast.
        for (EditText field : new EditText[]{etDate, etTitle, etEntry, etMainCourse, etDessert}) {
            if (text(field).isEmpty()) {
                Toast.makeText(getActivity(), R.string.mealFillAll, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        RestClient.get().addMeal(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), text(etDate), text(etTitle), text(etEntry), text(etMainCourse), text(etDessert))
                .enqueue(new ScreenCallback<PostResponse>((BaseActivity) getActivity()) {
                    @Override
                    public void onBody(PostResponse body) {
                        // The server's message is shown whether or not the save succeeded, and the
                        // list reloads either way.
                        Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                        getMeals();
                    }
                });
    }
}
