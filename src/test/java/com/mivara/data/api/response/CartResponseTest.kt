package com.mivara.data.api.response

import android.os.Parcel
import com.google.gson.Gson
import com.mivara.data.api.request.CartItemRequest
import com.mivara.data.api.request.CreateCustomerRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The merged CartResponse reads the cart the server sends and survives a Parcel, as a Bundle carries it. */
@RunWith(RobolectricTestRunner::class)
class CartResponseTest {
    private val server = StandInServer()
    private val client = OkHttpClient()
    private val gson = Gson()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun post(path: String, token: String?, body: Any): String {
        val request = Request.Builder().url(server.url + path)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Customer-Token", it) }
        return client.newCall(request.build()).execute().use { it.body!!.string() }
    }

    @Test
    fun cartFromServerParsesAndSurvivesParcel() {
        val token = gson.fromJson(post("/api/v1/customers", null, CreateCustomerRequest("test")), CreateCustomerResponse::class.java).data.token
        post("/api/v1/cart/items", token, CartItemRequest(null, null, null, null, 2, "v3"))
        val json = post("/api/v1/cart/items", token, CartItemRequest(null, null, null, null, 1, "v5"))
        val cart = gson.fromJson(json, CartResponse::class.java)

        assertEquals(listOf(2, 1), cart.data!!.items!!.map { it?.quantity })
        assertEquals(2 * 288 + 168, cart.data!!.totalPrice)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(cart, 0)
        parcel.setDataPosition(0)
        assertEquals(cart, parcel.readParcelable<CartResponse>(CartResponse::class.java.classLoader))
        parcel.recycle()
    }
}
