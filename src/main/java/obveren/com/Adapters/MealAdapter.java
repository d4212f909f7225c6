/*
 * Lists meals on the platform's two-line list item. The first line joins date and title; the
 * second fills the mealCourses string with entry, main course and dessert.
 */
package obveren.com.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import obveren.com.Models.ModelMeal;
import obveren.com.director.R;

/**
 * The meals: date and title, then the courses.
 */
public class MealAdapter extends RecyclerView.Adapter<MealAdapter.MyViewHolder> {
    List<ModelMeal> list;

    public MealAdapter(List<ModelMeal> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform layout supplies text1 and text2, which the holder reads for the two lines.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ModelMeal meal = list.get(position);
        // Two spaces separate date and title. Through concatenation, a null part prints as "null".
        holder.tvTitle.setText(meal.getStrDated() + "  " + meal.getStrMealTitle());
        holder.tvCourses.setText(holder.itemView.getContext().getString(R.string.mealCourses, meal.getStrMealEntry(),
                meal.getStrMealMainCourse(), meal.getStrMealDessert()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCourses;

        public MyViewHolder(View view) {
            super(view);
            // These are android.R ids, not the app's, because the layout comes from the platform.
            tvTitle = view.findViewById(android.R.id.text1);
            tvCourses = view.findViewById(android.R.id.text2);
        }
    }
}
