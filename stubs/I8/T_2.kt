// Stand-in for the app's obfuscated name of retrofit2.Retrofit.Builder (I8.T_2), which can't be
// had under that name: it hands each called member on to the served Retrofit.
package I8

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class T_2(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = Retrofit.Builder()

    /** The OkHttp client (Retrofit.Builder.client). */
    var s: OkHttpClient? = null

    /** baseUrl */
    fun e(baseUrl: String) {
        builder.baseUrl(baseUrl)
    }

    /** addConverterFactory */
    fun b(factory: Converter.Factory) {
        builder.addConverterFactory(factory)
    }

    /** build */
    fun g(): Built {
        s?.let { builder.client(it) }
        return Built(builder.build())
    }

    class Built(private val retrofit: Retrofit) {
        /** create */
        fun <T> A(service: Class<T>): T = retrofit.create(service)
    }
}
