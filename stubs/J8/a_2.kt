// Stand-in for the app's obfuscated name of retrofit2.converter.gson.GsonConverterFactory (J8.a_2):
// hands on to the served converter.
package J8

import retrofit2.converter.gson.GsonConverterFactory

object a_2 {
    /** create */
    fun c(): GsonConverterFactory = GsonConverterFactory.create()
}
