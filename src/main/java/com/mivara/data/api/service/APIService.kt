/*
 * Declares the Retrofit contract for the app's backend. Each suspend method maps one HTTP call to
 * a path, and Retrofit builds an implementation that turns the arguments into a request and parses
 * the JSON reply into the named response type. Almost every method takes a header map first, which
 * the caller fills on each call. Query values come from fixed text in the path, from a single
 * @Query, or from a caller-built @QueryMap. Every method returns Response, so HTTP error statuses
 * come back as values: callers must check isSuccessful before reading body(), which is null on
 * failure.
 */
package com.mivara.data.api.service

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.mivara.data.api.model.ProductModel
import com.mivara.data.api.request.AcceptTransferCouponRequest
import com.mivara.data.api.request.AcceptTransferEStampRequest
import com.mivara.data.api.request.AcceptTransferVouchersRequest
import com.mivara.data.api.request.AccountDeletionRequest
import com.mivara.data.api.request.CartContactRequest
import com.mivara.data.api.request.CartItemRequest
import com.mivara.data.api.request.CartPickUpRequest
import com.mivara.data.api.request.CartReceiverRequest
import com.mivara.data.api.request.CheckEmailMobileVerifiedRequest
import com.mivara.data.api.request.CreateCustomerRequest
import com.mivara.data.api.request.CreateDiscountRequest
import com.mivara.data.api.request.CreateOrderFromCartRequest
import com.mivara.data.api.request.CreateOrderPaymentRequest
import com.mivara.data.api.request.ExchangeTokenRequest
import com.mivara.data.api.request.LoginRequest
import com.mivara.data.api.request.MemberActivateRequest
import com.mivara.data.api.request.MemberProfilePhoneNumberUpdateRequest
import com.mivara.data.api.request.MemberRegisterRequest
import com.mivara.data.api.request.RecallCouponRequest
import com.mivara.data.api.request.RecallVoucherRequest
import com.mivara.data.api.request.ResetForgotPasswordRequest
import com.mivara.data.api.request.ResetPasswordRequest
import com.mivara.data.api.request.SendForgotPasswordOtpRequest
import com.mivara.data.api.request.SendOTPRequest
import com.mivara.data.api.request.SmartPaymentRequest
import com.mivara.data.api.request.TransferCouponRequest
import com.mivara.data.api.request.TransferEStampRequest
import com.mivara.data.api.request.TransferVoucherRequest
import com.mivara.data.api.request.UpdateProfileRequest
import com.mivara.data.api.request.UpgradeMembershipRequest
import com.mivara.data.api.response.AcceptTransferVouchersResponse
import com.mivara.data.api.response.AccessoryCategoriesResponse
import com.mivara.data.api.response.AnnouncementsResponse
import com.mivara.data.api.response.AppVersionResponse
import com.mivara.data.api.response.AreaListResponse
import com.mivara.data.api.response.AvailableCouponsResponse
import com.mivara.data.api.response.AvailableDatesResponse
import com.mivara.data.api.response.AvailablePickUpStoresResponse
import com.mivara.data.api.response.BaseResponse
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.CartStoredPickUpsResponse
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.api.response.CheckEmailMobileVerifiedResponse
import com.mivara.data.api.response.CheckOutAbleResponse
import com.mivara.data.api.response.ConfigResponse
import com.mivara.data.api.response.CreateCustomerResponse
import com.mivara.data.api.response.CreateFavouriteResponse
import com.mivara.data.api.response.CreateOrderPaymentResponse
import com.mivara.data.api.response.CreateOrderResponse
import com.mivara.data.api.response.DeleteFavouriteResponse
import com.mivara.data.api.response.DestroyPaymentTokensResponse
import com.mivara.data.api.response.DestroyStoredPickupsResponse
import com.mivara.data.api.response.DestroyStoredReceiversResponse
import com.mivara.data.api.response.DigitalBlessingGreetingPlatesResponse
import com.mivara.data.api.response.DistrictListResponse
import com.mivara.data.api.response.EStampResponse
import com.mivara.data.api.response.ExchangeTokenResponse
import com.mivara.data.api.response.FavouriteProductsResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.HomeBannerResponse
import com.mivara.data.api.response.ListPaymentTokenResponse
import com.mivara.data.api.response.ListStoredPickupsResponse
import com.mivara.data.api.response.ListStoredReceiversResponse
import com.mivara.data.api.response.LoginResponse
import com.mivara.data.api.response.MemberActivateResponse
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.data.api.response.MemberRegisterResponse
import com.mivara.data.api.response.NewsCategoriesResponse
import com.mivara.data.api.response.NewsDetailResponse
import com.mivara.data.api.response.NewsListResponse
import com.mivara.data.api.response.OrderHistoryResponse
import com.mivara.data.api.response.PaymentMethodResponse
import com.mivara.data.api.response.PopupsResponse
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.api.response.ProductListResponse
import com.mivara.data.api.response.ReferralInviterPageResponse
import com.mivara.data.api.response.RenewTokenResponse
import com.mivara.data.api.response.ResetPasswordResponse
import com.mivara.data.api.response.ShowCategoriesResponse
import com.mivara.data.api.response.ShowProfileResponse
import com.mivara.data.api.response.StoreListResponse
import com.mivara.data.api.response.ThemeResponse
import com.mivara.data.api.response.TransferCouponResponse
import com.mivara.data.api.response.TransferEStampResponse
import com.mivara.data.api.response.TransferVoucherResponse
import com.mivara.data.api.response.VariantsResponse
import com.mivara.data.api.response.ViewOrderResponse
import com.mivara.data.api.response.VoucherIndexResponse

