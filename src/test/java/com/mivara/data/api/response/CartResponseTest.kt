package com.mivara.data.api.response

import android.os.Looper
import android.os.Parcel
import com.mivara.Program
import com.mivara.data.api.APIException
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.Status
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.CartItemRequest
import com.mivara.helper.AppPreferences
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * APIManager reaches the stand-in through the mivara.host setting; the merged CartResponse reads
 * the cart it sends and survives a Parcel, and an error body becomes the app's APIException.
 */
@RunWith(RobolectricTestRunner::class)
class CartResponseTest {
    @Test
    fun cartFromServerParsesAndSurvivesParcel() {
        // Reading Program.server starts the server and sets mivara.host before APIManager makes
        // its first request.
        Program.server
        val cart = runBlocking {
            // A member token left in AppPreferences by an earlier test in this JVM is cleared.
            AppPreferences.memberToken = null
            AppPreferences.customerToken = APIManager.createCustomer().body()!!.data.token
            APIManager.createCartItem(CartItemRequest(null, null, null, null, 2, "v3"))
            APIManager.createCartItem(CartItemRequest(null, null, null, null, 1, "v5"))
            APIManager.showCart().body()!!
        }

        assertEquals(listOf(2, 1), cart.data!!.items!!.map { it?.quantity })
        // Two items at 288 and one at 168 give 744.
        assertEquals(2 * 288 + 168, cart.data!!.totalPrice)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(cart, 0)
        // Rewinding is needed, or the read would start after the written data.
        parcel.setDataPosition(0)
        assertEquals(cart, parcel.readParcelable<CartResponse>(CartResponse::class.java.classLoader))
        parcel.recycle()
    }

    @Test
    fun errorBodyBecomesApiException() {
        Program.server
        runBlocking { AppPreferences.customerToken = APIManager.createCustomer().body()!!.data.token }
        val wrapper = APIWrapper<CartResponse>(mScope = MainScope())

        wrapper.startRequest { APIManager.createCartItem(CartItemRequest(null, null, null, null, 1, "no-such-variant")) }
        val end = System.currentTimeMillis() + 10000
        // APIWrapper posts its result on MainScope, so the main looper must run for it to arrive;
        // after 10 s the loop gives up.
        while (wrapper.observable.value?.status != Status.FAILURE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val error = wrapper.observable.value!!.error as APIException
        assertTrue(error.errorCode in 400..499)
        assertEquals(error.errorResponse!!.message, error.errorMessage)
    }
}
