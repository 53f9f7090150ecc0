/*
 * Resolves link short codes, taken from the clipboard or from an incoming URI, into deep-link URIs
 * by querying a remote link API. checkClipboardForDynamicLink reads the first clipboard item on
 * the main dispatcher. It sends "@http(s)://" text straight to a short-code lookup and sends plain
 * http(s) URLs on the two link hosts through handleDirectLink. Both routes end in
 * fetchDynamicLink, which does a blocking GET on the IO dispatcher and parses the JSON reply into
 * CustomDynamicLink. The clipboard is emptied only when a link resolves, and failures end in null
 * instead of propagating.
 */
package com.mivara.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.mivara.data.api.manager.BaseAPIManager
import com.mivara.helper.extension.log
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object DynamicLinkHelper {
    private const val TAG = "DynamicLinkHelper"
    private const val LINK_PREFIX = "@https://"
    private const val CLOUDFRONT_DOMAIN = "cdn.links.example"
    private const val ALTERNATE_DOMAIN = "links.example"

    /**
     * fetchDynamicLink appends the short code to this value with no separator, so code "abc" is
     * requested at this value followed directly by "abc".
     */
    private val API_BASE_URL = BaseAPIManager.hostOf("https://api.links.example/prod/links/")


    /**
     * Mirrors the three required string keys of the API reply; only deepLink is read by the code
     * here.
     */
    data class CustomDynamicLink(
        val deepLink: String,
        val requestId: String,
        val timestamp: String
    )

    suspend fun checkClipboardForDynamicLink(context: Context): Uri? = withContext(Dispatchers.Main) {
        try {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clipData = clipboardManager.primaryClip
            if (clipData == null || clipData.itemCount <= 0) {
                return@withContext null
            }

            // Only the first clip item is inspected; any later items are ignored.
            val item = clipData.getItemAt(0)
            val text = item.text?.toString()?.trim()

            if (text.isNullOrEmpty()) {
                return@withContext null
            }

            // Text prefixed with "@" carries a short code to resolve through the link API
            val result = when {
                text.startsWith("@https://") -> {
                    val linkRef = text.removePrefix("@https://")
                    fetchAndParseDynamicLink(linkRef)
                }
                text.startsWith("@http://") -> {
                    val linkRef = text.removePrefix("@http://")
                    fetchAndParseDynamicLink(linkRef)
                }
                else -> {
                    // Other URLs resolve only when their host equals one of the two link domains;
                    // any other host returns null and leaves the clipboard untouched.
                    if (text.startsWith("https://") || text.startsWith("http://")) {
                        // Returning from here skips the clearing step further down, so this branch
                        // clears the clipboard itself.
                        return@withContext runCatching {
                            val uri = Uri.parse(text)
                            val directResult = if (uri.host == CLOUDFRONT_DOMAIN ||
                                uri.host == ALTERNATE_DOMAIN
                            ) {

                                handleDirectLink(uri)
                            } else {
                                null
                            }
                            if (directResult != null) {
                                clearClipboard(clipboardManager)
                            }
                            directResult
                        }.getOrNull()
                    } else {
                        return@withContext null
                    }
                }
            }

            // Clearing only after success keeps unresolved text on the clipboard for the user.
            if (result != null) {
                clearClipboard(clipboardManager)
            }

            return@withContext result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A deep link that Uri.parse rejects becomes null instead of an exception.
     */
    private suspend fun fetchAndParseDynamicLink(shortCode: String): Uri? = withContext(Dispatchers.IO) {
        val dynamicLink = fetchDynamicLink(shortCode)
        return@withContext dynamicLink?.deepLink?.let { deepLink ->
            runCatching { Uri.parse(deepLink) }.getOrNull()
        }
    }

    private suspend fun fetchDynamicLink(shortCode: String): CustomDynamicLink? = withContext(Dispatchers.IO) {
        return@withContext try {
            val urlString = "$API_BASE_URL$shortCode"
            log("[DynamicLinkHelper] fetchDynamicLink: calling API with URL: $urlString")

            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection

            connection.apply {
                requestMethod = "GET"
                // Each timeout is 10 seconds; a timeout throws and is turned into null by the
                // catch below.
                connectTimeout = 10000
                readTimeout = 10000
                connect()
            }

            val responseCode = connection.responseCode
            log("[DynamicLinkHelper] fetchDynamicLink: API response code: $responseCode")

            // Only exactly 200 counts as success; any other code, including other 2xx codes, goes
            // to the error branch.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                log("[DynamicLinkHelper] fetchDynamicLink: API response body: $response")

                // getString throws if any of the three keys is missing, and the catch below then
                // returns null.
                val jsonObject = JSONObject(response)

                val result = CustomDynamicLink(
                    deepLink = jsonObject.getString("deepLink"),
                    requestId = jsonObject.getString("requestId"),
                    timestamp = jsonObject.getString("timestamp")
                )

                log("[DynamicLinkHelper] Created CustomDynamicLink: deepLink=${result.deepLink}, requestId=${result.requestId}, timestamp=${result.timestamp}")
                return@withContext result
            } else {
                // The error body is read only for the log and may be null when the server sent
                // none.
                val errorResponse = connection.errorStream?.bufferedReader()?.use { it.readText() }
                log("[DynamicLinkHelper] fetchDynamicLink: API error (code $responseCode): $errorResponse")
                return@withContext null
            }
        } catch (e: Exception) {
            log("[DynamicLinkHelper] fetchDynamicLink: exception: ${e.message}")
            e.printStackTrace()
            return@withContext null
        }
    }

    suspend fun handleDirectLink(uri: Uri?): Uri? = withContext(Dispatchers.IO) {
        try {
            log("[DynamicLinkHelper] handleDirectLink called with uri: $uri")

            if (uri == null) {
                log("[DynamicLinkHelper] handleDirectLink: uri is null, returning null")
                return@withContext null
            }

            val isMatchingDomain = uri.host == CLOUDFRONT_DOMAIN || uri.host == ALTERNATE_DOMAIN
            log("[DynamicLinkHelper] handleDirectLink: host=${uri.host}, CLOUDFRONT_DOMAIN=$CLOUDFRONT_DOMAIN, ALTERNATE_DOMAIN=$ALTERNATE_DOMAIN, isMatchingDomain=$isMatchingDomain")

            if (!isMatchingDomain) {
                log("[DynamicLinkHelper] handleDirectLink: domain does not match")
                return@withContext null
            }

            // Only the final path segment is used; earlier segments and the query string are
            // ignored.
            val shortCode = uri.lastPathSegment

            log("[DynamicLinkHelper] handleDirectLink: extracted shortCode=$shortCode")

            if (shortCode.isNullOrEmpty()) {
                log("[DynamicLinkHelper] handleDirectLink: shortCode is empty")
                return@withContext null
            }

            log("[DynamicLinkHelper] handleDirectLink: fetching dynamic link for shortCode=$shortCode")

            val dynamicLink = fetchDynamicLink(shortCode)
            log("[DynamicLinkHelper] handleDirectLink: fetchDynamicLink returned: $dynamicLink")

            val resultUri = dynamicLink?.deepLink?.let { deepLink ->
                Uri.parse(deepLink)
            }
            log("[DynamicLinkHelper] handleDirectLink: final result URI: $resultUri")

            return@withContext resultUri
        } catch (e: Exception) {
            log("[DynamicLinkHelper] handleDirectLink: exception occurred: ${e.message}")
            e.printStackTrace()
            return@withContext null
        }
    }

    private fun clearClipboard(clipboardManager: ClipboardManager) {
        runCatching {
            // Replaces the primary clip with a blank text clip; any failure is swallowed so the
            // resolved link is still returned.
            val emptyClip = ClipData.newPlainText("", "")
            clipboardManager.setPrimaryClip(emptyClip)
        }
    }
}
