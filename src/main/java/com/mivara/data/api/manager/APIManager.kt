/*
 * Wraps one APIService instance, built once when the APIManager singleton is first used, behind
 * suspend methods for auth, profile, stamps, vouchers, coupons, orders, catalogue, news, cart and
 * checkout. Nearly every method calls provideBaseHeaderMap() from the base class at the moment it
 * is invoked, then passes that map to the matching APIService method along with any request
 * object, id or flag, and returns the result unchanged. Kotlin object initialization runs the init
 * block before any method can reach apiService. Four methods pass request.toMap() instead of the
 * request object. getConfig and getAppVersion send no header map, and createCustomer asks for
 * headers with false.
 */
package com.mivara.data.api.manager

import I8.T_2

import J8.a_2

import android.os.Build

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
import com.mivara.data.api.request.NewsListRequest
import com.mivara.data.api.request.OrderHistoryRequest
import com.mivara.data.api.request.ProductListRequest
import com.mivara.data.api.request.RecallCouponRequest
import com.mivara.data.api.request.RecallVoucherRequest
import com.mivara.data.api.request.RecommendedProductRequest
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
import com.mivara.data.api.service.APIService

import java.util.Objects

/**
 * As a Kotlin object there is one instance per process, so the service and the client inside it
 * are built once and shared by every caller.
 */
object APIManager : BaseAPIManager() {
    /**
     * Assigned only in init and never reassigned, so values that baseUrl() or
     * provideOKHttpClient() would return later are not picked up by this instance.
     */
    private val apiService: APIService

    init {
        // Build the HTTP client for the API service
        val builder = T_2(0)
        // The builder gets the base URL, then the client, then a_2.c(); only after all three does
        // g() run. A(APIService::class.java) then yields the service instance.
        builder.e(baseUrl())
        val client = provideOKHttpClient()
        // If provideOKHttpClient() returns null, this throws NullPointerException with the message
        // "client == null" and object initialization fails. Later uses of APIManager in the same
        // process then fail as well, because the JVM does not retry a failed static initializer.
        Objects.requireNonNull(client, "client == null")
        // Assigned straight to the field after the null check, so the builder never holds a null
        // client.
        builder.s = client
        builder.b(a_2.c())
        // The explicit cast fixes the static type of the val to APIService for every wrapper
        // below.
        apiService = builder.g().A(APIService::class.java) as APIService
    }

    /**
     * This is the hook the init block reads. The fixed address goes through hostOf from
     * BaseAPIManager, and whatever that returns becomes the builder's URL.
     */
    override fun baseUrl(): String {
        return hostOf("https://webapi.bakery.example/")
    }

    //Auth API

    suspend fun login(request: LoginRequest) = apiService.login(provideBaseHeaderMap(), request)

    /**
     * Like every wrapper that takes headers, this rebuilds the header map on each call, so
     * whatever provideBaseHeaderMap reads is taken fresh per request rather than captured at init.
     */
    suspend fun register(request: MemberRegisterRequest) =
        apiService.register(provideBaseHeaderMap(), request)

    /**
     * The request object is forwarded whole. Any validation of its fields is left to APIService
     * and the server.
     */
    suspend fun checkEmailMobileVerified(request: CheckEmailMobileVerifiedRequest) =
        apiService.checkEmailMobileVerified(
            provideBaseHeaderMap(),
            request
        )

    /**
     * Sends only the header map, with no request body object.
     */
    suspend fun logout() = apiService.logout(provideBaseHeaderMap())

    suspend fun sendRegisterOtp(request: SendOTPRequest) =
        apiService.sendRegisterOtp(provideBaseHeaderMap(), request)

    /**
     * Takes a MemberActivateRequest even though the name says register, and forwards it unchanged.
     */
    suspend fun sendRegisterActivate(request: MemberActivateRequest) =
        apiService.sendRegisterActivate(
            provideBaseHeaderMap(),
            request
        )

    suspend fun sendForgotPasswordOtp(request: SendForgotPasswordOtpRequest) =
        apiService.sendForgotPasswordOtp(
            provideBaseHeaderMap(),
            request
        )

    suspend fun resetForgotPassword(request: ResetForgotPasswordRequest) =
        apiService.resetForgotPassword(
            provideBaseHeaderMap(),
            request
        )

