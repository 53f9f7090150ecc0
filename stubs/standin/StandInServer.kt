// Stand-in for the shop's main API, inbox, lucky-draw, address-lookup and short-link hosts, which
// can't be had here. One local HTTP server on 127.0.0.1 answers all of them (their paths don't
// collide), working on an in-memory Store seeded from standin/seed.json. JDK HttpServer + Gson only.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the server saw it. headers holds only the ones of interest (see HEADERS). */
data class RecordedRequest(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    val body: String
)

class StandInServer(seedResource: String = "standin/seed.json") {
    val store: Store = Store.load(seedResource)
    private val router = Router()
    private val recorded = mutableListOf<RecordedRequest>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        catalogRoutes(router, store)
        memberRoutes(router, store)
        cartRoutes(router, store)
        inboxRoutes(router, store)
        luckyDrawRoutes(router, store)
        lookupRoutes(router, store)
    }

    /** "http://127.0.0.1:PORT"; only valid after start(). */
    val url: String get() = "http://127.0.0.1:" + (server ?: error("not started")).address.port

    /** Every request seen so far, oldest first. */
    val requests: List<RecordedRequest> get() = synchronized(recorded) { recorded.toList() }

    fun clearRequests() = synchronized(recorded) { recorded.clear() }

    /** The last OTP the server made for this mobile number or email (also logged to stdout). */
    fun otpFor(mobileOrEmail: String): String? = synchronized(store) { store.lastOtp[mobileOrEmail] }

    // ---- read access for tests (copies, taken under the store's lock) ----

    /** A member by email or mobile number, pending and deactivated ones included. */
    fun member(emailOrMobile: String): Member? = synchronized(store) {
        store.members.firstOrNull { it.email.equals(emailOrMobile, true) || it.mobile == emailOrMobile }
    }

    fun couponsOf(emailOrMobile: String): List<OwnedCoupon> = synchronized(store) { member(emailOrMobile)?.coupons?.toList() ?: emptyList() }
    fun vouchersOf(emailOrMobile: String): List<OwnedVoucher> = synchronized(store) { member(emailOrMobile)?.vouchers?.toList() ?: emptyList() }
    fun stampCardsOf(emailOrMobile: String): List<OwnedStampCard> = synchronized(store) { member(emailOrMobile)?.estampCards?.toList() ?: emptyList() }

    /** The cart items of the owner of a member token or a guest token. */
    fun cartItemsOf(token: String): List<CartItem> = synchronized(store) {
        val owner = store.memberTokens[token]?.let { "m:$it" } ?: "c:$token"
        store.carts[owner]?.items?.toList() ?: emptyList()
    }

    val orders: List<Order> get() = synchronized(store) { store.orders.toList() }

    fun setMaintenance(on: Boolean) = synchronized(store) { store.config.addProperty("maintenance", on) }

    fun start(): StandInServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        store.baseUrl = url
        println("[standin] listening on $url")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call.from(exchange)
            synchronized(recorded) {
                recorded.add(RecordedRequest(call.method, call.pathWithQuery, call.headersOfInterest(), call.rawBody))
            }
            try {
                synchronized(store) { router.dispatch(call) }
            } catch (e: ApiError) {
                e.reply()
            } catch (e: LuckyError) {
                luckyReply(e.code, e.message, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiError(500, "Server error: $e").reply()
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        val HEADERS = listOf("Member-Token", "Customer-Token", "Accept-Language", "Auth", "Content-Type", "time-machine-token")
    }
}

// ---- routing ---------------------------------------------------------------------------------

typealias Handler = (Call) -> Reply

class Router {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun add(method: String, pattern: String, handler: Handler) {
        routes.add(Route(method, pattern.split("/"), handler))
    }

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun patch(pattern: String, handler: Handler) = add("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    fun dispatch(call: Call): Reply {
        // A trailing slash is a segment of its own, so "/inbox-messages/" and "/inbox-messages"
        // are different routes.
        val segments = call.path.split("/")
        var pathKnown = false
        for (route in routes) {
            val params = match(route.parts, segments) ?: continue
            pathKnown = true
            if (route.method != call.method) continue
            call.params = params
            return route.handler(call)
        }
        throw ApiError(if (pathKnown) 405 else 404, if (pathKnown) "Method not allowed" else "Not found: ${call.path}")
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for (i in parts.indices) {
            val p = parts[i]
            if (p.startsWith("{") && p.endsWith("}")) {
                if (segments[i].isEmpty()) return null
                params[p.substring(1, p.length - 1)] = segments[i]
            } else if (p != segments[i]) return null
        }
        return params
    }
}

