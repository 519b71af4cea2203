/*
 * Describes the server's HTTP endpoints for Retrofit, which builds the implementation at run time.
 * Each annotation gives the HTTP method and a path resolved against the client's base URL, and the
 * parameters say what goes into the body, the multipart parts or the query string. Two calling
 * styles are mixed. Methods ending in a Continuation are Kotlin suspend functions seen from Java;
 * they return Object because they may suspend, and they resume with a Response<T> whose status
 * must be checked, since a non-2xx reply does not throw. Methods returning Call<T> send nothing
 * until execute or enqueue is called on them.
 */
package app.network;

import app.access.UserAccessRequest;

import com.ralvenia.models.AddComlogResponse;
import com.ralvenia.models.ApiResponse;
import com.ralvenia.models.AppointmentOnLoadData;
import com.ralvenia.models.ArchiveChatResponse;
import com.ralvenia.models.AssignUserListResponse;
import com.ralvenia.models.ChatResponse;
import com.ralvenia.models.ChatSyncModel;
import com.ralvenia.models.CommonListResponse;
import com.ralvenia.models.FilterCommlogResponse;
import com.ralvenia.models.FiltersResponse;
import com.ralvenia.models.HygieneDashboardOnLoadData;
import com.ralvenia.models.LoginResponse;
import com.ralvenia.models.MuteGroupRequest;
import com.ralvenia.models.PatientChatModel;
import com.ralvenia.models.PatientDashboardData;
import com.ralvenia.models.PatientDetailModel;
import com.ralvenia.models.PatientsListModel;
import com.ralvenia.models.PracticeDashboardOnLoadDataNew;
import com.ralvenia.models.PracticeDetailsResponseModel;
import com.ralvenia.models.ProviderDashboardOnLoadData;
import com.ralvenia.models.ProviderFinancialData;
import com.ralvenia.models.RegionDashboardOnLoadData;
import com.ralvenia.models.ReviewDashboardOnLoadData;
import com.ralvenia.models.SearchPatientModel;
import com.ralvenia.models.SendMessageResponse;
import com.ralvenia.models.StatsByFinancialDataModel;
import com.ralvenia.models.StatsByFinancialNewModel;
import com.ralvenia.models.StatsByHygieneDataModel;
import com.ralvenia.models.TokenResponse;
import com.ralvenia.models.UnReadCountResponse;
import com.ralvenia.models.UpdateProfilePhotoResponse;
import com.ralvenia.models.UpdateUserDetailRequest;
import com.ralvenia.models.UpdateUserDetailResponse;
import com.ralvenia.models.UserAndChatModel;
import com.ralvenia.models.UserAndPracticesListModel;
import com.ralvenia.models.UserDetailResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface AxleApi {

    /**
     * The client's converter serializes map bodies with whatever keys and values the caller put
     * in, and nothing is checked at compile time. Network failures, including NoInternetException
     * from LoggingInterceptor, come out of suspend calls as thrown IOExceptions rather than as a
     * Response.
     */
    @POST("Common/GetCommlog")
    Object getCommlog(@Body HashMap<String, Object> reqBody, Continuation<? super Response<FilterCommlogResponse>> continuation);

    @POST("Common/AddCommlog")
    Object addCommlog(@Body HashMap<String, Object> reqBody, Continuation<? super Response<AddComlogResponse>> continuation);

    /**
     * This call and updateUserAccess take typed request objects instead of maps, so the fields
     * they send are fixed by those classes rather than by the caller.
     */
    @POST("User/UpdateUserDetails")
    Object updateUserDetails(@Body UpdateUserDetailRequest reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("User/GetUserDetails")
    Object getUserDetails(@Body HashMap<String, Object> reqBody, Continuation<? super Response<UserDetailResponse>> continuation);

    @POST("User/UpdateUser")
    Object updateUser(@Body HashMap<String, Object> reqBody, Continuation<? super Response<UpdateUserDetailResponse>> continuation);

    @POST("User/UpdateUserAccess")
    Object updateUserAccess(@Body UserAccessRequest reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @Multipart
    @POST("User/UpdateUserProfilePhoto")
    Object updateUserProfilePhotoMultipart(@Part MultipartBody.Part attachment, @PartMap HashMap<String, Object> params, Continuation<? super Response<UpdateProfilePhotoResponse>> continuation);

    /**
     * Sends only the map's entries as parts, with no file.
     */
    @Multipart
    @POST("User/UpdateUserProfilePhoto")
    Object updateUserProfilePhoto(@PartMap HashMap<String, Object> params, Continuation<? super Response<UpdateProfilePhotoResponse>> continuation);

    /**
     * GET calls here send no body; where they take inputs, those go in query parameters, as in
     * getUserChatHistory.
     */
    @GET("Settings/GetUsersAndPracticesList")
    Object getUsersAndPracticesList(Continuation<? super Response<UserAndPracticesListModel>> continuation);

    @POST("User/UpdateUserProfileColor")
    Object updateUserProfileColor(@Body HashMap<String, Object> reqBody, Continuation<? super Response<AddComlogResponse>> continuation);

    @Multipart
    @POST("Message/MessageSend")
    Object sendMessage(@Part("message") RequestBody body,
                       @Part("pracId") RequestBody selectedPracticeString,
                       @Part("patName") RequestBody patientName,
                       @Part("patNum") RequestBody patientNumber,
                       @Part("patPhoneNo") RequestBody patientPhoneNo,
                       @Part("smsToAny") RequestBody smsToAny,
                       @Part("isMedia") RequestBody media,
                       @Part List<MultipartBody.Part> mAttachments, Continuation<? super Response<SendMessageResponse>> continuation);

    /**
     * LoggingInterceptor matches this path and skips buffering the upload's body for its log.
     */
    @Multipart
    @POST("File/FileUploadLarge")
    Call<ApiResponse> uploadLargeFile(@Part MultipartBody.Part attachment);

    @POST("Message/GetActiveMessagingUsers")
    Object getActiveMessagingUsers(@Body HashMap<String, Object> reqBody, Continuation<? super Response<PatientsListModel>> continuation);

    @GET("Message/GetUserLoadData")
    Object getUserLoadData(Continuation<? super Response<FiltersResponse>> continuation);

    @GET("Message/GetAssignMessageUserList")
    Object getAssignMessageUserList(Continuation<? super Response<AssignUserListResponse>> continuation);

    /**
     * A HashMap<String, String> body, as here and in updateArchiveStatus, searchUsers,
     * authenticate and the three ResetPassword calls, allows only string values, so numbers must
     * be sent as text.
     */
    @POST("Message/UpdateFormMethods")
    Object updateFormMethods(@Body HashMap<String, String> reqBody, Continuation<? super Response<FiltersResponse>> continuation);

    /**
     * Example: ("5551234", 3) is sent as GET Message/GetUserChatHistory?patNum=5551234&pracId=3,
     * with Retrofit URL-encoding each value.
     */
    @GET("Message/GetUserChatHistory")
    Object getUserChatHistory(@Query("patNum") String mobileNumber, @Query("pracId") int practiceId, Continuation<? super Response<PatientChatModel>> continuation);

    /**
     * All practice ids travel in one string value; Retrofit does not split it into repeated
     * practiceIds parameters, so the caller sets the list's format.
     */
    @GET("Message/GetAllUnreadMessagesCount")
    Object getAllUnreadMessagesCount(@Query("practiceIds") String practiceIds, Continuation<? super Response<UnReadCountResponse>> continuation);

    @POST("Message/CompleteTask")
    Object completeTask(@Body HashMap<String, Object> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Message/SaveAssignedTasks")
    Object saveAssignedTasks(@Body HashMap<String, Object> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Message/UpdateArchStatus")
    Object updateArchiveStatus(@Body HashMap<String, String> reqBody, Continuation<? super Response<ArchiveChatResponse>> continuation);

    @POST("Message/GetSearchUsers")
    Object searchUsers(@Body HashMap<String, String> reqBody, Continuation<? super Response<SearchPatientModel>> continuation);

    @POST("Message/SetUnreadMessage")
    Object setUnreadMessage(@Body HashMap<String, Object> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Message/PatientMsgReadUpdate")
    Object updatePatientMsgRead(@Body HashMap<String, Object> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Patient/GetPatientDetailsNew")
    Object getPatientDetailsNew(@Body HashMap<String, Object> reqBody, Continuation<? super Response<PatientDetailModel>> continuation);

    @POST("Patient/GetPatientBasicList")
    Object getPatientBasicList(@Body HashMap<String, Object> reqBody, Continuation<? super Response<PatientDashboardData>> continuation);


    /**
     * The appointment calls return Call objects. Each must be executed or enqueued to be sent, and
     * a Call can run only once, so a retry needs clone().
     */
    @POST("Appointment/GetAppointmentsOnLoad")
    Call<AppointmentOnLoadData> getAppointmentsOnLoad(@Body HashMap<String, Object> reqBody);

    @POST("Appointment/GetAppointmentsReLoad")
    Call<AppointmentOnLoadData> reloadAppointments(@Body HashMap<String, Object> reqBody);

    @POST("Appointment/GetAppointmentsDates")
    Call<AppointmentOnLoadData> getAppointmentsDates(@Body HashMap<String, Object> reqBody);

    @POST("Analytics/RegionDashboardOnload")
    Object getRegionDashboardOnload(Continuation<? super Response<RegionDashboardOnLoadData>> continuation);

    /**
     * The practice dashboard calls return Call while the region, hygiene and provider ones
     * suspend, so callers of each must use the matching style.
     */
    @POST("Analytics/PracticeDashboardOnload_New")
    Call<PracticeDashboardOnLoadDataNew> getPracticeDashboardOnloadNew();

    @POST("Analytics/PracticeDashboardFinancials_New")
    Call<StatsByFinancialNewModel> getPracticeDashboardFinancialsNew(@Body HashMap<String, Object> reqBody);

    /**
     * All eight Review calls decode into ReviewDashboardOnLoadData, whatever the action.
     */
    @POST("Review/ReviewDashboardReload")
    Call<ReviewDashboardOnLoadData> reloadReviewDashboard(@Body HashMap<String, Object> reqBody);

    @POST("Review/GetReviewsList")
    Call<ReviewDashboardOnLoadData> getReviewsList(@Body HashMap<String, Object> reqBody);

    @POST("Review/SaveReviewReply")
    Call<ReviewDashboardOnLoadData> saveReviewReply(@Body HashMap<String, Object> reqBody);

    @POST("Review/ChangeArchiveStatus")
    Call<ReviewDashboardOnLoadData> changeReviewArchiveStatus(@Body HashMap<String, Object> reqBody);

    @POST("Review/GetReviewsListByUserName")
    Call<ReviewDashboardOnLoadData> getReviewsListByUserName(@Body HashMap<String, Object> reqBody);

    @POST("Review/ChangeReviewFlagStatus")
    Call<ReviewDashboardOnLoadData> changeReviewFlagStatus(@Body HashMap<String, Object> reqBody);

    @POST("Review/ReviewDashboardFinancials")
    Call<ReviewDashboardOnLoadData> getReviewDashboardFinancials(@Body HashMap<String, Object> reqBody);

    @POST("Review/ReviewDashboardOnload")
    Call<ReviewDashboardOnLoadData> getReviewDashboardOnload();

    @POST("Analytics/RegionDashboardReload")
    Object reloadRegionDashboard(@Body HashMap<String, Object> reqBody, Continuation<? super Response<RegionDashboardOnLoadData>> continuation);

    @POST("Analytics/PracticeDashboardReload_New")
    Call<PracticeDashboardOnLoadDataNew> reloadPracticeDashboardNew(@Body HashMap<String, Object> reqBody);

    /**
     * Region and practice financials share StatsByFinancialDataModel, while the _New practice call
     * decodes StatsByFinancialNewModel instead.
     */
    @POST("Analytics/RegionDashboardFinancials")
    Call<StatsByFinancialDataModel> getRegionDashboardFinancials(@Body HashMap<String, Object> reqBody);

    @POST("Analytics/PracticeDashboardFinancials")
    Call<StatsByFinancialDataModel> getPracticeDashboardFinancials(@Body HashMap<String, Object> reqBody);

    /**
     * The hygiene and provider dashboards follow one pattern: an onload call without a body, then
     * reload and financials calls that post a map.
     */
    @POST("Analytics/HygieneDashboardOnload")
    Object getHygieneDashboardOnload(Continuation<? super Response<HygieneDashboardOnLoadData>> continuation);

    @POST("Analytics/HygieneDashboardReload")
    Object reloadHygieneDashboard(@Body HashMap<String, Object> reqBody, Continuation<? super Response<HygieneDashboardOnLoadData>> continuation);

    @POST("Analytics/HygieneDashboardFinancials")
    Object getHygieneDashboardFinancials(@Body HashMap<String, Object> reqBody, Continuation<? super Response<StatsByHygieneDataModel>> continuation);

    @POST("Analytics/ProviderDashboardOnload")
    Object getProviderDashboardOnload(Continuation<? super Response<ProviderDashboardOnLoadData>> continuation);

    @POST("Analytics/ProviderDashboardFinancials")
    Object getProviderDashboardFinancials(@Body HashMap<String, Object> reqBody, Continuation<? super Response<ProviderFinancialData>> continuation);

    @POST("Analytics/ProviderDashboardReload")
    Object reloadProviderDashboard(@Body HashMap<String, Object> reqBody, Continuation<? super Response<ProviderDashboardOnLoadData>> continuation);

    @POST("Home/Authenticate")
    Object authenticate(@Body HashMap<String, String> reqBody, Continuation<? super Response<LoginResponse>> continuation);

    @POST("Home/ResetPassword_SendVerificationCode")
    Object sendResetPasswordCode(@Body HashMap<String, String> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Home/ResetPassword_VerifyVerificationCode")
    Object verifyResetPasswordCode(@Body HashMap<String, String> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Home/ResetPassword_ChangePassword")
    Object changePasswordAfterReset(@Body HashMap<String, String> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    /**
     * Logout is a GET with no inputs and decodes the same LoginResponse type as authenticate.
     */
    @GET("Home/Logout")
    Object logout(Continuation<? super Response<LoginResponse>> continuation);

    @POST("Home/SavePracticesAndMail")
    Object savePracticesAndMail(@Body HashMap<String, Object> reqBody, Continuation<? super Response<TokenResponse>> continuation);

    @POST("Home/SetUserPIN")
    Object setUserPin(@Body HashMap<String, Object> reqBody, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * Unlike the other Home calls, this returns a Call, which can run synchronously with execute()
     * where no coroutine is available; execute() must not run on Android's main thread.
     */
    @GET("Home/CheckLoginStatus")
    Call<TokenResponse> checkLoginStatus();

    @POST("Settings/ChangeNotificationSetting")
    Object changeNotificationSetting(@Body HashMap<String, Object> reqBody, Continuation<? super Response<ApiResponse>> continuation);

    @POST("Practice/GetPracticeDetails")
    Object getPracticeDetails(@Body HashMap<String, Object> reqBody, Continuation<? super Response<PracticeDetailsResponseModel>> continuation);

    @POST("Common/GetAllCommonLists")
    Object getAllCommonLists(Continuation<? super Response<CommonListResponse>> continuation);


    /**
     * The Chat calls all return Call objects, and this one posts with an empty body.
     */
    @POST("Chat/GetAllUsersLists")
    Call<UserAndChatModel> allUsersLists();

    @POST("Chat/ChatSync")
    Call<ChatResponse> syncChat(@Body HashMap<String, Object> reqBody);

    /**
     * Takes a typed MuteGroupRequest rather than a map.
     */
    @POST("Chat/ChangeGroupMuteStatus")
    Call<ApiResponse> changeGroupMuteStatus(@Body MuteGroupRequest reqBody);

    @POST("Chat/ChangeFavoriteStatus")
    Call<ApiResponse> changeChatFavoriteStatus(@Body HashMap<String, Object> reqBody);

    @POST("Chat/ChangeDeleteStatus")
    Call<ApiResponse> changeDeleteStatus(@Body HashMap<String, Object> reqBody);

    @POST("Chat/GetChatScroll")
    Call<ChatSyncModel> getChatScroll(@Body HashMap<String, Object> scrollRequest);
}