/**
 * Retrofit.create produces the implementation. Because the methods suspend, each call must run
 * inside a coroutine. A transport failure is thrown as an IOException rather than returned as a
 * Response.
 */
interface APIService {
    companion object {
        /**
         * Must be a const so it can be spliced into the annotation strings, which have to be
         * compile-time constants. Changing it moves every path that embeds it at once: "v2" turns
         * /api/v1/cart into /api/v2/cart. It does not affect /config/info.
         */
        const val API_VERSION = "v1"
    }

    // APIs

    @PUT("/api/$API_VERSION/cart/pickup")
    suspend fun updateCartPickUp(
        @HeaderMap headers: Map<String, String>,
        @Body request: CartPickUpRequest?,
        @Query("withValidation") withValidation: Boolean
    ): Response<CartResponse>

    /**
     * Like the other cart mutations in this interface, it replies with CartResponse, the same type
     * showCart reads, so a caller can redraw the cart straight from this reply.
     */
    @POST("/api/$API_VERSION/cart/discounts")
    suspend fun createDiscount(
        @HeaderMap headers: Map<String, String>,
        @Body request: CreateDiscountRequest
    ): Response<CartResponse>

    /**
     * Retrofit URL-encodes the path value, so "a b" is sent as "a%20b" and "d1" gives DELETE
     * /api/v1/cart/discounts/d1. Although the type allows null, Retrofit throws
     * IllegalArgumentException for a null path value before any request is sent.
     */
    @DELETE("/api/$API_VERSION/cart/discounts/{discountId}")
    suspend fun deleteDiscount(
        @HeaderMap headers: Map<String, String>,
        @Path("discountId") discountId: String?,
    ): Response<CartResponse>

    /**
     * Both validation flags are fixed in the path's query string, so every order created through
     * this call asks for payment and pickup/delivery validation. Retrofit rejects a null body with
     * IllegalArgumentException, despite the nullable type.
     */
    @POST("/api/$API_VERSION/orders?withPaymentValidation=true&withPickupDeliveryDetailValidation=true")
    suspend fun createOrder(
        @HeaderMap headers: Map<String, String>,
        @Body request: CreateOrderFromCartRequest?,
    ): Response<CreateOrderResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. Paths
     * that start with "/" replace that path. With a base path of /x/, this gives
     * /x/api/v1/payment-methods, while a slash-led path would give /api/v1/... The fixed
     * platform=aos is sent on every call.
     */
    @GET("api/$API_VERSION/payment-methods?platform=aos")
    suspend fun getPaymentMethod(
        @HeaderMap headers: Map<String, String>,
    ): Response<PaymentMethodResponse>

    /**
     * Posts under the same /orders/{orderId} resource that viewOrder reads. A null orderId or null
     * body makes Retrofit throw before sending.
     */
    @POST("/api/$API_VERSION/orders/{orderId}/payments")
    suspend fun createOrderPayment(
        @HeaderMap headers: Map<String, String>,
        @Path("orderId") orderId: String?,
        @Body request: CreateOrderPaymentRequest?,
    ): Response<CreateOrderPaymentResponse>