    /**
     * Like logout, this passes nothing but the freshly built header map.
     */
    suspend fun renewToken() = apiService.renewToken(provideBaseHeaderMap())

    suspend fun resetPassword(request: ResetPasswordRequest) =
        apiService.resetPassword(provideBaseHeaderMap(), request)

    /**
     * Forwards the AccountDeletionRequest as is. Any clearing of state after a successful call is
     * not done here.
     */
    suspend fun accountDeletion(request: AccountDeletionRequest) =
        apiService.accountDeletion(provideBaseHeaderMap(), request)

    suspend fun exchangeToken(request: ExchangeTokenRequest) =
        apiService.exchangeToken(provideBaseHeaderMap(), request)

    //Profile API

    suspend fun showProfile() = apiService.showProfile(provideBaseHeaderMap())

    suspend fun getAreaList() = apiService.getAreaList(provideBaseHeaderMap())

    suspend fun getDistrictList() = apiService.getDistrictList(provideBaseHeaderMap())

    suspend fun updateProfile(request: UpdateProfileRequest) =
        apiService.updateProfile(provideBaseHeaderMap(), request)

    suspend fun sendUpdatePhoneNumberOtp(request: SendOTPRequest) =
        apiService.sendUpdatePhoneNumberOtp(provideBaseHeaderMap(), request)

    /**
     * The request type is MemberProfilePhoneNumberUpdateRequest, not SendOTPRequest as in
     * sendUpdatePhoneNumberOtp above.
     */
    suspend fun sendProfilePhoneNumberActivate(request: MemberProfilePhoneNumberUpdateRequest) =
        apiService.sendProfilePhoneNumberActivate(
            provideBaseHeaderMap(),
            request
        )

    suspend fun upgradeMembership(request: UpgradeMembershipRequest) =
        apiService.upgradeMembership(provideBaseHeaderMap(), request)

    //EStamp API
    suspend fun getEStamp() = apiService.getEStamp(provideBaseHeaderMap())

    suspend fun transferEStamp(request: TransferEStampRequest) =
        apiService.transferEStamp(provideBaseHeaderMap(), request)

    suspend fun acceptTransferEStamp(request: AcceptTransferEStampRequest) =
        apiService.acceptTransferEStamp(provideBaseHeaderMap(), request)

    //Voucher API

    suspend fun getVoucherIndex() = apiService.getVoucherIndex(provideBaseHeaderMap())

    suspend fun transferVouchers(request: TransferVoucherRequest) =
        apiService.transferVouchers(provideBaseHeaderMap(), request)

    /**
     * Forwards to apiService.recallVoucher, so the wrapper name and the service method name
     * differ.
     */
    suspend fun recallTransferringVoucher(request: RecallVoucherRequest) =
        apiService.recallVoucher(provideBaseHeaderMap(), request)

    /**
     * Forwards to acceptTransferVouchers (plural) on the service.
     */
    suspend fun acceptTransferVoucher(request: AcceptTransferVouchersRequest) =
        apiService.acceptTransferVouchers(provideBaseHeaderMap(), request)

    //Coupon API

    suspend fun getMemberCoupons() = apiService.getMemberCoupons(provideBaseHeaderMap())

    suspend fun transferCoupon(request: TransferCouponRequest) =
        apiService.transferCoupon(provideBaseHeaderMap(), request)

    suspend fun acceptTransferCoupon(request: AcceptTransferCouponRequest) =
        apiService.acceptTransferCoupon(provideBaseHeaderMap(), request)

    /**
     * Forwards to apiService.recallCoupon, another case where the wrapper and service names
     * differ.
     */
    suspend fun recallTransferringCoupon(request: RecallCouponRequest) =
        apiService.recallCoupon(provideBaseHeaderMap(), request)

    //Order History API

    suspend fun getOrderHistory(request: OrderHistoryRequest) =
        apiService.getOrderHistory(provideBaseHeaderMap(), request.toMap())

    /**
     * orderId may be null and is passed through without a check. What a null id does depends on
     * APIService.
     */
    suspend fun viewOrder(orderId: String?) = apiService.viewOrder(provideBaseHeaderMap(), orderId)

    //Configuration API

    suspend fun getConfig() = apiService.getConfig()

