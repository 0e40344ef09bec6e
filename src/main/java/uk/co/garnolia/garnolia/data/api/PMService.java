/*
 * Declares the Retrofit 1 interface through which the app talks to its server. A Retrofit
 * RestAdapter generates the implementation, turning each method into an HTTP request and handing
 * the decoded reply to the callback passed as the last argument, so every call returns at once and
 * completes asynchronously. The string constants hold the relative paths the annotations point at.
 * The /api/Api* style endpoints are POSTs whose request object is serialized into the body. The
 * /api/v1.0/pluspay payment endpoints are mostly GETs that carry the session token as the sid
 * query parameter and fill {id} or {page} placeholders from @Path arguments. Every method sends
 * the same fixed User-Agent header.
 */
package uk.co.garnolia.garnolia.data.api;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import uk.co.garnolia.garnolia.data.api.bodys.ErrorResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPalPollResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PayPointDetails;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentBasketItemOrError;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentConsentAndGiftAid;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentMethodResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentPayPalPayCashResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSavedCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentSessionTokenResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsNewCardRequest;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PaymentsSavedCardResponse;
import uk.co.garnolia.garnolia.data.api.bodys.payments.PostBasketItemBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ArchiveFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.BadgesAndMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionAcceptRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionRejectRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ConnectionsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.CreateAbsenceRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EmailAppointmentsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.EventResponseRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAbsencesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchAccountProfileRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchEventRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFeedRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchLinkedChildrenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchMotdRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchOrganisationInfoRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchParentsEveningRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTeacherTimesRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FetchSessionTearchersRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.FmpEmailRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.LoginRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PasswordUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.PemCallRequestAlternateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.ReadFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveFormRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SaveNotificationSettingsRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SendFeedbackRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SetGcmTokenRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.SignoutRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.StarFeedItemRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UnregisterGCMRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UpdateAppointmentRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.UserAccountUpdateRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.request.WaitingListRequestBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.AbstractResponseStandardApi;
import uk.co.garnolia.garnolia.data.api.bodys.response.BadgesAndMotdResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.ConnectionsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.EventResponseResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAbsencesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchAccountProfileResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchEventResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFeedResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchLinkedChildrenResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchNotificationSettingsResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchOrganisationInfoResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchParentsEveningResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTeacherTimesResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FetchSessionTearchersResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.FmpEmailResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.LoginResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SaveFormResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.SendFeedbackResponseBody;
import uk.co.garnolia.garnolia.data.api.bodys.response.UserAccountUpdateResponseBody;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceFrequency;
import uk.co.garnolia.garnolia.data.orm.models.payments.BalanceTransaction;
import uk.co.garnolia.garnolia.data.orm.models.payments.Order;
import uk.co.garnolia.garnolia.data.orm.models.payments.Product;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductFilter;
import uk.co.garnolia.garnolia.data.orm.models.payments.ProductSummaryItem;
import uk.co.garnolia.garnolia.interactors.common.CallbackRunnable;

/**
 * Holds no state. To add an endpoint, declare a method here with an HTTP-verb annotation and a
 * callback as its final parameter. That final parameter marks the call as asynchronous, and its
 * type argument is the class the reply is converted into.
 */
