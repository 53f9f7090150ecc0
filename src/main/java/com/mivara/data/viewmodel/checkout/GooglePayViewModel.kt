/*
 * Builds Google Pay API request JSON by hand with org.json and hands it to a Wallet
 * PaymentsClient, both to check whether Google Pay can be offered and to open the payment sheet
 * for an order. The sheet's outcome reaches this model only through updateGooglePayResult and is
 * read back through observeGooglePayResult. startSmartPaymentRequest sends a device payment token,
 * and the reply lands in smartPaymentResponse.
 */
package com.mivara.data.viewmodel.checkout

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.SmartPaymentRequest
import com.mivara.data.api.response.BaseResponse
import com.mivara.data.model.enumeration.GooglePayResult
import com.mivara.data.model.js.GooglePayProceedOrderModel
import com.mivara.helper.SingleLiveEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Google Pay for the payment page: whether it can be offered, the payment sheet, the sheet's
 * result (set by MainActivity.onActivityResult) and the smart payment request that sends the
 * token.
 */
class GooglePayViewModel : BaseViewModel() {

    /**
     * Private and mutable here but exposed only as read-only LiveData, so updateGooglePayResult is
     * its single writer.
     */
    private val googlePayResult = SingleLiveEvent<GooglePayResult>()

    val smartPaymentResponse = APIWrapper<BaseResponse>(APITag.SmartPayment, viewModelScope, false)

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // ENVIRONMENT_PRODUCTION makes the sheet return real payment credentials rather than test
        // data.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Any status other than SUCCESS gives false, for example when Play services are missing,
     * outdated or disabled.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * Null when the request JSON can't be built.
     */
    fun isReadyToPayRequest(): JSONObject? = try {
        // Only the card method, with its auth methods and networks, is sent. The
        // tokenizationSpecification and transactionInfo that paymentDataRequest adds are left out.
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * Opens the payment sheet for the order; its result comes back to the activity under request
     * code 2000.
     */
    fun requestPayment(activity: Activity, paymentsClient: PaymentsClient, order: GooglePayProceedOrderModel?) {
        // When the JSON can't be built, the sheet is not opened and no result is reported.
        val request = paymentDataRequest(order) ?: return
        // fromJson takes the request as a string, hence the round trip through toString.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())),
            activity,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    fun updateGooglePayResult(result: GooglePayResult) {
        googlePayResult.value = result
    }

    fun observeGooglePayResult(): LiveData<GooglePayResult> = googlePayResult

    fun startSmartPaymentRequest(paymentId: String?, devicePaymentToken: String?) {
        smartPaymentResponse.startRequest {
            // paymentId and the token pass through unchecked, so nulls reach the request as they
            // are.
            APIManager.smartPayment(paymentId, SmartPaymentRequest(devicePaymentToken))
        }
    }

    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /**
     * Built anew on every call, so paymentDataRequest can add tokenizationSpecification to its
     * copy without it leaking into isReadyToPayRequest. Accepts Mastercard and Visa with either
     * PAN_ONLY or CRYPTOGRAM_3DS.
     */
    private fun baseCardPaymentMethod() = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", JSONArray().put("MASTERCARD").put("VISA"))
        )

    /**
     * With a null order, or a null paymentAmount or currency, org.json's put drops that key.
     * transactionInfo can then lack totalPrice or currencyCode while totalPriceStatus stays FINAL.
     */
    private fun paymentDataRequest(order: GooglePayProceedOrderModel?): JSONObject? = try {
        baseRequest()
            .put(
                "allowedPaymentMethods", JSONArray().put(
                    baseCardPaymentMethod().put(
                        "tokenizationSpecification", JSONObject()
                            .put("type", "PAYMENT_GATEWAY")
                            .put("parameters", JSONObject().put("gateway", "mpgs"))
                    )
                )
            )
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", order?.paymentAmount)
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", order?.currency)
            )
    } catch (e: JSONException) {
        null
    }

    companion object {
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 2000
    }
}
