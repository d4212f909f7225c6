/*
 * Builds one Retrofit client for the school server on first use and describes each server call as
 * a method of ApiInterface. get() creates the client from baseUrl with a Gson converter the first
 * time and returns that same client afterwards. setBaseUrl changes the address and drops the
 * cached client, so the next get() builds a new one. Each method returns a retrofit2 Call that
 * does nothing until it is enqueued or executed, and Gson turns the JSON reply into the type named
 * in the Call. Most calls are form-encoded POSTs; addStudents and addGalleryPhoto send multipart
 * bodies instead.
 */
package obveren.com.helperclasses;

import java.util.List;

import obveren.com.Responses.CheckInResponse;
import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.DailyReportResponse;
import obveren.com.Responses.DashboardResponse;
import obveren.com.Responses.PaymentResponse;
import obveren.com.Responses.ListResponse;
import obveren.com.Responses.MilestoneResponse;
import obveren.com.Responses.MilestoneSubjectResponse;
import obveren.com.Responses.EventResponse;
import obveren.com.Responses.DetailResponse;
import obveren.com.Responses.GalleryResponse;
import obveren.com.Responses.MealResponse;
import obveren.com.Responses.NurseryItemsResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.Responses.ProfileResponse;
import obveren.com.Responses.PrivilegesResponse;
import obveren.com.Responses.StudentResponse;
import obveren.com.Responses.SubjectResponse;
import obveren.com.Responses.TeacherHomeResponse;
import obveren.com.Responses.UserResponse;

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

    /**
     * Read once, when the class loads, so a system property set later has no effect unless
     * setBaseUrl is called. Endpoint paths such as login are added after its final slash.
     */
    private static String baseUrl = System.getProperty("school.server", "http://127.0.0.1:8080/");
    /**
     * Null until the first get() and again after each setBaseUrl; otherwise it holds the one
     * shared client.
     */
    private static ApiInterface apiInterface;

    public static ApiInterface get() {
        // Built lazily, so the address in force at the first call is the one used. Retrofit's
        // baseUrl throws here, not in setBaseUrl, when the address is malformed or its path does
        // not end in a slash.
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
        // Dropping the cached client is what makes the new address take effect. Code that kept an
        // ApiInterface from an earlier get() still sends to the old address.
        apiInterface = null;
    }

    public interface ApiInterface {
        /**
         * The three values go out as form fields. The reply's top level carries is_success and
         * message, with the user and the school nested under data.
         */
        @FormUrlEncoded
        @POST("login")
        Call<UserResponse> login(@Field("auth_key") String authKey, @Field("email") String email,
                                 @Field("password") String password);

        /**
         * Only the email goes with the key, and the reply holds just success and message.
         */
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

        /**
         * Answers in the same StudentResponse shape as getTeacherCheckIn: a list of children under
         * studentInfo.
         */
        @FormUrlEncoded
        @POST("getStudents")
        Call<StudentResponse> getStudents(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                          @Field("classID") String classId);

        @FormUrlEncoded
        @POST("getTeacherHome")
        Call<TeacherHomeResponse> getTeacherHome(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                 @Field("userID") String userId);

        /**
         * rotate is an int and goes out as decimal text, so 90 is sent as rotate=90. A null
         * imageLabel is left out of the body entirely.
         */
        @FormUrlEncoded
        @POST("editGalleryPhoto")
        Call<PostResponse> editGalleryPhoto(@Field("auth_key") String authKey, @Field("userID") String userId,
                                            @Field("schoolID") String schoolId, @Field("galleryID") String galleryId,
                                            @Field("imageLabel") String imageLabel, @Field("rotate") int rotate);

        // check-in: TeacherCheckInFragmentNew, CheckInFragment
        @FormUrlEncoded
        @POST("getTeacherCheckIn")
        Call<StudentResponse> getTeacherCheckIn(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                @Field("userID") String userId, @Field("date") String date);

        /**
         * Each list is sent as one key repeated per item, in list order, and each Boolean as true
         * or false. For children a and b, with only a present and only in the morning, the body
         * holds studentID=a, studentID=b, am=true, am=false, pm=false, pm=false. The server can
         * pair them only by position, so the three lists must share length and order. An empty
         * list sends no pair for its key.
         */
        @FormUrlEncoded
        @POST("saveCheckIn")
        Call<PostResponse> saveCheckIn(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                       @Field("userID") String userId, @Field("date") String date,
                                       @Field("studentID") List<String> studentIds, @Field("am") List<Boolean> am,
                                       @Field("pm") List<Boolean> pm);

        /**
         * dateCount and childCount are ints sent as decimal text. getPaymentStatus uses the same
         * reply type.
         */
        @FormUrlEncoded
        @POST("getCheckIn")
        Call<CheckInResponse> getCheckIn(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                         @Field("classID") String classId, @Field("dateCount") int dateCount,
                                         @Field("childCount") int childCount);
        // Payments and payment setting (PaymentMenuFragment, PaymentSettingFragment)
        @FormUrlEncoded
        @POST("getPayments")
        Call<PaymentResponse> getPayments(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * The price and due date go out as plain strings, and nothing here checks their format.
         */
        @FormUrlEncoded
        @POST("addPayment")
        Call<PostResponse> addPayment(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                      @Field("userID") String userId, @Field("paymentTitle") String paymentTitle,
                                      @Field("paymentPrice") String paymentPrice, @Field("paymentDueDate") String paymentDueDate);

        /**
         * Both lists repeat their key once per item. A null list leaves its key out instead of
         * sending an empty value.
         */
        @FormUrlEncoded
        @POST("getPaymentStatus")
        Call<CheckInResponse> getPaymentStatus(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                               @Field("classID") List<String> classIds, @Field("studentID") List<String> studentIds);
        // Daily reports (DailyReportFragment)
        @FormUrlEncoded
        @POST("getDailyReports")
        Call<DailyReportResponse> getDailyReports(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                  @Field("studentID") List<String> studentIds, @Field("classID") List<String> classIds);

        // A null notifyId sends a new report, a report's NotifyID saves that one.
        @FormUrlEncoded
        @POST("sendDailyReport")
        Call<PostResponse> sendDailyReport(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                           @Field("userID") String userId, @Field("NotifyID") String notifyId,
                                           @Field("TypeID") String typeId, @Field("Field_1") String field1,
                                           @Field("studentID") List<String> studentIds, @Field("classID") List<String> classIds);
        // Milestones: MilestoneSettingFragment and MilestoneMenuFragmentNew
        @FormUrlEncoded
        @POST("getMilestoneSubjects")
        Call<SubjectResponse> getMilestoneSubjects(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * The reply type is shared with getMilestones, which takes a studentID instead of an
         * iconID.
         */
        @FormUrlEncoded
        @POST("getMilestoneLevels")
        Call<MilestoneResponse> getMilestoneLevels(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                   @Field("iconID") String iconId);

        /**
         * A null String here, such as levelID or parentID, is omitted, so the request goes out
         * without that key.
         */
        @FormUrlEncoded
        @POST("saveMilestoneLevel")
        Call<PostResponse> saveMilestoneLevel(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                              @Field("iconID") String iconId, @Field("parentID") String parentId,
                                              @Field("levelID") String levelId, @Field("levelTitle") String levelTitle,
                                              @Field("levelDesc") String levelDesc);

        @FormUrlEncoded
        @POST("getMilestones")
        Call<MilestoneResponse> getMilestones(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                              @Field("studentID") String studentId);

        /**
         * Unlike getMilestoneLevels, this one takes a studentID and a levelID and answers with a
         * ListResponse.
         */
        @FormUrlEncoded
        @POST("getMilestoneLevel")
        Call<ListResponse> getMilestoneLevel(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                             @Field("studentID") String studentId, @Field("levelID") String levelId);

        /**
         * marks and comments go out as strings. The reply is a MilestoneSubjectResponse rather
         * than a plain PostResponse.
         */
        @FormUrlEncoded
        @POST("markEvaluation")
        Call<MilestoneSubjectResponse> markEvaluation(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                      @Field("userID") String userId, @Field("studentID") String studentId,
                                                      @Field("levelID") String levelId, @Field("evaluationID") String evaluationId,
                                                      @Field("marks") String marks, @Field("comments") String comments);
        // Add and move children (AddChildFragment, MoveChildFragment)
        @Multipart
        @POST("addStudents")
        Call<PostResponse> addStudents(@Part("auth_key") RequestBody authKey, @Part("schoolID") RequestBody schoolId,
                                       @Part("classID") RequestBody classId, @Part List<MultipartBody.Part> children);

        /**
         * Each ID in studentIds is sent under the repeated studentID key, along with the single
         * classID.
         */
        @FormUrlEncoded
        @POST("moveStudents")
        Call<PostResponse> moveStudents(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                        @Field("classID") String classId, @Field("studentID") List<String> studentIds);
        // ProfileFragment and AddEventFragment
        @FormUrlEncoded
        @POST("getProfile")
        Call<ProfileResponse> getProfile(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                         @Field("studentID") String studentId);

        @FormUrlEncoded
        @POST("getEvents")
        Call<EventResponse> getEvents(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * A null eventID is left out of the body. The two lists repeat their keys once per item,
         * and price goes out as a string.
         */
        @FormUrlEncoded
        @POST("addEvent")
        Call<PostResponse> addEvent(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                    @Field("userID") String userId, @Field("eventID") String eventId,
                                    @Field("classID") List<String> classIds, @Field("studentID") List<String> studentIds,
                                    @Field("eventTitle") String title, @Field("eventDescription") String description,
                                    @Field("eventStart") String start, @Field("eventEnd") String end,
                                    @Field("price") String price);
        // Gallery (GalleryFragment)
        @FormUrlEncoded
        @POST("getGallery")
        Call<DetailResponse> getGallery(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                        @Field("userID") String userId, @Field("classID") List<String> classIds,
                                        @Field("studentID") List<String> studentIds);

        /**
         * Each RequestBody goes out as its own named part. The unnamed image parameter must be a
         * MultipartBody.Part because it carries its own part headers. Here classID and studentID
         * are single parts, not repeated lists.
         */
        @Multipart
        @POST("addGalleryPhoto")
        Call<GalleryResponse> addGalleryPhoto(@Part("auth_key") RequestBody authKey, @Part("schoolID") RequestBody schoolId,
                                              @Part("userID") RequestBody userId, @Part("classID") RequestBody classIds,
                                              @Part("studentID") RequestBody studentIds, @Part MultipartBody.Part image);
        // Settings: subjects, privileges, standards and classes
        @FormUrlEncoded
        @POST("getSubjects")
        Call<SubjectResponse> getSubjects(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * Only the picked subject's iconID identifies it; the typed subject and professor names go
         * out as given.
         */
        @FormUrlEncoded
        @POST("addSubject")
        Call<PostResponse> addSubject(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                      @Field("iconID") String iconId, @Field("subject") String subject,
                                      @Field("professor") String professor);

        @FormUrlEncoded
        @POST("getPrivileges")
        Call<PrivilegesResponse> getPrivileges(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                               @Field("userID") String userId);

        /**
         * Each boolean goes out as true or false. The three colour positions and the reminder time
         * are strings passed through unchanged.
         */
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

        /**
         * Standards come back in the same SubjectResponse shape as subjects, so
         * SettingFragment.answer handles a standards reply exactly like a subjects reply.
         */
        @FormUrlEncoded
        @POST("getStandards")
        Call<SubjectResponse> getStandards(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * standardTitle is sent as given. StandardFragment trims it and refuses an empty one
         * before calling.
         */
        @FormUrlEncoded
        @POST("addStandard")
        Call<PostResponse> addStandard(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                       @Field("standardTitle") String standardTitle);

        /**
         * The new class goes out with its title, its code and a standardID, all as strings.
         */
        @FormUrlEncoded
        @POST("addClass")
        Call<PostResponse> addClass(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                    @Field("classTitle") String classTitle, @Field("classCode") String classCode,
                                    @Field("standardID") String standardId);
        // Nursery (NurseryFragment) and meals (MealFragment)
        @FormUrlEncoded
        @POST("getNurseryItems")
        Call<NurseryItemsResponse> getNurseryItems(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * Uses the same NurseryItemsResponse type as getNurseryItems, with the studentID added to
         * the request.
         */
        @FormUrlEncoded
        @POST("getNurseryHistory")
        Call<NurseryItemsResponse> getNurseryHistory(@Field("auth_key") String authKey, @Field("schoolID") String schoolId,
                                                     @Field("studentID") String studentId);

        /**
         * optionID and toremove are lists, each key repeated once per item; heure is a single
         * string.
         */
        @FormUrlEncoded
        @POST("saveNursery")
        Call<PostResponse> saveNursery(@Field("auth_key") String authKey, @Field("schoolID") String schoolId, @Field("userID") String userId,
                                       @Field("studentID") String studentId, @Field("optionID") List<String> optionIds,
                                       @Field("heure") String heure, @Field("toremove") List<String> saveIds);

        @FormUrlEncoded
        @POST("getMeals")
        Call<MealResponse> getMeals(@Field("auth_key") String authKey, @Field("schoolID") String schoolId);

        /**
         * dated and the three meal fields go out as strings, and the reply holds only success and
         * message.
         */
        @FormUrlEncoded
        @POST("addMeal")
        Call<PostResponse> addMeal(@Field("auth_key") String authKey, @Field("schoolID") String schoolId, @Field("userID") String userId,
                                   @Field("dated") String dated, @Field("mealTitle") String mealTitle, @Field("mealEntry") String mealEntry,
                                   @Field("mealMainCourse") String mealMainCourse, @Field("mealDessert") String mealDessert);
    }
}