    /**
     * Shares /cart/items/{itemId} with updateCartItem and differs only in the HTTP verb.
     * createCartItem instead posts to the collection path, with no id.
     */
    @DELETE("/api/$API_VERSION/cart/items/{itemId}")
    suspend fun deleteCartItem(
        @HeaderMap headers: Map<String, String>,
        @Path("itemId") itemId: String?
    ): Response<CartResponse>

    @POST("/api/$API_VERSION/cart/items")
    suspend fun createCartItem(
        @HeaderMap headers: Map<String, String>,
        @Body request: CartItemRequest
    ): Response<CartResponse>

    /**
     * Each map entry becomes one URL-encoded query parameter, so mapOf("k" to "v") gives
     * /api/v1/products?k=v. An empty map sends the bare path.
     */
    @GET("/api/$API_VERSION/products")
    suspend fun getProductList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap request: Map<String, String>
    ): Response<ProductListResponse>

    /**
     * Hits the same GET /products endpoint as getProductList but parses the reply into
     * ProductModel instead. The method the caller picks decides the model, and the query map
     * decides what the server returns.
     */
    @GET("/api/$API_VERSION/products")
    suspend fun getRecommendedProducts(
        @HeaderMap headers: Map<String, String>,
        @QueryMap request: Map<String, String>
    ): Response<ProductModel>

    /**
     * Paging or filtering comes only from the caller's map. An empty map requests /api/v1/orders
     * with no parameters.
     */
    @GET("/api/$API_VERSION/orders")
    suspend fun getOrderHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap request: Map<String, String>
    ): Response<OrderHistoryResponse>

    @GET("/api/$API_VERSION/orders/{orderId}")
    suspend fun viewOrder(
        @HeaderMap headers: Map<String, String>,
        @Path("orderId") orderId: String?
    ): Response<ViewOrderResponse>

    /**
     * Takes no header map, so it sends only the headers the client itself adds. Its path sits
     * outside /api, so API_VERSION does not change it.
     */
    @GET("/config/info")
    suspend fun getConfig(): Response<ConfigResponse>

    /**
     * Relative path without a leading slash, resolved the same way as getPaymentMethod.
     */
    @GET("api/$API_VERSION/theme")
    suspend fun getTheme(
        @HeaderMap headers: Map<String, String>,
    ): Response<ThemeResponse>

    /**
     * The platform is fixed in the path, and like getConfig it sends no per-call headers.
     */
    @GET("/api/$API_VERSION/app-versions/android")
    suspend fun getAppVersion(): Response<AppVersionResponse>

    @GET("/api/$API_VERSION/stores")
    suspend fun getStoreList(
        @HeaderMap headers: Map<String, String>
    ): Response<StoreListResponse>

    /**
     * Store and delivery dates share one model, AvailableDatesResponse, and differ only by path.
     */
    @GET("/api/$API_VERSION/cart/available-store-dates")
    suspend fun getAvailableStoreDates(
        @HeaderMap headers: Map<String, String>
    ): Response<AvailableDatesResponse>

    @GET("/api/$API_VERSION/cart/available-delivery-dates")
    suspend fun getAvailableDeliveryDates(
        @HeaderMap headers: Map<String, String>,
    ): Response<AvailableDatesResponse>

    /**
     * Reads pickup stores offered for the current cart. getStoreList reads the general /stores
     * list instead.
     */
    @GET("/api/$API_VERSION/cart/available-store-stores")
    suspend fun getAvailablePickUpStores(
        @HeaderMap headers: Map<String, String>
    ): Response<AvailablePickUpStoresResponse>

    @GET("/api/$API_VERSION/announcements")
    suspend fun getAnnouncements(
        @HeaderMap headers: Map<String, String>
    ): Response<AnnouncementsResponse>

    @GET("/api/$API_VERSION/home-banners")
    suspend fun getHomeBanner(
        @HeaderMap headers: Map<String, String>
    ): Response<HomeBannerResponse>

    @GET("/api/$API_VERSION/cart")
    suspend fun showCart(
        @HeaderMap headers: Map<String, String>
    ): Response<CartResponse>

    /**
     * A read-only query against the cart. It sends no body.
     */
    @GET("/api/$API_VERSION/cart/checkoutable")
    suspend fun getCheckOutAble(
        @HeaderMap headers: Map<String, String>
    ): Response<CheckOutAbleResponse>

    @GET("/api/$API_VERSION/cart/available-coupons")
    suspend fun getAvailableCoupons(
        @HeaderMap headers: Map<String, String>
    ): Response<AvailableCouponsResponse>

    @GET("/api/$API_VERSION/popups")
    suspend fun getPopups(
        @HeaderMap headers: Map<String, String>
    ): Response<PopupsResponse>

    /**
     * The single alias parameter fills the category-themes path segment.
     */
    @GET("/api/$API_VERSION/category-themes/{productAlias}")
    suspend fun getPremiumCake(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "productAlias") productAlias: String?
    ): Response<PremiumCakeResponse>

    @GET("/api/$API_VERSION/categories")
    suspend fun getCategories(
        @HeaderMap headers: Map<String, String>
    ): Response<CategoriesResponse>

    /**
     * Fetches one category by alias, while getCategories lists the whole collection without a path
     * parameter.
     */
    @GET("/api/$API_VERSION/categories/{categoryAlias}")
    suspend fun showCategories(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "categoryAlias") categoryAlias: String?
    ): Response<ShowCategoriesResponse>

    /**
     * The path placeholder sits before a fixed query, so alias "c1" becomes
     * /api/v1/products/c1?withVariantGreetingPlates=true.
     */
    @GET("/api/$API_VERSION/products/{productAlias}?withVariantGreetingPlates=true")
    suspend fun getProductDetail(
        @HeaderMap headers: Map<String, String>,
        @Path("productAlias") productAlias: String?,
    ): Response<ProductDetailResponse>

    /**
     * This and the next three methods share the /variants/{variantId} prefix. A null variantId
     * makes Retrofit throw before any request.
     */
    @GET("/api/$API_VERSION/variants/{variantId}/accessory-categories")
    suspend fun getAccessoryCategories(
        @HeaderMap headers: Map<String, String>,
        @Path("variantId") variantId: String?,
    ): Response<AccessoryCategoriesResponse>

    @GET("/api/$API_VERSION/variants/{variantId}")
    suspend fun getVariant(
        @HeaderMap headers: Map<String, String>,
        @Path("variantId") variantId: String?,
    ): Response<VariantsResponse>

    @GET("/api/$API_VERSION/variants/{variantId}/greeting-plates")
    suspend fun getGreetingPlates(
        @HeaderMap headers: Map<String, String>,
        @Path("variantId") variantId: String?,
    ): Response<GreetingPlatesResponse>

    @GET("/api/$API_VERSION/variants/{variantId}/digital-blessing-greeting-plates")
    suspend fun getDigitalBlessingGreetingPlates(
        @HeaderMap headers: Map<String, String>,
        @Path("variantId") variantId: String?,
    ): Response<DigitalBlessingGreetingPlatesResponse>

    /**
     * Login and register each post their own request type and reply with their own response type,
     * unlike the OTP calls, which reply with BooleanResponse.
     */
    @POST("/api/$API_VERSION/member/login")
    suspend fun login(
        @HeaderMap headers: Map<String, String>,
        @Body request: LoginRequest
    ): Response<LoginResponse>

    @POST("/api/$API_VERSION/member/register")
    suspend fun register(
        @HeaderMap headers: Map<String, String>,
        @Body request: MemberRegisterRequest
    ): Response<MemberRegisterResponse>


    /**
     * Shares the SendOTPRequest body type with sendUpdatePhoneNumberOtp. Only the path tells the
     * server which flow the code belongs to.
     */
    @POST("/api/$API_VERSION/member/resend-register-otp")
    suspend fun sendRegisterOtp(
        @HeaderMap headers: Map<String, String>,
        @Body request: SendOTPRequest
    ): Response<BooleanResponse>

    /**
     * Posts the activation request to /member/activate and replies with MemberActivateResponse.
     */
    @POST("/api/$API_VERSION/member/activate")
    suspend fun sendRegisterActivate(
        @HeaderMap headers: Map<String, String>,
        @Body request: MemberActivateRequest
    ): Response<MemberActivateResponse>

    /**
     * The forgot-password calls post different request types to separate paths, and both reply
     * with BooleanResponse.
     */
    @POST("/api/$API_VERSION/member/send-forgot-password-otp")
    suspend fun sendForgotPasswordOtp(
        @HeaderMap headers: Map<String, String>,
        @Body request: SendForgotPasswordOtpRequest
    ): Response<BooleanResponse>

    @POST("/api/$API_VERSION/member/reset-forgot-password")
    suspend fun resetForgotPassword(
        @HeaderMap headers: Map<String, String>,
        @Body request: ResetForgotPasswordRequest
    ): Response<BooleanResponse>

    @POST("/api/$API_VERSION/member/logout")
    suspend fun logout(
        @HeaderMap headers: Map<String, String>,
    ): Response<BooleanResponse>

    /**
     * A GET with headers only: whatever the server needs to renew must travel in the header map.
     */
    @GET("/api/$API_VERSION/member/renew-token")
    suspend fun renewToken(
        @HeaderMap headers: Map<String, String>
    ): Response<RenewTokenResponse>

    @GET("/api/$API_VERSION/member/profile")
    suspend fun showProfile(
        @HeaderMap headers: Map<String, String>
    ): Response<ShowProfileResponse>

    /**
     * Same path as showProfile but with PUT, and it replies with the same ShowProfileResponse
     * type.
     */
    @PUT("/api/$API_VERSION/member/profile")
    suspend fun updateProfile(
        @HeaderMap headers: Map<String, String>,
        @Body request: UpdateProfileRequest
    ): Response<ShowProfileResponse>

    @POST("/api/$API_VERSION/member/check-email-mobile-verified")
    suspend fun checkEmailMobileVerified(
        @HeaderMap headers: Map<String, String>,
        @Body request: CheckEmailMobileVerifiedRequest
    ): Response<CheckEmailMobileVerifiedResponse>

    /**
     * Posts to the deactivate path with a request body and replies with BooleanResponse.
     */
    @POST("/api/$API_VERSION/member/deactivate")
    suspend fun accountDeletion(
        @HeaderMap headers: Map<String, String>,
        @Body request: AccountDeletionRequest
    ): Response<BooleanResponse>

    @POST("/api/$API_VERSION/member/send-profile-phone-number-otp")
    suspend fun sendUpdatePhoneNumberOtp(
        @HeaderMap headers: Map<String, String>,
        @Body request: SendOTPRequest
    ): Response<BooleanResponse>

    /**
     * Uses PATCH on the profile phone-number path with a MemberProfilePhoneNumberUpdateRequest
     * body.
     */
    @PATCH("/api/$API_VERSION/member/profile-phone-number")
    suspend fun sendProfilePhoneNumberActivate(
        @HeaderMap headers: Map<String, String>,
        @Body request: MemberProfilePhoneNumberUpdateRequest
    ): Response<BooleanResponse>

    @GET("/api/$API_VERSION/member/coupons")
    suspend fun getMemberCoupons(
        @HeaderMap headers: Map<String, String>,
    ): Response<MemberCouponsResponse>

    /**
     * Relative path without a leading slash, resolved against the base URL's path as described for
     * getPaymentMethod.
     */
    @GET("api/$API_VERSION/member/vouchers")
    suspend fun getVoucherIndex(
        @HeaderMap headers: Map<String, String>,
    ): Response<VoucherIndexResponse>

    @POST("/api/$API_VERSION/member/exchange-token")
    suspend fun exchangeToken(
        @HeaderMap headers: Map<String, String>,
        @Body request: ExchangeTokenRequest
    ): Response<ExchangeTokenResponse>

    /**
     * This, transferVouchers, recallVoucher, recallCoupon and upgradeMembership all use paths
     * without a leading slash. If the base URL carries a path, they can reach different URLs than
     * the slash-led member calls.
     */
    @POST("api/$API_VERSION/member/accept-transfer-vouchers")
    suspend fun acceptTransferVouchers(
        @HeaderMap headers: Map<String, String>,
        @Body request: AcceptTransferVouchersRequest
    ): Response<AcceptTransferVouchersResponse>

    @POST("api/$API_VERSION/member/transfer-vouchers")
    suspend fun transferVouchers(
        @HeaderMap headers: Map<String, String>,
        @Body request: TransferVoucherRequest
    ): Response<TransferVoucherResponse>

    @POST("api/$API_VERSION/member/recall-transferring-voucher")
    suspend fun recallVoucher(
        @HeaderMap headers: Map<String, String>,
        @Body request: RecallVoucherRequest
    ): Response<BooleanResponse>

    /**
     * Coupons, vouchers and e-stamps each have a transfer call here, with an accept call and, for
     * coupons and vouchers, a recall call. Each posts its own request type.
     */
    @POST("/api/$API_VERSION/member/transfer-coupon")
    suspend fun transferCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body request: TransferCouponRequest
    ): Response<TransferCouponResponse>

    @POST("api/$API_VERSION/member/recall-transferring-coupon")
    suspend fun recallCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body request: RecallCouponRequest
    ): Response<BooleanResponse>

    @POST("/api/$API_VERSION/member/accept-transfer-coupon")
    suspend fun acceptTransferCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body request: AcceptTransferCouponRequest
    ): Response<BooleanResponse>

    @POST("api/$API_VERSION/member/upgrade-membership")
    suspend fun upgradeMembership(
        @HeaderMap headers: Map<String, String>,
        @Body request: UpgradeMembershipRequest
    ): Response<BooleanResponse>

    @GET("/api/$API_VERSION/favourite-products")
    suspend fun getFavouriteProducts(
        @HeaderMap headers: Map<String, String>,
    ): Response<FavouriteProductsResponse>

    /**
     * Reads e-stamp cards, while transferEStamp and acceptTransferEStamp below post to sibling
     * member paths.
     */
    @GET("/api/$API_VERSION/member/estamp-cards")
    suspend fun getEStamp(
        @HeaderMap headers: Map<String, String>,
    ): Response<EStampResponse>

    @POST("/api/$API_VERSION/member/transfer-estamp")
    suspend fun transferEStamp(
        @HeaderMap headers: Map<String, String>,
        @Body request: TransferEStampRequest
    ): Response<TransferEStampResponse>

    @POST("/api/$API_VERSION/member/accept-transfer-estamp")
    suspend fun acceptTransferEStamp(
        @HeaderMap headers: Map<String, String>,
        @Body request: AcceptTransferEStampRequest
    ): Response<BooleanResponse>

    /**
     * Shares its path with deleteFavourite, differing only by verb. productAlias is non-null here,
     * so Kotlin rejects null at compile time rather than Retrofit at runtime.
     */
    @POST("/api/$API_VERSION/products/{productAlias}/favourites")
    suspend fun createFavourite(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "productAlias") productAlias: String
    ): Response<CreateFavouriteResponse>

    @DELETE("/api/$API_VERSION/products/{productAlias}/favourites")
    suspend fun deleteFavourite(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "productAlias") productAlias: String
    ): Response<DeleteFavouriteResponse>

    /**
     * Contact and receiver updates are PUTs with non-null bodies, and both reply with the full
     * CartResponse type.
     */
    @PUT("/api/$API_VERSION/cart/contact")
    suspend fun updateCartContact(
        @HeaderMap headers: Map<String, String>,
        @Body request: CartContactRequest,
    ): Response<CartResponse>

    @PUT("/api/$API_VERSION/cart/receiver")
    suspend fun updateCartReceiver(
        @HeaderMap headers: Map<String, String>,
        @Body request: CartReceiverRequest,
    ): Response<CartResponse>

    /**
     * Needs both the item id in the path and a CartItemRequest body, the same body type
     * createCartItem posts.
     */
    @PUT("/api/$API_VERSION/cart/items/{itemId}")
    suspend fun updateCartItem(
        @HeaderMap headers: Map<String, String>,
        @Path("itemId") itemId: String?,
        @Body request: CartItemRequest
    ): Response<CartResponse>

    /**
     * Posts a CreateCustomerRequest to /customers and replies with CreateCustomerResponse.
     */
    @POST("/api/$API_VERSION/customers")
    suspend fun createCustomer(
        @HeaderMap headers: Map<String, String>,
        @Body request: CreateCustomerRequest
    ): Response<CreateCustomerResponse>

    /**
     * Stored receivers and stored pickups each pair a list GET with a DELETE by id. The ids are
     * non-null Strings.
     */
    @GET("/api/$API_VERSION/stored-receivers")
    suspend fun getStoredReceivers(
        @HeaderMap headers: Map<String, String>
    ): Response<ListStoredReceiversResponse>

    @DELETE("/api/$API_VERSION/stored-receivers/{storedReceiverId}")
    suspend fun deleteStoredReceiver(
        @HeaderMap headers: Map<String, String>,
        @Path("storedReceiverId") storedReceiverId: String,
    ): Response<DestroyStoredReceiversResponse>

    @GET("/api/$API_VERSION/stored-pickups")
    suspend fun getStoredPickups(
        @HeaderMap headers: Map<String, String>
    ): Response<ListStoredPickupsResponse>

    @DELETE("/api/$API_VERSION/stored-pickups/{storedPickupId}")
    suspend fun deleteStoredPickup(
        @HeaderMap headers: Map<String, String>,
        @Path("storedPickupId") storedPickupId: String,
    ): Response<DestroyStoredPickupsResponse>

    /**
     * Reads stored pickups offered for the cart, a different path from the /stored-pickups list
     * above.
     */
    @GET("/api/$API_VERSION/cart/available-stored-pickups")
    suspend fun getCartStoredPickUps(
        @HeaderMap headers: Map<String, String>
    ): Response<CartStoredPickUpsResponse>

    /**
     * The page name is fixed in the path, so this call always requests the same page resource.
     */
    @GET("/api/$API_VERSION/pages/referral_inviter_page")
    suspend fun getReferralInviterPage(
        @HeaderMap headers: Map<String, String>
    ): Response<ReferralInviterPageResponse>

    @GET("/api/$API_VERSION/payment-tokens")
    suspend fun getPaymentTokens(
        @HeaderMap headers: Map<String, String>
    ): Response<ListPaymentTokenResponse>

    /**
     * The only method typed with BaseResponse. paymentId is nullable in Kotlin, but Retrofit
     * throws IllegalArgumentException if it is null.
     */
    @POST("/api/$API_VERSION/payments/{paymentId}/mpgs-device-payment-tokens")
    suspend fun smartPayment(
        @HeaderMap headers: Map<String, String>,
        @Path("paymentId") paymentId: String?,
        @Body request: SmartPaymentRequest
    ): Response<BaseResponse>

    /**
     * Deletes one token from the same /payment-tokens collection that getPaymentTokens lists.
     */
    @DELETE("/api/$API_VERSION/payment-tokens/{paymentTokenId}")
    suspend fun deletePaymentToken(
        @HeaderMap headers: Map<String, String>,
        @Path("paymentTokenId") paymentTokenId: String,
    ): Response<DestroyPaymentTokensResponse>

    /**
     * News detail takes an alias in the path, and getNewsList takes a caller-built query map on
     * the same /newses collection.
     */
    @GET("/api/$API_VERSION/newses/{newsAlias}")
    suspend fun getNewsDetail(
        @HeaderMap headers: Map<String, String>,
        @Path("newsAlias") newsAlias: String?
    ): Response<NewsDetailResponse>

    @GET("/api/$API_VERSION/newses")
    suspend fun getNewsList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap request: Map<String, String>
    ): Response<NewsListResponse>

    @GET("/api/$API_VERSION/news-categories")
    suspend fun getNewsCategories(
        @HeaderMap headers: Map<String, String>
    ): Response<NewsCategoriesResponse>

    /**
     * A separate path and request type from resetForgotPassword, and it replies with
     * ResetPasswordResponse instead of BooleanResponse.
     */
    @POST("/api/$API_VERSION/member/reset-password")
    suspend fun resetPassword(
        @HeaderMap headers: Map<String, String>,
        @Body request: ResetPasswordRequest
    ): Response<ResetPasswordResponse>

    /**
     * District and area lists take only headers, so every call asks for the full list.
     */
    @GET("/api/$API_VERSION/districts")
    suspend fun getDistrictList(
        @HeaderMap headers: Map<String, String>
    ): Response<DistrictListResponse>

    @GET("/api/$API_VERSION/areas")
    suspend fun getAreaList(
        @HeaderMap headers: Map<String, String>
    ): Response<AreaListResponse>
}
