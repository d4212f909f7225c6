package obveren.com.helperclasses;

import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.Responses.DetailResponse;
import obveren.com.Responses.GalleryResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.Responses.UserResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

        // Gallery (GalleryFragment)
        @FormUrlEncoded
        @POST("getGallery")
        Call<DetailResponse> getGallery(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                        @Field("userID") String userId, @Field("classID") List<String> classIds,
                                        @Field("studentID") List<String> studentIds);

        @Multipart
        @POST("addGalleryPhoto")
        Call<GalleryResponse> addGalleryPhoto(@Part("auth_key") RequestBody authKey, @Part("schoolID") RequestBody schoolId,
                                              @Part("userID") RequestBody userId, @Part("classID") RequestBody classIds,
                                              @Part("studentID") RequestBody studentIds, @Part MultipartBody.Part image);
    }
}
