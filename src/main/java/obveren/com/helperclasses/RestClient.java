package obveren.com.helperclasses;

import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.PrivilegesResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.Responses.UserResponse;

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

        // Settings: subjects, privileges, standards and classes
        @FormUrlEncoded
        @POST("getSubjects")
        Call<SubjectResponse> getSubjects(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        @FormUrlEncoded
        @POST("addSubject")
        Call<PostResponse> addSubject(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                      @Field("iconID") String iconId, @Field("subject") String subject,
                                      @Field("professor") String professor);

        @FormUrlEncoded
        @POST("getPrivileges")
        Call<PrivilegesResponse> getPrivileges(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                               @Field("userID") String userId);

        @FormUrlEncoded
        @POST("savePrivileges")
        Call<PostResponse> savePrivileges(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                          @Field("dailyReportEnable") boolean dailyReportEnable,
                                          @Field("eventEnable") boolean eventEnable,
                                          @Field("galleryEnable") boolean galleryEnable,
                                          @Field("checkInEnable") boolean checkInEnable,
                                          @Field("nurseryEnable") boolean nurseryEnable,
                                          @Field("milestoneEnable") boolean milestoneEnable,
                                          @Field("showGuardianInfo") boolean showGuardianInfo,
                                          @Field("colorPosition1") String colorPosition1,
                                          @Field("colorPosition2") String colorPosition2,
                                          @Field("colorPosition3") String colorPosition3,
                                          @Field("reminderTime") String reminderTime);

        @FormUrlEncoded
        @POST("getStandards")
        Call<SubjectResponse> getStandards(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        @FormUrlEncoded
        @POST("addStandard")
        Call<PostResponse> addStandard(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                       @Field("standardTitle") String standardTitle);

        @FormUrlEncoded
        @POST("addClass")
        Call<PostResponse> addClass(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                    @Field("classTitle") String classTitle, @Field("classCode") String classCode,
                                    @Field("standardID") String standardId);
    }
}