public interface PMService {
    /**
     * Interface fields are implicitly public static final compile-time constants, which is what
     * lets the annotations below name them. Each path starts with a slash, which Retrofit 1
     * requires, and is appended to the adapter's endpoint, so editing a constant moves every
     * method that uses it.
     */
    String API_ACCOUNT_PROFILE = "/api/ApiAccountProfile";
    String API_ARCHIVE_FEED_ITEM = "/api/ApiArchiveFeedItem";
    String API_BALANCE_FREQUENCY = "/api/v1.0/pluspay/balance/{id}/frequency";
    /**
     * Has two placeholders, both filled by fetchBalanceOrders: the user id goes into {id} and an
     * int into {page}. For example, userId abc with page 2 gives
     * /api/v1.0/pluspay/balance/abc/transactions/2.
     */
    String API_BALANCE_ORDER = "/api/v1.0/pluspay/balance/{id}/transactions/{page}";
    /**
     * One path, two verbs: fetchBasket uses GET, and addToBasket uses POST with a
     * PostBasketItemBody.
     */
    String API_BASKET_ITEM = "/api/v1.0/pluspay/cart/self/items";
    /**
     * Shared by deleteFromBasket (DELETE) and editBasketItem (PUT), each of which puts the basket
     * item id into {id}.
     */
    String API_BASKET_ITEM_ID = "/api/v1.0/pluspay/cart/self/items/{id}";
    /**
     * API_CHECKOUT, API_PAY_WITH_PAYCASH and API_PAY_WITH_PAYPAL hold the identical path.
     * payWithPayPal and payWithPayCash therefore reach one endpoint and differ only in the
     * contents of their PaymentConsentAndGiftAid body. Changing one of these constants would split
     * them.
     */
    String API_CHECKOUT = "/api/v1.0/pluspay/cart/self/checkout";
    String API_CONFIRM_CONNECTION = "/api/ApiConfirmConnection";
    String API_CREATE_ABSENCE = "/api/ApiCreateAbsence";
    String API_EMAIL_FOR_ORDER = "/api/v1.0/pluspay/orders/{id}/email_receipt";
    String API_EMAIL_PARENTS_EVENING_APPOINTMENTS = "/api/ApiEmailParentsEveningAppointments";
    String API_EVENT_RESPOND = "/api/ApiEventRespond";
    String API_FETCH_ABSENCE_REQUESTS = "/api/ApiFetchAbsenceRequests";
    String API_FETCH_CONNECTIONS = "/api/ApiFetchConnections";
    String API_FETCH_EVENTS = "/api/ApiFetchEvents";
    String API_FETCH_EVENT_ITEM = "/api/ApiFetchEventItem";
    /**
     * fetchFeeds and fetchMotd both post to this path, with FetchFeedRequestBody and
     * FetchMotdRequestBody respectively, and both decode a FetchFeedResponseBody.
     */
    String API_FETCH_FEED = "/api/ApiFetchFeed";
    String API_FETCH_FEED_ITEM = "/api/ApiFetchFeedItem";
    String API_FETCH_FEED_OVERVIEW = "/api/ApiFetchFeedOverview";
    String API_FETCH_LINKED_CHILDREN = "/api/ApiFetchLinkedChildren";
    String API_FETCH_ORGANISATION_INFO = "/api/ApiFetchOrganisationInfo";
    String API_FETCH_PARENTS_EVENING = "/api/ApiFetchParentsEvening";
    String API_FETCH_PRODUCT = "/api/v1.0/pluspay/products/{id}";
    String API_FETCH_PRODUCTS = "/api/v1.0/pluspay/products/search";
    String API_FETCH_PRODUCT_IDS = "/api/v1.0/pluspay/products";
    String API_FETCH_SESSION_TEACHERS = "/api/ApiFetchSessionTeachers";
    String API_FETCH_SESSION_TEACHER_TIMES = "/api/ApiFetchSessionTeacherTimes";
    String API_FORMS_FETCH_RESPONSE = "/api/ApiFormsFetchResponse";
    String API_FORMS_FETCH_SENT_ITEM = "/api/ApiFormsFetchSentItem";
    String API_FORMS_SAVE_RESPONSE = "/api/ApiFormsSaveResponse";
    String API_GET_PAYMENT_METHODS = "/api/v1.0/pluspay/cart/self/payment_methods";
    String API_GET_PAYMENT_SESSION = "/api/v1.0/pluspay/gateway/paypoint/card/get_session_token";
    /**
     * Polled by getPayPalStatus, which puts a transaction id into {id} and decodes a
     * PayPalPollResponse.
     */
    String API_GET_PAYMENT_STATUS = "/api/v1.0/pluspay/transactions/{id}/status";
    String API_GET_PRODUCT_FILTERS = "/api/v1.0/pluspay/products/filters";
    String API_GET_SAVED_CARDS = "/api/v1.0/pluspay/gateway/paypoint/card/cards";
    /**
     * logIn posts here, and its LoginResponseBody reply type is also the one setGcmToken decodes.
     */
    String API_GUEST_LOGIN = "/api/ApiGuestLogin";
    String API_NOTIFICATION_FETCH_SETTINGS = "/api/ApiNotificationFetchSettings";
    String API_PARENTS_EVENING_CALL_REQUEST = "/api/ApiParentsEveningCallRequest";
    String API_PAYMENT_ORDER = "/api/v1.0/pluspay/orders/{id}";
    String API_PAYMENT_ORDERS = "/api/v1.0/pluspay/orders";
    String API_PAYPOINT_DETAILS = "/api/v1.0/config/pluspay";
    String API_PAY_WITH_NEW_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/new_card";
    String API_PAY_WITH_PAYCASH = "/api/v1.0/pluspay/cart/self/checkout";
    String API_PAY_WITH_PAYPAL = "/api/v1.0/pluspay/cart/self/checkout";
    String API_PAY_WITH_SAVED_CARD = "/api/v1.0/pluspay/gateway/paypoint/card/purchase/saved_card";
    /**
     * The path ends in products/changed, and the method that reads it is getChangedProducts, which
     * decodes a list of ProductSummaryItem.
     */
    String API_PRODUCT_SEARCH = "/api/v1.0/pluspay/products/changed";
    String API_READ_FEED_ITEM = "/api/ApiReadFeedItem";
    String API_REJECT_CONNECTION = "/api/ApiRejectConnection";
    /**
     * updateUserAccountDetails and updateUserAccountPassword both post here with different body
     * classes, and both decode UserAccountUpdateResponseBody.
     */
    String API_SAVE_ACCOUNT = "/api/ApiSaveAccount";
    String API_SAVE_NOTIFICATION_SETTINGS = "/api/ApiSaveNotificationSettings";
    String API_SEND_FEEDBACK = "/api/ApiCreateFeedback";
    String API_SET_GCM_TOKEN = "/api/ApiSetGcmToken";
    String API_SIGN_OUT = "/api/AccountSignOut";
    String API_STAR_FEED_ITEM = "/api/ApiStarFeedItem";
    /**
     * unregisterGCM posts to this path and decodes the reply as AbstractResponseStandardApi.
     */
    String API_UNREGISTER_GCM = "/api/RemoveApnsToken";
    String API_UPDATE_PARENT_AVAILABILITY = "/api/ApiUpdateParentAvailability";
    String API_WAITING_LIST = "/api/v1.0/pluspay/products/{id}/waiting_list";
    /**
     * Used by fmpValidate, the first method below.
     */
    String GUEST_SEND_PASSWORD_RESET_TOKEN = "/api/GuestSendPasswordResetToken";