    /**
     * Like getConfig, this sends no header map, so it does not depend on provideBaseHeaderMap at
     * all.
     */
    suspend fun getAppVersion() = apiService.getAppVersion()

    suspend fun getTheme() = apiService.getTheme(provideBaseHeaderMap())

    //Greeting Plate API

    suspend fun getGreetingPlates(variantId: String?) =
        apiService.getGreetingPlates(provideBaseHeaderMap(), variantId)

    /**
     * Same shape as getGreetingPlates: the nullable variantId goes through unchanged, to a
     * different service method.
     */
    suspend fun getDigitalBlessingGreetingPlates(variantId: String?) =
        apiService.getDigitalBlessingGreetingPlates(provideBaseHeaderMap(), variantId)

    //Favourites API

    suspend fun getFavouriteProducts() = apiService.getFavouriteProducts(provideBaseHeaderMap())

    /**
     * Uses the same productAlias argument as createFavourite, so one alias value both adds and
     * removes a favourite.
     */
    suspend fun deleteFavourite(productAlias: String) =
        apiService.deleteFavourite(provideBaseHeaderMap(), productAlias)

    suspend fun createFavourite(productAlias: String) =
        apiService.createFavourite(provideBaseHeaderMap(), productAlias)

    //Category API
    suspend fun getCategories() = apiService.getCategories(provideBaseHeaderMap())

    /**
     * categoryAlias may be null and is forwarded without a check.
     */
    suspend fun showCategories(categoryAlias: String?) =
        apiService.showCategories(provideBaseHeaderMap(), categoryAlias)

    //Home API

    suspend fun getHomeBanner() = apiService.getHomeBanner(provideBaseHeaderMap())

    //Product API

    suspend fun getPremiumCake(productAlias: String?) =
        apiService.getPremiumCake(provideBaseHeaderMap(), productAlias)

    /**
     * A nullable variantId is passed straight through, as in getVariant below.
     */
    suspend fun getAccessoryCategories(variantId: String?) =
        apiService.getAccessoryCategories(provideBaseHeaderMap(), variantId)

    suspend fun getVariant(variantId: String?) =
        apiService.getVariant(provideBaseHeaderMap(), variantId)

    suspend fun getPaymentMethod() = apiService.getPaymentMethod(provideBaseHeaderMap())

    suspend fun getProductDetail(productAlias: String?) =
        apiService.getProductDetail(provideBaseHeaderMap(), productAlias)

    /**
     * The filter object is flattened with toMap() before the call. Fields that toMap() leaves out
     * never reach APIService.
     */
    suspend fun getProductList(request: ProductListRequest) =
        apiService.getProductList(provideBaseHeaderMap(), request.toMap())

    /**
     * Flattened with toMap() in the same way as getProductList.
     */
    suspend fun getRecommendedProducts(request: RecommendedProductRequest) =
        apiService.getRecommendedProducts(
            provideBaseHeaderMap(),
            request.toMap()
        )

    //News API

    suspend fun getNewsCategories() = apiService.getNewsCategories(provideBaseHeaderMap())

    /**
     * Flattened with toMap(), as are the order history, product list and recommended product
     * requests.
     */
    suspend fun getNewsList(request: NewsListRequest) =
        apiService.getNewsList(provideBaseHeaderMap(), request.toMap())

    /**
     * newsAlias is nullable and forwarded as is.
     */
    suspend fun getNewsDetail(newsAlias: String?) =
        apiService.getNewsDetail(provideBaseHeaderMap(), newsAlias)

    //Announcement API

    suspend fun getAnnouncements() = apiService.getAnnouncements(provideBaseHeaderMap())

    suspend fun getPopups() = apiService.getPopups(provideBaseHeaderMap())

    //Referral API

    suspend fun getReferralInviterPage() =
        apiService.getReferralInviterPage(provideBaseHeaderMap())

    //Cart API
    suspend fun showCart() = apiService.showCart(provideBaseHeaderMap())

    /**
     * Pick-up stores, store dates and delivery dates are three separate calls. Each builds its own
     * header map.
     */
    suspend fun getAvailablePickUpStores() =
        apiService.getAvailablePickUpStores(provideBaseHeaderMap())

    suspend fun getAvailableStoreDates() =
        apiService.getAvailableStoreDates(provideBaseHeaderMap())

