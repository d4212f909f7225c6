package obveren.com.helperclasses;

import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.Responses.MealResponse;
import obveren.com.Responses.NurseryItemsResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.Responses.UserResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The school server's calls. Its address is a setting: the "school.server" system property, or
 * setBaseUrl, and loopback by default.
 */
public class RestClient {

    private static String baseUrl = System.getProperty("school.server", "http://127.0.0.1:8080/");
    private static ApiInterface apiInterface;

    public static ApiInterface get() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        apiInterface = null;
    }

    public interface ApiInterface {
        @FormUrlEncoded
        @POST("login")
        Call<UserResponse> login(@Field("auth_key") String authKey, @Field("email") String email,
                                 @Field("password") String password);

        @FormUrlEncoded
        @POST("forgetPassword")
        Call<PostResponse> forgetPassword(@Field("auth_key") String authKey, @Field("email") String email);

        @FormUrlEncoded
        @POST("getDashboard")
        Call<DashboardResponse> getDashboard(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        @FormUrlEncoded
        @POST("getClasses")
        Call<ClassResponse> getClasses(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                       @Field("userID") String userId);

        @FormUrlEncoded
        @POST("getStudents")
        Call<StudentResponse> getStudents(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                          @Field("classID") String classId);

        @FormUrlEncoded
        @POST("getTeacherHome")
        Call<TeacherHomeResponse> getTeacherHome(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                 @Field("userID") String userId);

        @FormUrlEncoded
        @POST("editGalleryPhoto")
        Call<PostResponse> editGalleryPhoto(@Field("auth_key") String authKey, @Field("userID") String userId,
                                            @Field("schoolID") String schoolId, @Field("galleryID") String galleryId,
                                            @Field("imageLabel") String imageLabel, @Field("rotate") int rotate);

        // Nursery (NurseryFragment) and meals (MealFragment)
        @FormUrlEncoded
        @POST("getNurseryItems")
        Call<NurseryItemsResponse> getNurseryItems(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        @FormUrlEncoded
        @POST("getNurseryHistory")
        Call<NurseryItemsResponse> getNurseryHistory(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                     @Field("studentID") String studentId);

        @FormUrlEncoded
        @POST("saveNursery")
        Call<PostResponse> saveNursery(@Field("auth_key") String authKey, @Field("schoolID") String schoolId, @Field("userID") String userId,
                                       @Field("studentID") String studentId, @Field("optionID") List<String> optionIds,
                                       @Field("heure") String heure, @Field("toremove") List<String> saveIds);

        @FormUrlEncoded
        @POST("getMeals")
        Call<MealResponse> getMeals(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        @FormUrlEncoded
        @POST("addMeal")
        Call<PostResponse> addMeal(@Field("auth_key") String authKey, @Field("schoolID") String schoolId, @Field("userID") String userId,
                                   @Field("dated") String dated, @Field("mealTitle") String mealTitle, @Field("mealEntry") String mealEntry,
                                   @Field("mealMainCourse") String mealMainCourse, @Field("mealDessert") String mealDessert);
    }
}