    /**
     * The methods through fetchCompletedForm follow one shape: a fixed User-Agent, POST, the
     * request object as the body, and a Callback typed with the reply class. Retrofit calls
     * success with the converted object, or failure with a RetrofitError for network, conversion
     * or non-2xx HTTP errors.
     */
    @Headers("User-Agent: android-25")
    @POST(GUEST_SEND_PASSWORD_RESET_TOKEN)
    void fmpValidate(@Body FmpEmailRequestBody body, Callback<FmpEmailResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_GUEST_LOGIN)
    void logIn(@Body LoginRequestBody body, Callback<LoginResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_NOTIFICATION_FETCH_SETTINGS)
    void fetchNotificationSettings(@Body FetchNotificationSettingsRequestBody body, Callback<FetchNotificationSettingsResponseBody> callback);

    /**
     * Saving settings decodes the same FetchNotificationSettingsResponseBody that
     * fetchNotificationSettings returns.
     */
    @Headers("User-Agent: android-25")
    @POST(API_SAVE_NOTIFICATION_SETTINGS)
    void updateNotificationSettings(@Body SaveNotificationSettingsRequestBody body, Callback<FetchNotificationSettingsResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_CONNECTIONS)
    void fetchConnections(@Body ConnectionsRequestBody body, Callback<ConnectionsResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_ORGANISATION_INFO)
    void fetchOrganisationInfo(@Body FetchOrganisationInfoRequestBody body, Callback<FetchOrganisationInfoResponseBody> callback);