    suspend fun getAvailableDeliveryDates() =
        apiService.getAvailableDeliveryDates(provideBaseHeaderMap())

    suspend fun getStoredPickups() = apiService.getStoredPickups(provideBaseHeaderMap())

    suspend fun getStoredReceivers() = apiService.getStoredReceivers(provideBaseHeaderMap())

    suspend fun getCartStoredPickUps() = apiService.getCartStoredPickUps(provideBaseHeaderMap())

    suspend fun getStoreList() = apiService.getStoreList(provideBaseHeaderMap())

    /**
     * This is the only call that passes false to provideBaseHeaderMap. It sends a device label
     * joined with a pipe: a manufacturer "X" and model "Y" give "X|Y". Both values come from
     * android.os.Build at call time.
     */
    suspend fun createCustomer() = apiService.createCustomer(
        provideBaseHeaderMap(false), CreateCustomerRequest(
            Build.MANUFACTURER + "|" + Build.MODEL
        )
    )

    suspend fun createCartItem(request: CartItemRequest) =
        apiService.createCartItem(provideBaseHeaderMap(), request)

    suspend fun createDiscount(request: CreateDiscountRequest) =
        apiService.createDiscount(provideBaseHeaderMap(), request)

    suspend fun updateCartContact(request: CartContactRequest) =
        apiService.updateCartContact(provideBaseHeaderMap(), request)

    suspend fun updateCartReceiver(request: CartReceiverRequest) =
        apiService.updateCartReceiver(provideBaseHeaderMap(), request)

    /**
     * Both the nullable request and withValidation are forwarded as given. What the flag changes
     * is decided by APIService and the server.
     */
    suspend fun updateCartPickUp(request: CartPickUpRequest?, withValidation: Boolean) =
        apiService.updateCartPickUp(provideBaseHeaderMap(), request, withValidation)

    /**
     * itemId selects the cart line and request carries its new contents. itemId may be null and is
     * not checked here.
     */
    suspend fun updateCartItem(itemId: String?, request: CartItemRequest) =
        apiService.updateCartItem(provideBaseHeaderMap(), itemId, request)

    suspend fun deleteCartItem(itemId: String?) =
        apiService.deleteCartItem(provideBaseHeaderMap(), itemId)

    suspend fun deleteDiscount(discountId: String?) =
        apiService.deleteDiscount(provideBaseHeaderMap(), discountId)

    /**
     * The argument is named productAlias but is passed as the identifier for the stored pick-up to
     * delete. The same applies to deleteStoredReceiver below.
     */
    suspend fun deleteStoredPickup(productAlias: String) =
        apiService.deleteStoredPickup(
            provideBaseHeaderMap(),
            productAlias
        )

    suspend fun deleteStoredReceiver(productAlias: String) =
        apiService.deleteStoredReceiver(
            provideBaseHeaderMap(),
            productAlias
        )

    /**
     * A null request is allowed by the signature and forwarded unchanged.
     */
    suspend fun createOrder(request: CreateOrderFromCartRequest?) =
        apiService.createOrder(provideBaseHeaderMap(), request)

    /**
     * Takes a nullable orderId and a nullable request. Both are forwarded in that order after the
     * header map.
     */
    suspend fun createOrderPayment(orderId: String?, request: CreateOrderPaymentRequest?) =
        apiService.createOrderPayment(provideBaseHeaderMap(), orderId, request)

    suspend fun getPaymentTokens() = apiService.getPaymentTokens(provideBaseHeaderMap())

    /**
     * The productAlias argument is forwarded as the identifier for the payment token to delete.
     */
    suspend fun deletePaymentToken(productAlias: String) =
        apiService.deletePaymentToken(provideBaseHeaderMap(), productAlias)

    suspend fun getCheckOutAble() = apiService.getCheckOutAble(provideBaseHeaderMap())

    suspend fun getAvailableCoupons() = apiService.getAvailableCoupons(provideBaseHeaderMap())

    /**
     * paymentId is nullable and is forwarded with the request. Like the others, this returns
     * whatever APIService.smartPayment returns.
     */
    suspend fun smartPayment(paymentId: String?, request: SmartPaymentRequest) =
        apiService.smartPayment(provideBaseHeaderMap(), paymentId, request)
}
