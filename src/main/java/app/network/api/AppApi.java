/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface; Retrofit turns it
 * into a working client, and each call returns a Call that is run once with execute or enqueue
 * (use clone to repeat it). Most methods name a path relative to the Retrofit instance's base URL.
 * Methods whose @GET or @POST has no path take the whole address through a @Url argument instead.
 * Arguments reach the server as query parameters, form-encoded fields, a converter-serialized body
 * or multipart parts, and each answer is mapped onto the declared model type. Paged lists take a
 * start argument, and several paths are declared more than once with different parameter sets or
 * response models.
 */
package app.network.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.ChapterDataResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.CommoditiesResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CreateOrderForCartResponseModel;
import com.appx.core.model.CreateQRCodeResponseModel;
import com.appx.core.model.CurrenciesResponseModel;
import com.appx.core.model.CurrencyConversionResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeaturedStocksResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FirebaseTokenResponce;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.OmrUserRankModel;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.PreviousLiveVideoResponseModel;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QRCodePaymentStatusResponseModel;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.ReportQuizQuestionBodyModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.S3GenerationModel;
import com.appx.core.model.S3GenerationResponce;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.SearchSharesResponseModel;
import com.appx.core.model.SelectedSubjectiveTest;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.ShareDetailResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.SubscriptionPaymentResponseModel;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestAnalysisUrlModel;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPassSubscriptionResponseModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopGainersResponseModel;
import com.appx.core.model.TopLoosersResponseModel;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.TrendingNewsResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserLikedCourses;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDetailsResponseModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;
import com.appx.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface AppApi {

    /**
     * Both ids go into the query string. A null argument is dropped from the URL rather than sent
     * empty, so the server then sees only the other id.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(
            @Query("userid") String userId,
            @Query("test_id") String testId
    );

    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(
            @Field("userid") String userId,
            @Field("app_category") String appCategory
    );

    /**
     * The item id, item type and video id are all sent as query text. Callers format any numeric
     * ids themselves, since every parameter here is a String.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getChaptersList(
            @Query("item_id") String itemId,
            @Query("item_type") String itemType,
            @Query("video_id") String videoId
    );

    /**
     * Each map entry becomes one query parameter. A null key or value makes Retrofit throw
     * IllegalArgumentException when the call runs (from execute, or via onFailure with enqueue),
     * so callers should leave absent options out of the map instead of mapping them to null.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> courseClassFreecontentv2(
            @QueryMap Map<String, String> options
    );

    /**
     * Every map entry becomes a form field under its key, and null values throw just as they do
     * with a query map. An empty map still produces a valid, empty form body.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> options);

    /**
     * Here start is a String: null drops the paging argument entirely, whereas endpoints that take
     * an int start always send it.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(
            @Query("start") String start,
            @Query("user_id") String userId,
            @Query("course_id") String courseId
    );

    /**
     * Both durations are Strings, so the caller chooses the number format. For example, an engage
     * time of 42 sent with String.valueOf goes out as engage_time=42.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> doubtNutUpdateView(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTimeInSecond,
            @Field("video_time") String videoTimeInSecond
    );

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacherId(
            @Query("teacher_id") String teacherId
    );

    @GET
    Call<CourseCategoriesModel> getAllCourseGoogleDriverCourses(
            @Url String url
    );

    @GET
    Call<LiveUpcomingResponse> getAllCoursesOfCategoryBharatX(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * Retrofit percent-encodes the client_api_url value as a query component, so callers pass the
     * address raw, not pre-encoded.
     */
    @GET
    Call<TestPassSubscriptionResponseModel> getStudyPassPlans(
            @Url String url,
            @Query("client_api_url") String clientApiUrl
    );

    /**
     * All eight values go into the form body under fixed upper-case keys; the argument named exam
     * fills CALLBACK_URL. The path has no get/ or post/ prefix, so it resolves directly under the
     * base URL.
     */
    @POST("generateChecksum.php")
    @FormUrlEncoded
    Call<Checksum> generateChecksum(
            @Field("MID") String mid, @Field("ORDER_ID") String orderId,
            @Field("CUST_ID") String custId, @Field("CHANNEL_ID") String channelId,
            @Field("TXN_AMOUNT") String txnAmount, @Field("WEBSITE") String website,
            @Field("CALLBACK_URL") String exam, @Field("INDUSTRY_TYPE_ID") String industryId
    );

    /**
     * folder_wise_course recurs throughout this interface next to course ids. It is plain text and
     * is omitted when null.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> quiztitlebycoursev2(
            @Query("courseid") String courseId,
            @Query("userid") String userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * This has the same shape as getMpdDrmLinksGDrive further down, except that the caller
     * provides the address.
     */
    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksnew(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * Map entries follow the caller's URL, so the same map can be reused against different hosts
     * or paths.
     */
    @GET
    Call<AllRecordResponse> getAllRecordsOfResults(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniquecategories();

    /**
     * FAQ filters come entirely from the map; with an empty map, the request goes out with no
     * query string.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(
            @QueryMap Map<String, String> options
    );

    /**
     * rating is a primitive, so it is always sent; passing 4 produces rating=4. The free-text
     * testimonial is percent-encoded in the form body, so spaces and ampersands arrive intact.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> saveTestimonials(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial
    );

    /**
     * The subject list for live course classes depends only on the map entries the caller
     * supplies.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getLiveCourseClassesStudy(
            @QueryMap Map<String, String> options
    );

    /**
     * The caller builds the full search URL, including its query, because this method adds no
     * parameters.
     */
    @GET
    Call<TestSeriesCategoriesResponse> getTestCategoryBySearch(
            @Url String url
    );

    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getUserLikedItems(
            @Query("user_id") String userId
    );

    /**
     * The int start is always written, for example start=0 for the first request; the server
     * decides what each value selects.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeriesList(
            @Query("start") int start
    );

    /**
     * getLiveTestSeries further down sends the same request.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeriesList(
            @Query("start") int start
    );

    /**
     * A null search is omitted, which makes this identical to getTestSeriesList with the same
     * start.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getAllTestSeriesList(
            @Query("start") int start,
            @Query("search") String search
    );

    /**
     * purchase_id is an int and is always present. Every other argument is a String and is left
     * out when null, so the server receives only the address parts the caller filled; the
     * phoneNumber argument goes as phone_number_2.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice

    );

    /**
     * The user id is the only input; the response lists that user's live doubts as the server
     * returns them.
     */
    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getVideoDoubtUser(
            @Query("user_id") String userId
    );

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * quota is a String, so the caller formats the count before posting it with the api name.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(
            @Field("api") String api,
            @Field("quota") String quota
    );

    /**
     * The code travels in the form body together with the user id, and the outcome comes back as a
     * status model.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> postQrCodeValidation(
            @Field("user_id") String userId,
            @Field("code") String code
    );

    /**
     * getTestTitleInfo returns the same model from a caller-supplied URL.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(
            @QueryMap Map<String, String> options);

    /**
     * testTitleId is a boxed Integer, so null omits testtitleid completely. getTestTerms takes an
     * int and always sends it.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByTitleId(
            @Url String url,
            @Query("testtitleid") Integer testTitleId);

    @GET
    @Headers("authorize: false")
    Call<List<TestQuestionSolutionModel>> getTestQuestionsSolutions(
            @Url String url
    );

    /**
     * Both ints are always sent, so a quiz id of 0 still goes out as quizid=0.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestionByQuizId(
            @Query("start") int start,
            @Query("quizid") int quizId
    );

    /**
     * The topic filters for YouTube classes are supplied entirely through the map.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopicAPI(
            @QueryMap Map<String, String> options
    );

    /**
     * start is always sent. The teacher id is dropped when null, which asks for series without
     * that filter.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesthroughCategories(
            @Url String url,
            @Query("start") int start,
            @Query("bharatstudy_teacher_id") String studyPassTeacherId
    );

    @Streaming
    @POST("api/password-protect-pdf4")
    Call<ResponseBody> apiPasswordProtectPdf(
            @Body JsonObject data
    );

    /**
     * The test series id parameter becomes testseries_id in the query; null omits it.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectList(
            @Query("testseries_id") String test_series_id
    );

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(
            @Query("pincode") String pincode
    );

    /**
     * Phone, OTP and both device values all travel in the URL query, not in a body.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> otpVerifyWithOutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    /**
     * user_id is an int here, while most endpoints take user ids as Strings; on the wire both
     * become the same decimal text, for example user_id=15.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int start,
            @Query("user_id") int user_id
    );

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategory();

    /**
     * The zoomcategory value usually comes from getZoomCategory; null drops the filter.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCourseList(
            @Query("zoomcategory") String zoom_category
    );

    /**
     * The test attempt is fetched from a caller-chosen URL, and the map adds its query.
     */
    @GET
    Call<TestAttemptServerResponseModel> getAttemptTestv4(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * Course contents are filtered by whatever live-status options the map carries.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(
            @QueryMap Map<String, String> options
    );

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getAllGoogleDriveCourseCategories();

    /**
     * The parameter type is HashMap, not Map, so callers must pass a HashMap. Null values throw
     * when the call runs.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV2(
            @FieldMap HashMap<String, String> map
    );

    /**
     * This returns the same model as getTestCategoryBySearch, but it appends client_api_url
     * instead of relying on a prebuilt query.
     */
    @GET
    Call<TestSeriesCategoriesResponse> getTestCategory(
            @Url String url,
            @Query("client_api_url") String clientApiUrl
    );

    /**
     * The answer stays an untyped JsonObject that callers read member by member. A top-level array
     * or other non-object JSON fails conversion and is reported as a call failure.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> getApiCall(
            @Url String url
    );

    /**
     * The body carries only the image address, so the image has to be uploaded elsewhere first.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> instantDoubtsAskQuestion(
            @Field("image_url") String imageUrl
    );

    /**
     * Fields left null, such as image_url or audio for a text-only comment, are omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio
    );

    /**
     * The payment status is polled at a caller-given URL, with the map as its query.
     */
    @GET
    Call<QRCodePaymentStatusResponseModel> getPaymentStatusQRCode(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * getTelegram sends the same two parameters to a fixed path.
     */
    @GET
    Call<TelegramResponse> getTelegramLink(
            @Url String url,
            @Query("course_id") String courseId,
            @Query("item_type") String item_type
    );

    /**
     * getAllTopicsFromLiveCourseClass targets the fixed path with the same map shape.
     */
    @GET
    Call<AllTopicResponse> allTopicfrmlivecourseclass(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * userid is an int and always sent; the teacher id is omitted when null.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUser(
            @Url String url,
            @Query("userid") int userid,
            @Query("bharatstudy_teacher_id") String studyPassTeacherId
    );

    /**
     * Same pattern as getApiCall, but the expected top level is a JSON array.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonArray> getNotesApi(
            @Url String url
    );

    /**
     * getExamList further down issues the identical request.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassBysubcategoryTeacher(
            @QueryMap Map<String, String> options
    );

    /**
     * start is always sent; a null language drops that filter.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsByte(
            @Query("start") int start,
            @Query("language") String language
    );

    @GET
    @Headers("authorize: false")
    Call<TestOmrModel> getTestOmr(
            @Url String url
    );

    /**
     * All seven checks go into the query string, so the coupon code appears in the request URL.
     * Any argument passed as null is left out.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> isCouponValidByBroker(
            @Query("coupon_code") String couponCode,
            @Query("user_id") String userId,
            @Query("item_type") String itemType,
            @Query("item_id") String itemId,
            @Query("pricing_plan_id") String planId,
            @Query("installment_no") String installmentNo,
            @Query("is_cart_coupon") String isCartCoupon
    );

    /**
     * Sends the literal authorize: false header; the analysis JSON maps into TestAnalysisModel.
     */
    @GET
    @Headers("authorize: false")
    Call<TestAnalysisModel> getTestAnalysis(
            @Url String url
    );

    /**
     * start is a String here, so null leaves paging to the server's default.
     */
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseListnew(
            @Query("start") String start
    );

    /**
     * The answer must be a top-level JSON array of questions. A single object fails conversion.
     */
    @GET
    @Headers("authorize: false")
    Call<List<QuestionResponseModel>> getQuestions(
            @Url String url
    );

    /**
     * Free-class topics are selected by the map entries alone.
     */
    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopicAPI(
            @QueryMap Map<String, String> options
    );

    /**
     * A null media id omits the parameter, leaving only what the passed URL already contains.
     */
    @GET
    Call<CustomResponse> getMediaId(
            @Url String url,
            @Query("media_id") String media_id
    );

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getAllCourseCategories();

    /**
     * For HashMap<String, Object>, each value is turned into text with toString, so Integer 3
     * becomes "3". A null value throws.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getSubjectListFromTestSeries(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * The test paper is fetched with the authorize: false header from the caller's URL.
     */
    @GET
    @Headers("authorize: false")
    Call<TestPaperModel> getTestPaperCategoryBharatX(
            @Url String url
    );

    /**
     * Only the doubt id is sent.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(
            @Field("doubt_id") String doubtId
    );

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getYoutubeClassExamList();

    /**
     * The analysis URL is requested with the map as its query; the answer is a
     * TestAnalysisUrlModel.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisFromSource(
            @QueryMap Map<String, String> options
    );

    /**
     * A POST under a get/ path. The request model is serialized into the body, and
     * getSearchedCourseOld posts the same model to the same path but reads the answer as
     * SearchResponseModel.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> getStoreSearch(@Body SearchRequestModel requestModel);

    /**
     * userid is an int, so it is always present.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(
            @Query("userid") int userId
    );

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * A boxed Integer, so null omits testtitleid; compare getTestTerms with int.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTermsnew(
            @Query("testtitleid") Integer testTitleId
    );

    /**
     * HashMap values are stringified with toString; null values throw.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionList(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * Same map rules as getTestSectionList; only the response model differs.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitleList(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * The id goes out as a single query parameter.
     */
    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getSubTutorVideo(
            @Query("id") String id
    );

    /**
     * This calls get/sendotp, whereas sendOTPV2 calls get/sendotpv2. A null device id omits
     * device_id.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOTPV3(
            @Query("phone") String phone, @Query("device_id") String deviceId
    );

    /**
     * This returns the model that getTestTitleById returns, but from any URL.
     */
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleInfo(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * itemid and itemtype are ints and always sent. The String fields go out only when non-null:
     * refferCredits becomes refer_credits, isLifeTime becomes is_extended, and
     * isStudyPassMandatory becomes test_pass_mandatory. createRazorPayOrderWithUpsell posts to the
     * same path.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrder(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String refferCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("is_extended") String isLifeTime,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String isStudyPassMandatory
    );

    /**
     * The argument os is sent as folder_wise_course; start is always present.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeries(
            @Url String url,
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String os
    );

    /**
     * The user id is the only filter.
     */
    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getStudyPassMyCourseTeacherList(
            @Query("userid") String userId
    );

    /**
     * This path is hyphenated and has no get/ prefix, so it resolves straight under the base URL.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> searchShares(
            @Query("search") String search
    );

    /**
     * A null teacher id leaves only the query already in the URL.
     */
    @GET
    Call<CourseResponseModel> getStudyPassTeacherCourses(
            @Url String url,
            @Query("bharatstudy_teacher_id") String studyPassTeacherId
    );
    
    /**
     * start is a String here, so null drops paging; the exam and search filters are likewise
     * optional.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByExam(
            @Url String url,
            @Query("start") String start,
            @Query("exam_id") String exam,
            @Query("search") String search
    );

    /**
     * The media id is passed as media_id; the answer is a CustomResponse.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsResolution(
            @Query("media_id") String mediaId
    );

    /**
     * The JsonObject is posted exactly as built, so the caller owns its structure.
     * updateWatchHistory reports one video at a time with form fields.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> updateWatchTime(
            @Body JsonObject object
    );

    /**
     * getCourseList further down sends the identical request.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getupcomingcourseclassbycourseid(
            @QueryMap Map<String, String> options
    );

    /**
     * The result is kept as a raw JsonObject rather than a model.
     */
    @GET("get/blocked_users")
    Call<JsonObject> checkBlockList(@Query("userid") String userId);

    /**
     * The map supplies every filter for the purchased classes.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveCourseClassByType(
            @QueryMap Map<String, String> options
    );

    /**
     * Live, upcoming and recorded classes come back together in one response, selected by the map.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourseClassessnew(
            @QueryMap Map<String, String> options
    );

    @GET("get/special_class_live_upcoming_recorded")
    Call<com.appx.core.model.SpecialClassResponse> getSpecialClassVideos(@Query("courseid") String courseId);

    /**
     * Subject, topic and concept filters all arrive through the map.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getltvideosubconcept(
            @QueryMap Map<String, String> options
    );

    /**
     * This has the same shape as getLiveVideosByCourseId; the caller chooses the address.
     */
    @GET
    Call<AllRecordResponse> getAllLiveVideosLiveTabs(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * searchFolderCourses queries the same path with search instead of start and exam_id.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCategoryCourse(
            @Query("start") String start,
            @Query("exam_id") String exam_id
    );

    /**
     * The email, new password and OTP all travel in the form body.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOTP(
            @Field("useremail") String userEmail,
            @Field("newpassword") String newPassword,
            @Field("otp") String oTP
    );

    /**
     * A null start omits paging.
     */
    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getAllBlogs(
            @Query("start") String start
    );

    /**
     * Video details are requested from the caller's URL with the map as query; getVideoDetailsById
     * uses a fixed path.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsGDrive(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * start is always sent.
     */
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLink(
            @Query("start") int start
    );

    /**
     * The three values are independent, and a null userid or uniqueexam is omitted.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("uniqueexam") String uniqueExam
    );

    /**
     * Every value is a String, so the caller formats watch_time and current_position. Nulls are
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateWatchHistory(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String ytFlag,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String folderWiseCourse

    );

    /**
     * The map is added to the caller's URL to list live and upcoming courses.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingCourses(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * The material type and any paging are supplied through the map.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(
            @QueryMap Map<String, String> options
    );

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getAllBlockApps();

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * getOTPV2 hits the same path without device_id, which matches calling this method with a null
     * device id.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOTPV2(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    @GET("get/sendotpv2")
    Call<StatusResponseModel> getOTPV2(@Query("phone") String phone);

    /**
     * The answer is a GeneralResponse, unlike the sign-in models returned by otpVerify.
     */
    @GET("get/verifyotpv2")
    Call<GeneralResponse> verifyOTPV2(
            @Query("phone") String phone,
            @Query("otp") String otp
    );

    /**
     * getPaidCourseById queries the same path with a single id parameter but maps the answer to
     * CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById1(
            @QueryMap Map<String, String> options
    );

    /**
     * getListOfFeatureDiscounts returns the same model from a different path.
     */
    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(
            @QueryMap Map<String, String> options
    );

    /**
     * The teacher id is the only filter.
     */
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getAllProductTeacherId(
            @Query("teacher_id") String teacherId
    );

    /**
     * Subjects are filtered by exam_id.
     */
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubImage(
            @Query("exam_id") String examId
    );

     /**
      * The id argument is sent as teacher_id.
      */
     @GET("get/gdcourse_by_teacher_id")
     Call<GoogleDriveCourseListResponse> allGoogleDriveCourse(
             @Query("teacher_id") String id
     );

    /**
     * start is always sent.
     */
    @GET("get/productlist")
    Call<ProductResponse> getProductList(
            @Query("start") int start
    );

    /**
     * The JSON body is built by the caller and posted unchanged.
     */
    @POST("post/sendAdminNotification")
    Call<CustomResponse> sendAdminNotificaion(@Body JsonObject object);

    /**
     * Only the comment id is sent.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(
            @Field("comment_id") String comment_id
    );

    /**
     * mobile and type travel in the form body.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> calling_otp_service(
            @Field("mobile") String mobile,
            @Field("type") String type
    );

    /**
     * The argument examId is sent under the key exam.
     */
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategories(
            @Query("exam") String examId
    );

    /**
     * getMpdDrmLinksnew takes the same map but lets the caller choose the address.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinksGDrive(
            @QueryMap Map<String, String> options
    );

    /**
     * The map selects which course's live and upcoming classes come back.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClass(
            @QueryMap Map<String, String> options
    );

    /**
     * verifyDemoCode sends these fields plus democode to a companion path.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone
    );

    /**
     * The map identifies which sub-folder courses are listed.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getsubfoldercourses(
            @QueryMap Map<String, String> options
    );

    /**
     * This path is also used by getStoreSearch; only the response model differs.
     */
    @POST("get/search")
    Call<SearchResponseModel> getSearchedCourseOld(
            @Body SearchRequestModel requestModel
    );

    /**
     * Folder contents are filtered by the map.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsSearch(
            @QueryMap Map<String, String> options
    );

    /**
     * The map selects the course whose teachers are returned.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherBycourse(
            @QueryMap Map<String, String> options
    );

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments; keep call
     * sites in declaration order. Any field passed as null is omitted, which lets one call cover
     * purchases with or without address, upsell or extended-validity details.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(
            @Field("app_name") String appName,
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submitted_phoneno,
            @Field("amount") String amount,
            @Field("refer_credits") String refer_credits,
            @Field("rzp_key") String rzpKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("bharatstudy_teacher_id") String studyPassTeacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark") String landmark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phone_number_2,
            @Field("post_office") String postOffice,
            @Field("is_extended") String is_extended,
            @Field("extended_validity") String extended_validity,
            @Field("extended_validity_price") String extended_validity_price,
            @Field("care_of") String careOf,
            @Field("phone") String phone,
            @Field("email") String email
            );

    /**
     * A null start omits paging.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExamOld(
            @Query("start") String start
    );

    /**
     * The password travels in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> signInOld(
            @Field("email") String email,
            @Field("password") String password,
            @Field("devicetoken") String deviceToken,
            @Field("mydeviceid") String deviceId
    );

    /**
     * The argument type fills subcategory.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getSubProductsList(
            @Query("category") String category,
            @Query("subcategory") String type
    );

    /**
     * With no parameters, the request depends only on the base URL of the Retrofit instance that
     * creates this interface.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoVideoUrlGDrive();

    /**
     * The parameter set matches the YouTube Data API search call. maxResults is an int and always
     * sent, while a null order is omitted.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getAllVideosFromYoutubeChannel(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults
    );


    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<AllRecordResponse> getLiveVideosByCourseId(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * The int argument userId is sent under the key id, and os fills folder_wise_course.
     */
    @GET
    Call<TestSeriesByIdResponseModel> teseSeriesById(
            @Url String url,
            @Query("id") int userId,
            @Query("folder_wise_course") String os,
            @Query("bharatstudy_teacher_id") String studyPassTeacherId
    );

    /**
     * This is the URL-driven twin of getRecordedUpcomingCourseClasses.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getMyCoursesGDrive(
            @Url String url,
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    /**
     * changeName sends the same two fields to a different path.
     */
    @FormUrlEncoded
    @POST("post/updatename")
    Call<UpdateNameResponse> updateName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    /**
     * Current, new and confirm passwords all go in the form body; the server does any comparison.
     */
    @FormUrlEncoded
    @POST("post/changepassword")
    Call<UpdateNameResponse> changePassword(
            @Field("userid") String userId,
            @Field("currentpassword") String currentPassword,
            @Field("newpassword") String newPassword,
            @Field("confirmpassword") String confirmPassword
    );

    /**
     * The order of fields in the body follows the parameters here, but a form decoder reads them
     * by key.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> updatePassword(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword
    );

    /**
     * The caller's JSON object is posted as the whole body.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> sendData(
            @Body JsonObject jsonObject
    );

    /**
     * Exam, subject and topic filters arrive in the map.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClass(
            @QueryMap Map<String, String> options
    );

    /**
     * This is a POST with form fields; verifyDemoCodeRecord sends the same four values as a GET
     * query to another path.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoCode(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("democode") String demoCode
    );

    /**
     * The response type is written with its full package name because it is not among the imports.
     */
    @GET("get/verify_democode")
    Call<com.appx.core.model.DemoCodeResponseModel> verifyDemoCodeRecord(
            @Query("userid") String userId,
            @Query("itemid") String itemId,
            @Query("itemtype") String itemType,
            @Query("democode") String demoCode
    );

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategory();

    /**
     * All four values are Strings placed in the form body.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> getBrokerValid(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("broker_id") String brokerId,
            @Field("broker_type") String brokerType
    );

    /**
     * The model is serialized as the JSON body while the map becomes the query string; Retrofit
     * allows both on one POST.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestSeriesAttempt(
            @Body UpdateTestAttemptRequestModel options,
            @QueryMap Map<String, String> options2
    );

    /**
     * getExamSpecialVideos calls the same path filtered by subjectid instead of start.
     */
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getEPSpecial(
            @Query("start") String start
    );

    /**
     * HashMap values are turned into text with toString; null values throw.
     */
    @GET
    Call<AttemptTestModel> attemptTestBeforeValid(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * The map selects the parent folder whose contents come back.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getRecordedUpcomingCourseClassesv2(
            @QueryMap Map<String, String> options
    );

    /**
     * Topics are filtered by the subject id.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopicAsk(
            @Query("subject_id") String subjectId
    );

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamImageTopic();

    /**
     * getLiveVideoQualities asks a fixed path with the same video_id parameter.
     */
    @GET
    Call<QualityResponseModel> getVideoQuality(
            @Url String url,
            @Query("video_id") String videoId
    );

    /**
     * Only the current folder id is sent.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourse(
            @Query("current_folder_id") String folderId
    );

    /**
     * The search text travels as term.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> getTeacherSearch(
            @Query("term") String data
    );

    /**
     * The parent id picks the folder level.
     */
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourse(
            @Query("parent_id") String parentId
    );

    /**
     * The id is sent alone.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getPaidCourseById(
            @Query("id") String courseId
    );

    /**
     * amount is a boxed Long, so null omits it. item_type and item_id are ints and always sent;
     * the argument courseId becomes item_id.
     */
    @POST("post/create_transaction")
    @FormUrlEncoded
    Call<BharatXResponseModel> postTransactionId(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phoneNumber,
            @Field("item_type") int type,
            @Field("item_id") int courseId,
            @Field("teacher_id") String teacherId,
            @Field("coupon_code") String couponCode,
            @Field("client") String client
    );

    /**
     * The request model is serialized into the body.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> requestForProductPurchase(
            @Body ItemAccessRequestModel requestModel
    );

    /**
     * exam_id is an int and always sent; getMyCourseList calls the same path without it.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesOld(
            @Query("userid") String userId,
            @Query("exam_id") int exam
    );

    /**
     * Instructor filters come through the map.
     */
    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(
            @QueryMap Map<String, String> options
    );


    /*
    Popup slider API
    */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSliders(
            @Query("start") int start,
            @Query("userid") String userId
    );

    /*
    Re reattempt test api
    */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> getReattemptStatus(@Body ReattemptTestModel reattemptTestModel);

    /*
    get featured courses
    */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") String start);


    /**
     * The caller assembles the JSON body for ending the attempt.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttemptServer(@Body JsonObject options);




    /**
     * start, courseid and userid are ints, so zero values are still sent; only folder_wise_course
     * can be omitted.
     */
    @GET
    Call<TestTitleResponseModel> testtitle(
            @Url String url,
            @Query("start") int start,
            @Query("courseid") int courseid,
            @Query("userid") int userid,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * start is always appended to the caller's URL.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getAllQuizTestSeries(
            @Url String url,
            @Query("start") int start
    );


    /**
     * courseId and time are boxed Integers, so null leaves them out of the form.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeTable(
            @Field("userid") String userId,
            @Field("courseid") Integer courseId,
            @Field("time") Integer time
    );




    /*
    * Get user details API
    * */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);



    @GET("get/appsettingsurlv2") // Dynamic API
    Call<DynamicTilesModel> tiles2();

    /**
     * This path is also used by getCoursesByTeacherId; here the answer maps onto
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getteacherpaidcourse(
            @Query("teacher_id") String teacherId
    );


    /**
     * get/courselist backs five methods here, differing only in which query parameters they add.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseLists();

    /**
     * classId is sent as exam_id, exactly as getCourseListByExam does.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListsByClass(@Query("exam_id") int classId);


    /**
     * Discounts are filtered by the map entries.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getListOfFeatureDiscounts(@QueryMap Map<String, String> options);


    /**
     * All four ints are always sent, so a subject_id of 0 still appears in the query.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> testtitleV2(
            @Query("start") int start,
            @Query("testseriesid") int testseriesid,
            @Query("userid") int userid,
            @Query("subject_id") int subject_id
    );

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesUniqueCategories();

    /**
     * Both values are Strings, so a null start omits paging.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(
            @Query("start") String start,
            @Query("doubt_id") String doubtId
    );

    /**
     * A null start omits paging.
     */
    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * A POST with neither body nor fields, so Retrofit sends an empty body. The request carries no
     * user id, only whatever headers the client adds.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * This is getAllTestSeriesList without the search filter.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeriesList(@Query("start") int start);

    /**
     * The report model becomes the JSON body; reportQuestionByUrl posts the same model to a
     * caller-chosen URL.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel requestModel);

    /**
     * The OMR counterpart of getTestAttemptWithUrls, selected by the map.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(
            @QueryMap Map<String, String> options
    );

    @POST
    Call<CreateQRCodeResponseModel> createQRCode(
            @Url String url,
            @Body JsonObject body
    );

    /**
     * getTelegramLink sends the same parameters to a caller-given URL.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * The map carries course and subject filters.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveCourseClass(
            @QueryMap Map<String, String> options
    );

    /**
     * A null start omits paging.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKeys(@Query("start") String start);

    /**
     * The eligibility model is posted as the body, and the answer reuses SearchResponseModel.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel model);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int examId);

    /**
     * The JSON body describes the OMR test to reattempt.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject body);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * otpVerify calls the same path without devicetoken and auth_type, which matches passing null
     * for both here.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerifyWithAuthType(
            @Query("useremail") String userEmail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String authType
    );

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExamList();

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesUniqueCategories();

    /**
     * Form fields and a query map combine: map entries go in the URL, while userid, quizid and
     * answer go in the body.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(
            @QueryMap Map<String, String> options,
            @Field("userid") String userId,
            @Field("quizid") String quizId,
            @Field("answer") String answer
    );

    /**
     * start is always sent.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * userid is an int and always sent; a null start is omitted.
     */
    @GET("get/slider")
    Call<SliderResponse> getSlider(
            @Query("start") String start,
            @Query("userid") int userId
    );

    /**
     * The name, uid, device values, phone and email go in the form body; any null one is left out.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(
            @Field("name") String name,
            @Field("uid") String uid,
            @Field("mydeviceid") String deviceId,
            @Field("devicetoken") String deviceToken,
            @Field("phone") String phone,
            @Field("email") String email
    );

    /**
     * The map is appended to the caller's URL for course study data.
     */
    @GET
    Call<MyCourseStudyResponse> getCourseStudy(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * addFreePurchase posts to the same path without address_id.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchaseWithAddress(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("address_id") String addressId
    );

    /**
     * generatePresignedUrlByUrl posts the same model to a caller-chosen URL.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generateTencentPresignedUrl(@Body S3GenerationModel model);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String testId);

    /**
     * Feed filters come through the map; getPostsByUrl takes the same map with a custom address.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> options);

    /**
     * The JSON body holds the live doubt built by the caller.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    /**
     * postWatchVideo sends the same five names as form fields, with a POST.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(
            @Query("user_id") String userId,
            @Query("course_id") String courseId,
            @Query("live_course_id") String liveCourseId,
            @Query("ytFlag") String ytFlag,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * getSocialLinks calls the same path but keeps the raw JsonObject.
     */
    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    /**
     * Any null among client_api_url, start, exam_id and search is omitted.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByExamAndClient(
            @Url String url,
            @Query("client_api_url") String clientApiUrl,
            @Query("start") String start,
            @Query("exam_id") String examId,
            @Query("search") String search
    );

    /**
     * The map filters the recent classes.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> options);

    /**
     * The three ids go in the form body.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> updateLikeCount(
            @Field("user_id") String userId,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType
    );

    /**
     * start, courseid and userid are ints and always sent.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourseId(
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * The token model is serialized as the body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(
            @Body LiveInteractiveGenerateTokenModel model
    );

    /**
     * start is always sent.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * photo is a String value; a file has to be uploaded separately and referenced by it.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phone,
            @Field("issue") String issue,
            @Field("username") String userName,
            @Field("photo") String photo
    );

    /**
     * canViewVideo asks about the same five values with a GET.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String liveCourseId,
            @Field("ytFlag") String ytFlag,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * A null start omits paging.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    /**
     * itemid and itemtype are ints and always present. The other fields drop out when null,
     * including subscription_plan_id, which marks this request apart from
     * createRazorPayOrderWithUpsell.
     */
    @FormUrlEncoded
    @POST("post/createSubscriptionForPayment")
    Call<SubscriptionPaymentResponseModel> createSubscriptionForPayment(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String studyPassTeacherId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String isTestPassMandatory,
            @Field("subscription_plan_id") String subscriptionPlanId
    );

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<FeedResponseModel> getPostsByUrl(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * There is no authorize header here, unlike getNotesApi, which also returns a JsonArray.
     */
    @GET
    Call<JsonArray> getJsonArrayByUrl(@Url String url);

    @POST
    Call<StatusResponseModel> reportQuestionByUrl(
            @Url String url,
            @Body ReportQuestionRequestModel requestModel
    );

    /**
     * All six values go in the form body.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> postEmiRequest(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    /**
     * start is always sent; a null category is omitted.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * updateName sends the same fields to post/updatename.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    /**
     * The map carries whatever filters the caller picks for get/courselist.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByOptions(@QueryMap Map<String, String> options);

    /**
     * start is always appended.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(
            @Url String url,
            @Query("start") int start
    );

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * test_id is an int and always sent.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<AllConceptsResponse> getAllConceptsByUrl(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * id is always present; folder_wise_course is optional.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(
            @Query("id") int id,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * The product id is sent alone.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    /**
     * userId and itemType are boxed Integers, so null omits them. The remaining Strings behave the
     * same way.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseItem(
            @Field("userid") Integer userId,
            @Field("itemid") String itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String pricingPlanId
    );

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * The caller's JSON object is posted unchanged.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject body);

    /**
     * Subject, topic and concept filters arrive through the map.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassBySubTopicConcept(
            @QueryMap Map<String, String> options
    );

    /**
     * A null start omits paging.
     */
    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    /**
     * getGoogleDriveCourseList is the same path without exam.
     */
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseListByExam(@Query("exam") String exam);

    /**
     * This is getMyCoursesOld without exam_id.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseList(@Query("userid") String userId);

    /**
     * Section filters come through the map.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> options);

    /**
     * The JSON body describes the OMR test being started.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject body);

    /**
     * The reattempt model is posted as the body to the caller's URL.
     */
    @POST
    Call<StatusResponseModel> reattemptTestByUrl(
            @Url String url,
            @Body ReattemptTestModel reattemptTestModel
    );

    /**
     * start is always sent; userid is optional.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(
            @Query("start") int start,
            @Query("userid") String userId
    );

    /**
     * quiz_id, marks and max_marks are ints and always sent, for example marks=18 with
     * max_marks=20.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(
            @Query("quiz_id") int quizId,
            @Query("user_id") String userId,
            @Query("marks") int marks,
            @Query("max_marks") int maxMarks
    );

    /**
     * duration is a String, so the caller formats it.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    /**
     * Both ints are always sent, so category=0 still goes out.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(
            @Query("start") int start,
            @Query("category") int category
    );

    /**
     * The map selects the study data.
     */
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> options);

    /**
     * marks is a String here, while getQuizRank sends int and getTestRank sends double.
     */
    @GET("get/get_omr_test_rank")
    Call<OmrUserRankModel> getOmrTestRank(
            @Query("user_id") String userId,
            @Query("test_id") String testId,
            @Query("marks") String marks
    );

    /**
     * Each of the ten values is optional in the body; nulls, for example no image or audio, are
     * omitted.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String examId,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("course_id") String courseId,
            @Field("teacher_id") String teacherId,
            @Field("image_url") String imageUrl,
            @Field("teacher_name") String teacherName,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folderWiseCourse
    );

    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveTestScorers(@Query("test_id") String testId);

    /**
     * getDailyItems issues exactly this request.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    @GET("get/currentaffairs")
    Call<CaResponse> getDailyItems(@Query("start") String start);

    /**
     * start is always present; the other three are omitted when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseId(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @GET("get/get_top_omr_test_scorers")
    Call<TopScorersResponseModel> getTopOmrTestScorers(@Query("test_id") String testId);

    /**
     * The fixed start=-1 is part of the path string, so every call sends it.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    /**
     * The address JSON is built by the caller.
     */
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddressDetails(@Body JsonObject body);

    /**
     * This is otpVerifyWithAuthType without devicetoken and auth_type.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> otpVerify(
            @Query("useremail") String userEmail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId
    );

    /**
     * Map entries choose which previous live videos come back.
     */
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> options);

    /**
     * The rating JSON is posted unchanged.
     */
    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject body);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourseListNew();

    /**
     * Call<Object> leaves the result type to the converter, so callers must check what comes back.
     * The authorize: false header is sent.
     */
    @GET
    @Headers("authorize: false")
    Call<Object> getObjectByUrl(@Url String url);

    /**
     * start is always sent.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * Identical to getLiveTestSeriesList.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    /**
     * The partner id goes in the X-Partner-Id header and is omitted when null. The authorize:
     * false header is also sent.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> getJsonObjectWithPartnerId(
            @Url String url,
            @Header("X-Partner-Id") String partnerId,
            @Query("id") String id
    );

    /**
     * The cart JSON is posted as the whole body.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(@Body JsonObject body);

    /**
     * The caller's URL is the whole request.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * A null start omits paging.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    /**
     * The ticker id is passed as ticker_id.
     */
    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String tickerId);

    /**
     * Only the folder_wise_course flag is sent.
     */
    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourseList(@Query("folder_wise_course") String folderWiseCourse);

    /**
     * start is always sent.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombo(
            @Query("start") int start,
            @Query("user_id") String userId
    );

    /**
     * start is always sent; a null exam is omitted.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClasses(
            @Query("start") int start,
            @Query("exam") String exam
    );

    /**
     * The map identifies the video.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> options);

    /**
     * A null start omits paging.
     */
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * This posts to the same path as createRazorPayOrder, adding upsell, installment, currency and
     * teacher fields in place of is_extended. The int ids are always sent.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderWithUpsell(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String studyPassTeacherId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String isTestPassMandatory
    );

    /**
     * The map carries the test and user filters.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> options);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * A plain Map is accepted here, but null values still throw.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> fields);

    /**
     * addFreePurchaseWithAddress adds address_id to the same path.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId
    );

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    /**
     * The value goes as endpoint, and the answer maps to TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourseList(@Query("endpoint") String endpoint);

    /**
     * getAllConceptsByUrl takes the same map for a custom address.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveCourseClass(@QueryMap Map<String, String> options);

    /**
     * The map is appended to the caller's URL.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsByUrl(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /**
     * The parent and question ids go in the form body.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> viewInstantDoubtAnswer(
            @Field("parent_id") String parentId,
            @Field("question_id") String questionId
    );

    /**
     * The report body is serialized from the model.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel body);

    /**
     * quiz_id is an int and always sent.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    /**
     * The email is checked through the query string.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String userEmail);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    /**
     * This sends the same request as getAllPurchases.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getInvoices(@Query("userid") String userId);

    /**
     * An int, so testtitleid is always sent; compare getTestTermsnew with Integer.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") int testTitleId);

    /**
     * The int is always appended to the caller's URL.
     */
    @GET
    Call<TestTermsResponse> getTestTermsFromUrl(
            @Url String url,
            @Query("testtitleid") int testTitleId);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getCourseList(@QueryMap Map<String, String> options);

    /**
     * Identical to getYoutubeClassBysubcategoryTeacher.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getExamList(@QueryMap Map<String, String> options);

    /**
     * getEPSpecial calls this path with start instead of subjectid.
     */
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecialVideos(@Query("subjectid") String subjectId);

    /**
     * One value covers both email and phone lookups.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExist(@Query("email_or_phone") String emailOrPhone);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);

    /**
     * userid is an int and always sent.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(
            @Query("start") String start,
            @Query("userid") int userId
    );

    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    /**
     * HashMap values are stringified with toString; null values throw.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByOptions(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * The map selects the free course classes.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClass(
            @QueryMap Map<String, String> options
    );

    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> map);

    /**
     * This sends the same request as updateProfile.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> postProfileUpdate(@FieldMap HashMap<String, String> map);

    @GET("get/freecourselistnewv2")
    Call<FolderCourseResponseModel> getFolderFreeCourses(@Query("start") String start);

    /**
     * getFolderCategoryCourse queries the same path with start and exam_id.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> searchFolderCourses(@Query("search") String search);

    /**
     * The map identifies the test attempt.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, String> options);

    /**
     * getVideoQuality asks a caller-given URL with the same video_id.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourses(@Query("userid") String userId);

    /**
     * The form model is serialized as the body.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel model);

    /**
     * getFolderContentsSearch uses the v2 path with the same map shape.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> options);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * Both the request and the answer are raw JSON objects.
     */
    @POST("post/generate_key_session")
    Call<JsonObject> generateKeySession(@Body JsonObject body);

    /**
     * The int ids are always sent, and the String fields are omitted when null.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * getMyCoursesGDrive sends the same parameters to a caller's URL.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getFolderCourseById(@Query("id") String id);

    /**
     * The rating JSON is posted unchanged.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject body);

    /**
     * itemid and itemtype are ints and always present.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("remarks") String remarks
    );

    /**
     * The model is serialized as the body.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel model);

    /**
     * Both ids are optional query values.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getStudyPassMyCoursesByTeacher(
            @Query("userid") String userId,
            @Query("bharatstudy_teacher_id") String studyPassTeacherId
    );

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    /**
     * HashMap values are stringified with toString; null values throw.
     */
    @GET
    Call<RankResponse> getRankByUrl(
            @Url String url,
            @QueryMap HashMap<String, Object> map
    );

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveCourseSubCategories(@Query("exam") String exam);

    /**
     * A null userid is omitted.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(
            @Query("quiz_title_id") String quizTitleId,
            @Query("userid") String userId
    );

    /**
     * start is always sent.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * Same call as getAllVideosFromYoutubeChannel plus pageToken, which takes the token of the
     * next page from an earlier search response.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getVideosFromYoutubeChannelPage(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults
    );

    /**
     * marks is a double, so 12.5 goes out as marks=12.5 and 40 as marks=40.0.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(
            @Query("test_id") int testId,
            @Query("user_id") String userId,
            @Query("marks") double marks,
            @Query("test_series_id") String testSeriesId
    );

    /**
     * The map filters the companies.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> options);

    /**
     * test_title_id is an int and always sent.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("test_title_id") int testTitleId);

    @GET("auth/getFirebaseLoginToken")
    Call<FirebaseTokenResponce> getFirebaseLoginToken();

    /**
     * start is always sent.
     */
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesList(@Query("start") int start);

    /**
     * The configuration model becomes the body.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel model);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * The model is posted to the caller's URL.
     */
    @POST
    Call<S3GenerationResponce> generatePresignedUrlByUrl(
            @Url String url,
            @Body S3GenerationModel model
    );

    @GET("get/sociallinkurl")
    Call<JsonObject> getSocialLinks();

    /**
     * The id and user id go in the form body.
     */
    @FormUrlEncoded
    @POST("post/update_video_views")
    Call<CustomResponse> updateVideoViews(
            @Field("id") String id,
            @Field("user_id") String userId
    );


    /**
     * The course id is the only filter.
     */
    @GET("get/course_chat_rooms")
    Call<com.appx.core.model.FolderCourseChatRoomResponseModel> getCourseChatRooms(
            @Query("course_id") String courseId
    );

    /** Uploads a picked or recorded file (answer sheets, chat and doubt attachments) as a multipart request, with the fields it belongs to; the answer carries its address. */
    @retrofit2.http.Multipart
    @POST("post/upload_file")
    Call<com.appx.core.model.UploadResponseModel> uploadFile(@retrofit2.http.Part okhttp3.MultipartBody.Part file,
            @retrofit2.http.PartMap Map<String, okhttp3.RequestBody> fields);

}