class Call(
    val method: String,
    val path: String,
    val pathWithQuery: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val rawBody: String
) {
    var params: Map<String, String> = emptyMap()

    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(rawBody).asJsonObject }.getOrNull() ?: JsonObject()
    }

    fun header(name: String): String? = headers[name.lowercase()]?.takeIf { it.isNotEmpty() }

    fun param(name: String): String = params.getValue(name)

    /** "en" or "hk" from Accept-Language (the app sends en or hk, hk by default). */
    val lang: String get() = if (header("Accept-Language")?.lowercase()?.startsWith("en") == true) "en" else "hk"

    fun headersOfInterest(): Map<String, String> =
        StandInServer.HEADERS.mapNotNull { h -> header(h)?.let { h to it } }.toMap()

    companion object {
        fun from(exchange: HttpExchange): Call {
            val uri = exchange.requestURI
            val rawPath = uri.rawPath ?: "/"
            val path = rawPath.split("/").joinToString("/") { decode(it) }
            val query = mutableMapOf<String, String>()
            uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
                val k = it.substringBefore("=")
                val v = if (it.contains("=")) it.substringAfter("=") else ""
                query[decodeQuery(k)] = decodeQuery(v)
            }
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "") }
            val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val withQuery = if (uri.rawQuery != null) "$path?${uri.rawQuery}" else path
            return Call(exchange.requestMethod.uppercase(), path, withQuery, query, headers, body)
        }

        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)
        private fun decodeQuery(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

class Reply(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

/** An error in the main / inbox API's shape: {message, errors, requireReloadApp}. */
class ApiError(
    val status: Int,
    override val message: String,
    val errors: Map<String, List<String>>? = null,
    val requireReloadApp: Boolean = false
) : RuntimeException(message) {
    fun reply() = Reply(status, json(obj("message" to message, "errors" to errors, "requireReloadApp" to requireReloadApp)))
}

/** A lucky-draw failure: HTTP 200 with a returncode other than "1000". */
class LuckyError(val code: String, override val message: String) : RuntimeException(message)

fun invalid(field: String, text: String): Nothing = throw ApiError(422, text, mapOf(field to listOf(text)))

/** A refusal with the message alone, for a screen that reads no field lists (the app shows field lists only to a screen that passes a handler for them, and then no message). */
fun refuse(text: String): Nothing = throw ApiError(422, text)

fun unauthenticated(): Nothing = throw ApiError(401, "Unauthenticated.")

fun notFound(what: String): Nothing = throw ApiError(404, "$what not found")

// ---- JSON helpers ----------------------------------------------------------------------------

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun json(e: JsonElement): String = gson.toJson(e)

/** {"data": value, ...extra} with status 200 (or the given one). */
fun data(value: Any?, status: Int = 200, vararg extra: Pair<String, Any?>): Reply =
    Reply(status, json(obj("data" to value, *extra)))

fun luckyReply(code: String, message: String, content: Any?): Reply =
    Reply(200, json(obj("status" to obj("returncode" to code, "message" to message), "content" to content)))

fun html(text: String) = Reply(200, text, "text/html; charset=utf-8")

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, tree(v)) } }

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(tree(it)) } }

fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), tree(x)) } }
    is Iterable<*> -> arr(v)
    else -> gson.toJsonTree(v)
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toBooleanStrictOrNull()
fun JsonObject.objOrNull(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.objs(key: String): List<JsonObject> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.strs(key: String): List<String> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()

/** A seed text is a plain string or {en, hk}; picks the one for lang. */
fun text(e: JsonElement?, lang: String): String? = when {
    e == null || e.isJsonNull -> null
    e.isJsonPrimitive -> e.asString
    isLocalized(e) -> e.asJsonObject.get(if (lang == "en") "en" else "hk")?.takeIf { !it.isJsonNull }?.asString
    else -> e.toString()
}

/** Copies a seed block with every {en, hk} pair replaced by the text for lang. */
fun localize(e: JsonElement?, lang: String): JsonElement = when {
    e == null || e.isJsonNull -> JsonNull.INSTANCE
    isLocalized(e) -> tree(text(e, lang))
    e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().forEach { (k, v) -> add(k, localize(v, lang)) } }
    e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(localize(it, lang)) } }
    else -> e
}

private fun isLocalized(e: JsonElement) =
    e.isJsonObject && e.asJsonObject.keySet().let { it.isNotEmpty() && it.all { k -> k == "en" || k == "hk" } }

fun Call.t(e: JsonElement?): String? = text(e, lang)
fun Call.t(o: JsonObject, key: String): String? = text(o.get(key), lang)
fun Call.loc(e: JsonElement?): JsonElement = localize(e, lang)