    /**
     * Accepting and rejecting a connection both decode ConnectionsResponseBody, the type
     * fetchConnections returns.
     */
    @Headers("User-Agent: android-25")
    @POST(API_CONFIRM_CONNECTION)
    void acceptConnection(@Body ConnectionAcceptRequestBody body, Callback<ConnectionsResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_REJECT_CONNECTION)
    void rejectConnection(@Body ConnectionRejectRequestBody body, Callback<ConnectionsResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_SAVE_ACCOUNT)
    void updateUserAccountDetails(@Body UserAccountUpdateRequestBody body, Callback<UserAccountUpdateResponseBody> callback);

    /**
     * Same path and reply type as updateUserAccountDetails; only the body class
     * PasswordUpdateRequestBody differs.
     */
    @Headers("User-Agent: android-25")
    @POST(API_SAVE_ACCOUNT)
    void updateUserAccountPassword(@Body PasswordUpdateRequestBody body, Callback<UserAccountUpdateResponseBody> callback);

    /**
     * The sign-out reply is decoded as ErrorResponseBody.
     */
    @Headers("User-Agent: android-25")
    @POST(API_SIGN_OUT)
    void signOut(@Body SignoutRequestBody body, Callback<ErrorResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_SET_GCM_TOKEN)
    void setGcmToken(@Body SetGcmTokenRequestBody body, Callback<LoginResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_ACCOUNT_PROFILE)
    void fetchAccountProfile(@Body FetchAccountProfileRequestBody requestBody, Callback<FetchAccountProfileResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_LINKED_CHILDREN)
    void fetchLinkedChildren(@Body FetchLinkedChildrenRequestBody requestBody, Callback<FetchLinkedChildrenResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_FEED)
    void fetchFeeds(@Body FetchFeedRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    /**
     * Uses the feed overview path, whereas fetchMotd further down uses API_FETCH_FEED.
     */
    @Headers("User-Agent: android-25")
    @POST(API_FETCH_FEED_OVERVIEW)
    void getBadgesAndMotd(@Body BadgesAndMotdRequestBody body, Callback<BadgesAndMotdResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_FEED_ITEM)
    void fetchFeedItem(@Body FetchFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    /**
     * Reading, archiving and starring feed items each post a different request body, but all three
     * decode FetchFeedResponseBody.
     */
    @Headers("User-Agent: android-25")
    @POST(API_READ_FEED_ITEM)
    void readFeeds(@Body ReadFeedItemRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    /**
     * Shares its URL with fetchFeeds, so the two requests differ only in the body class that is
     * serialized.
     */
    @Headers("User-Agent: android-25")
    @POST(API_FETCH_FEED)
    void fetchMotd(@Body FetchMotdRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_ARCHIVE_FEED_ITEM)
    void archiveFeeds(@Body ArchiveFeedItemRequestBody archiveFeedItemRequestBody, Callback<FetchFeedResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_STAR_FEED_ITEM)
    void starFeeds(@Body StarFeedItemRequestBody starFeedItemRequestBody, Callback<FetchFeedResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_EVENT_RESPOND)
    void sendEventResponse(@Body EventResponseRequestBody requestBody, Callback<EventResponseResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_EVENTS)
    void fetchEvents(@Body FetchEventRequestBody requestBody, Callback<FetchEventResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_EVENT_ITEM)
    void fetchEventItem(@Body FetchEventItemRequestBody requestBody, Callback<FetchEventResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_ABSENCE_REQUESTS)
    void fetchAbsences(@Body FetchAbsencesRequestBody requestBody, Callback<FetchAbsencesResponseBody> callback);

    /**
     * createAbsence decodes the same FetchAbsencesResponseBody as fetchAbsences.
     */
    @Headers("User-Agent: android-25")
    @POST(API_CREATE_ABSENCE)
    void createAbsence(@Body CreateAbsenceRequestBody body, Callback<FetchAbsencesResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_PARENTS_EVENING)
    void fetchPemSessions(@Body FetchParentsEveningRequestBody requestBody, Callback<FetchParentsEveningResponseBody> callback);

    /**
     * The appointment email and the call request both decode their replies as
     * FetchFeedResponseBody.
     */
    @Headers("User-Agent: android-25")
    @POST(API_EMAIL_PARENTS_EVENING_APPOINTMENTS)
    void pemEmailAppointments(@Body EmailAppointmentsRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_PARENTS_EVENING_CALL_REQUEST)
    void pemRequestCall(@Body PemCallRequestAlternateRequestBody requestBody, Callback<FetchFeedResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_SESSION_TEACHERS)
    void fetchPemSessionTeachers(@Body FetchSessionTearchersRequestBody requestBody, Callback<FetchSessionTearchersResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FETCH_SESSION_TEACHER_TIMES)
    void fetchPemSessionTeacherTimes(@Body FetchSessionTeacherTimesRequestBody requestBody, Callback<FetchSessionTeacherTimesResponseBody> callback);

    /**
     * Posts to the parent-availability path and decodes the same
     * FetchSessionTeacherTimesResponseBody as fetchPemSessionTeacherTimes.
     */
    @Headers("User-Agent: android-25")
    @POST(API_UPDATE_PARENT_AVAILABILITY)
    void updateAppointmentStatus(@Body UpdateAppointmentRequestBody requestBody, Callback<FetchSessionTeacherTimesResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_UNREGISTER_GCM)
    void unregisterGCM(@Body UnregisterGCMRequestBody requestBody, Callback<AbstractResponseStandardApi> callback);

    /**
     * The constant is API_SEND_FEEDBACK, but its path is ApiCreateFeedback, so trace this call by
     * the constant.
     */
    @Headers("User-Agent: android-25")
    @POST(API_SEND_FEEDBACK)
    void sendFeedback(@Body SendFeedbackRequestBody requestBody, Callback<SendFeedbackResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FORMS_SAVE_RESPONSE)
    void saveForm(@Body SaveFormRequestBody requestBody, Callback<SaveFormResponseBody> callback);

    /**
     * fetchForm and fetchCompletedForm send the same FetchFormRequestBody type and decode
     * FetchFormResponseBody. Only the path differs: the sent item versus the saved response.
     */
    @Headers("User-Agent: android-25")
    @POST(API_FORMS_FETCH_SENT_ITEM)
    void fetchForm(@Body FetchFormRequestBody requestBody, Callback<FetchFormResponseBody> callback);

    @Headers("User-Agent: android-25")
    @POST(API_FORMS_FETCH_RESPONSE)
    void fetchCompletedForm(@Body FetchFormRequestBody requestBody, Callback<FetchFormResponseBody> callback);

    /**
     * From here on, most methods carry the session token as the sid query parameter. Retrofit
     * URL-encodes query values and ignores null ones, so a null token sends the request with no
     * sid at all.
     */
    @GET(API_PAYPOINT_DETAILS)
    @Headers("User-Agent: android-25")
    void getPaypointDetails(@Query("sid") String sessionToken, Callback<PayPointDetails> callback);

    /**
     * Overloaded with the method below. This form sends no page parameter and decodes the reply as
     * a Product array, while the other adds page and decodes a List. Both request products/search
     * and are separate Retrofit methods.
     */
    @GET(API_FETCH_PRODUCTS)
    @Headers("User-Agent: android-25")
    void fetchProductsByPage(@Query("sid") String sessionToken, Callback<Product[]> callback);

    /**
     * Query parameters are appended in parameter order and the int is written in decimal. For
     * example, page 3 gives products/search?sid=...&page=3.
     */
    @GET(API_FETCH_PRODUCTS)
    @Headers("User-Agent: android-25")
    void fetchProductsByPage(@Query("sid") String sessionToken, @Query("page") int page, Callback<List<Product>> callback);

    @GET(API_GET_PRODUCT_FILTERS)
    @Headers("User-Agent: android-25")
    void fetchFilters(@Query("sid") String sessionToken, Callback<List<ProductFilter>> callback);

    @GET(API_PRODUCT_SEARCH)
    @Headers("User-Agent: android-25")
    void getChangedProducts(@Query("sid") String sessionToken, Callback<List<ProductSummaryItem>> callback);

    @GET(API_FETCH_PRODUCT)
    @Headers("User-Agent: android-25")
    void fetchProductById(@Query("sid") String sessionToken, @Path("id") String id, Callback<Product> callback);

    @GET(API_BASKET_ITEM)
    @Headers("User-Agent: android-25")
    void fetchBasket(@Query("sid") String sessionToken, Callback<List<PaymentBasketItemOrError>> callback);

    @GET(API_GET_PAYMENT_SESSION)
    @Headers("User-Agent: android-25")
    void getPaymentSession(@Query("sid") String sessionToken, Callback<PaymentSessionTokenResponse> callback);

    @GET(API_GET_SAVED_CARDS)
    @Headers("User-Agent: android-25")
    void getSavedCards(@Query("sid") String sessionToken, Callback<List<PaymentsSavedCardResponse>> callback);

    /**
     * The Java parameter order, id then sid, does not change the URL: Retrofit binds by
     * annotation, so id always fills the path and sid always goes to the query.
     */
    @DELETE(API_BASKET_ITEM_ID)
    @Headers("User-Agent: android-25")
    void deleteFromBasket(@Path("id") String id, @Query("sid") String sessionToken, Callback<PaymentBasketItemOrError> callback);

    /**
     * Declared with ArrayList rather than List; the callback's type argument is the type the
     * converter produces.
     */
    @GET(API_GET_PAYMENT_METHODS)
    @Headers("User-Agent: android-25")
    void fetchPaymentMethods(@Query("sid") String sessionToken, Callback<ArrayList<PaymentMethodResponse>> callback);

    /**
     * Unlike fetchBasket, sends no sid query parameter; the request carries only the
     * PostBasketItemBody.
     */
    @POST(API_BASKET_ITEM)
    @Headers("User-Agent: android-25")
    void addToBasket(@Body PostBasketItemBody body, Callback<PaymentBasketItemOrError> callback);

    /**
     * Takes the session token first and the transaction id second, the id filling {id} of the
     * transactions status path.
     */
    @GET(API_GET_PAYMENT_STATUS)
    @Headers("User-Agent: android-25")
    void getPayPalStatus(@Query("sid") String sessionToken, @Path("id") String id, Callback<PayPalPollResponse> callback);

    /**
     * Same URL as payWithPayCash, and both decode PaymentPayPalPayCashResponse.
     */
    @POST(API_PAY_WITH_PAYPAL)
    @Headers("User-Agent: android-25")
    void payWithPayPal(@Body PaymentConsentAndGiftAid paymentConsentAndGiftAid, Callback<PaymentPayPalPayCashResponse> callback);

    @POST(API_PAY_WITH_PAYCASH)
    @Headers("User-Agent: android-25")
    void payWithPayCash(@Body PaymentConsentAndGiftAid paymentConsentAndGiftAid, Callback<PaymentPayPalPayCashResponse> callback);

    /**
     * count and page follow sid in parameter order, so count 20 and page 1 give
     * /api/v1.0/pluspay/orders?sid=...&count=20&page=1.
     */
    @GET(API_PAYMENT_ORDERS)
    @Headers("User-Agent: android-25")
    void fetchPaymentHistory(@Query("sid") String sessionToken, @Query("count") int count, @Query("page") int page, Callback<List<Order>> callback);

    /**
     * Reads one Order by id, under the orders path that fetchPaymentHistory lists.
     */
    @GET(API_PAYMENT_ORDER)
    @Headers("User-Agent: android-25")
    void fetchPaymentHistoryById(@Query("sid") String sessionToken, @Path("id") String id, Callback<Order> callback);

    /**
     * New-card and saved-card purchases send their request object as the body with no sid
     * parameter, and both decode the resulting Order directly.
     */
    @POST(API_PAY_WITH_NEW_CARD)
    @Headers("User-Agent: android-25")
    void payWithNewCard(@Body PaymentsNewCardRequest paymentsNewCardRequest, Callback<Order> callback);

    @POST(API_PAY_WITH_SAVED_CARD)
    @Headers("User-Agent: android-25")
    void payWithSavedCard(@Body PaymentSavedCardRequest paymentSavedCardRequest, Callback<Order> callback);

    /**
     * The product id fills {id} of the waiting_list path and WaitingListRequestBody becomes the
     * body. The reply is decoded as ErrorResponseBody.
     */
    @POST(API_WAITING_LIST)
    @Headers("User-Agent: android-25")
    void addToWaitingList(@Path("id") String id, @Body WaitingListRequestBody waitingListRequestBody, Callback<ErrorResponseBody> callback);

    @GET(API_BALANCE_ORDER)
    @Headers("User-Agent: android-25")
    void fetchBalanceOrders(@Query("sid") String sessionToken, @Path("id") String userId, @Path("page") int page, Callback<List<BalanceTransaction>> callback);

    /**
     * Ends with a CallbackRunnable instead of a Callback, as setBalanceFrequency does. This path
     * serves GET here and POST there.
     */
    @GET(API_BALANCE_FREQUENCY)
    @Headers("User-Agent: android-25")
    void fetchBalanceFrquency(@Query("sid") String sessionToken, @Path("id") String userId, CallbackRunnable<BalanceFrequency> balanceFrequencyCallback);

    /**
     * POSTs a BalanceFrequency to the same path fetchBalanceFrquency reads, so the body sent and
     * the reply read there are the same class.
     */
    @POST(API_BALANCE_FREQUENCY)
    @Headers("User-Agent: android-25")
    void setBalanceFrequency(@Query("sid") String sessionToken, @Path("id") String userId, @Body BalanceFrequency balanceFrequency, CallbackRunnable<ErrorResponseBody> errorResponseBodyCallbackRunnable);

    /**
     * Sends the PostBasketItemBody with PUT to the item named by {id}; addToBasket posts the same
     * body type to the collection path.
     */
    @PUT(API_BASKET_ITEM_ID)
    @Headers("User-Agent: android-25")
    void editBasketItem(@Path("id") String id, @Body PostBasketItemBody basketItem, Callback<PaymentBasketItemOrError> callback);

    /**
     * Sends no body: the order id fills {id}, while sid and the email address travel as query
     * parameters. Retrofit URL-encodes the address, so an @ becomes %40 in the query string.
     */
    @POST(API_EMAIL_FOR_ORDER)
    @Headers("User-Agent: android-25")
    void sendEmailForOrder(@Query("sid") String sessionToken, @Path("id") String orderId, @Query("emailAddress") String email, Callback<ErrorResponseBody> callback);
}
