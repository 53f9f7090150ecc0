// Stand-in for the shop's hosts (see StandInServer.kt): the in-memory store they work on, seeded
// from standin/seed.json. Catalogue data stays as the seed's JSON; what changes (members, tokens,
// carts, orders, transfers, devices, draws) lives in the small classes below.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class Member {
    var memberId = ""
    var email = ""
    var countryCode = "852"
    var mobile = ""
    var password = ""
    var firstName = ""
    var lastName = ""
    var gender: String? = null
    var birthDay: Int? = null
    var birthMonth: Int? = null
    var octopus: String? = null
    var receivePromo = false
    var language = "hk"
    var memberType = "1"
    var score = 0
    var membershipStartDate: String? = null
    var membershipEndDate: String? = null
    var cartPopupContent: com.google.gson.JsonElement? = null
    /** Membership popup the app shows once after a profile load: "upgrade" or "extend". */
    var popup: String? = null
    var popupContent: com.google.gson.JsonElement? = null
    var emailVerified = true
    var mobileVerified = true
    /** "pending" (registered, not activated), "active" or "deactivated". */
    var status = "active"
    var regCode: String? = null
    var deactivation: JsonObject? = null
    var drawChance = 0
    var favourites = mutableListOf<String>()
    var coupons = mutableListOf<OwnedCoupon>()
    var vouchers = mutableListOf<OwnedVoucher>()
    var estampCards = mutableListOf<OwnedStampCard>()
    var storedPickups = mutableListOf<StoredPickup>()
    var storedReceivers = mutableListOf<StoredReceiver>()
    var paymentTokens = mutableListOf<PaymentToken>()
}

/** state: available, transferring (link out, can be recalled), transferred (accepted by someone), used. */
class OwnedCoupon {
    var barcode = ""
    var couponId = ""
    var state = "available"
    var transferLink: String? = null
}

class OwnedVoucher {
    var refNo = ""
    var barcode = ""
    var voucherId = ""
    var state = "available"
    var batchId: String? = null
}

class OwnedStampCard {
    var id = ""
    var cardType = ""
    var stamps = 0
    /** Set while the card is offered to another member. */
    var transferNumber: String? = null
}

class StoredPickup {
    var id = ""
    var pickupMethod = "store"
    var storeId: String? = null
    var address: String? = null
    var block: String? = null
    var floor: String? = null
    var flat: String? = null
}

class StoredReceiver {
    var id = ""
    var name = ""
    var countryCode = "852"
    var phone = ""
}

class PaymentToken {
    var id = ""
    var brand = ""
    var cardNumber = ""
}

class CartItem(
    val id: String,
    var variantId: String,
    var quantity: Int,
    var options: List<Pair<String, String>>,
    var accessories: List<Pair<String, Int>>,
    var greetingPlateId: String?,
    var greetingPlateText: List<Pair<String, String>>,
    var blessingId: String?
)

class Cart(val owner: String) {
    val items = mutableListOf<CartItem>()
    /** Member coupons applied, by barcode. */
    val couponBarcodes = mutableListOf<String>()
    /** A shared promo code applied by hand. */
    var promoCode: String? = null
    var contact: JsonObject? = null
    var receiver: JsonObject? = null
    var pickup: JsonObject? = null
}

class OrderItem {
    var productId = ""
    var variantId = ""
    var title = ""
    var variantTitle = ""
    var quantity = 1
    var amount = 0
}

class Order {
    var id = ""
    var memberId: String? = null
    var customerToken: String? = null
    /** pending (awaiting payment), completed, failed, cancelled. */
    var status = "pending"
    var createdAt = ""
    var amount = 0
    var discount = 0
    var deliveryCharge = 0
    var pickupMethod: String? = null
    var storeId: String? = null
    var address: String? = null
    var date: String? = null
    var timeslot: String? = null
    var contact: JsonObject? = null
    var receiver: JsonObject? = null
    var couponBarcodes = mutableListOf<String>()
    var promoCode: String? = null
    var paymentGateway: String? = null
    var items = mutableListOf<OrderItem>()
}

class Payment(val id: String, val orderId: String, val gateway: String, val tokenId: String?, val saveCard: Boolean) {
    var status = "pending"
}

class Device(val id: String) {
    var fcmToken: String? = null
    var language: String? = null
    var deviceType: String? = null
    var pushAllowed = false
    var memberId: String? = null
    var debugSignals = 0
}

class VoucherBatch(val batchId: String, val passcode: String, val encryptedPasscode: String, val fromMemberId: String, val refNos: MutableList<String>)

class StampTransfer(val number: String, val fromMemberId: String, val cardId: String)

class DrawRecord(val memberId: String, val prizeId: Int, val drawCode: String, val drawTime: String)

class Store(val seed: JsonObject) {
    /** Set by StandInServer.start(); used for links back to this server (payment pages). */
    var baseUrl = ""

    val config: JsonObject = seed.objOrNull("config")!!.deepCopy()
    val products = seed.objs("products")
    val categories = seed.objs("categories")
    val stores = seed.objs("stores")
    val members = mutableListOf<Member>()
    val orders = mutableListOf<Order>()
    val payments = mutableMapOf<String, Payment>()
    /** Guest token -> device name given at POST customers. */
    val customerTokens = mutableMapOf<String, String>()
    /** Member token -> memberId. */
    val memberTokens = mutableMapOf<String, String>()
    /** Owner key ("m:<memberId>" or "c:<customer token>") -> cart. */
    val carts = mutableMapOf<String, Cart>()
    /** Guest owner key ("c:<customer token>") -> favourite product aliases; a member's are in Member. */
    val guestFavourites = mutableMapOf<String, MutableList<String>>()
    /** "purpose:identifier" -> code; purposes register, forgot, phone. */
    val otps = mutableMapOf<String, String>()
    /** identifier (mobile or email) -> the last code made for it, for tests. */
    val lastOtp = mutableMapOf<String, String>()
    /** Pending registration: customer token (or "") -> memberId. */
    val registrations = mutableMapOf<String, String>()
    val shortLinks = mutableMapOf<String, String>()
    val voucherBatches = mutableMapOf<String, VoucherBatch>()
    val stampTransfers = mutableMapOf<String, StampTransfer>()
    val devices = mutableMapOf<String, Device>()
    /** Reader key ("m:<memberId>" or "d:<deviceId>") -> message ids read, with the time. */
    val inboxReads = mutableMapOf<String, MutableMap<String, String>>()
    /** "active", "offline" (returncode 1008) or "maintenance" (1009); from the seed, tests may change it. */
    var luckyDrawState = "active"
    val prizeLeft = mutableMapOf<Int, Int>()
    val drawCodes = mutableMapOf<String, String>()
    val usedDrawTokens = mutableSetOf<String>()
    val drawHistory = mutableListOf<DrawRecord>()
    val drawKeys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    private val random = SecureRandom()
    private var counter = 1000

    init {
        seed.objs("members").forEach { members.add(gson.fromJson(it, Member::class.java)) }
        seed.objs("orders").forEach { orders.add(gson.fromJson(it, Order::class.java)) }
        seed.objs("shortLinks").forEach { shortLinks[it.str("code")!!] = it.str("deepLink")!! }
        luckyDraw().objs("prizes").forEach { prizeLeft[it.int("id")!!] = it.int("quota") ?: -1 }
        luckyDrawState = luckyDraw().str("state") ?: "active"
    }

    // ---- ids, codes, dates, money -----------------------------------------------------------

    fun nextId(prefix: String) = "$prefix-${++counter}"

    fun code(length: Int, alphabet: String = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789") =
        (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")

    fun token(prefix: String) = prefix + "_" + code(32, "abcdefghijklmnopqrstuvwxyz0123456789")

    fun otp(purpose: String, vararg identifiers: String?): String {
        // Five digits: the app reads five characters after the SMS's colon (SMSLiveData) and sends a
        // forgot-password reset once its code field holds five.
        val c = code(5, "0123456789")
        identifiers.filterNotNull().filter { it.isNotEmpty() }.distinct().forEach {
            otps["$purpose:$it"] = c
            lastOtp[it] = c
        }
        println("[standin] OTP for $purpose ${identifiers.filterNotNull().distinct().joinToString("/")}: $c")
        return c
    }

    fun today(): LocalDate = LocalDate.now()
    fun now(): String = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    // ---- seed look-ups ----------------------------------------------------------------------

    fun list(key: String) = seed.objs(key)
    fun luckyDraw(): JsonObject = seed.objOrNull("luckyDraw") ?: JsonObject()
    fun pickupRules(): JsonObject = seed.objOrNull("pickup") ?: JsonObject()
    fun links(): JsonObject = seed.objOrNull("links") ?: JsonObject()

    fun product(alias: String) = products.firstOrNull { it.str("alias") == alias }
    fun productById(id: String) = products.firstOrNull { it.str("id") == id }
    fun variant(id: String) = products.flatMap { it.objs("variants") }.firstOrNull { it.str("id") == id }
    fun productOfVariant(variantId: String) = products.firstOrNull { p -> p.objs("variants").any { it.str("id") == variantId } }
    fun accessory(id: String) = list("accessoryCategories").flatMap { it.objs("accessories") }.firstOrNull { it.str("id") == id }
    fun greetingPlate(id: String?) = list("greetingPlates").firstOrNull { it.str("id") == id }
    fun blessing(id: String?) = list("digitalBlessingGreetingPlates").firstOrNull { it.str("id") == id }
    fun store(id: String?) = stores.firstOrNull { it.str("id") == id }
    fun couponTemplate(id: String) = list("coupons").firstOrNull { it.str("couponId") == id }
    fun voucherTemplate(id: String) = list("vouchers").firstOrNull { it.str("voucherId") == id }
    fun stampTemplate(type: String) = list("estampCards").firstOrNull { it.str("cardType") == type }

    /** A category alias and the aliases of its ancestors. */
    fun categoryWithAncestors(alias: String): List<String> {
        val parent = categories.firstOrNull { c -> c.objs("children").any { it.str("alias") == alias } }
        return listOfNotNull(alias, parent?.str("alias"))
    }

    /** Aliases of the category and its children. */
    fun categoryAndChildren(alias: String): List<String> {
        val top = categories.firstOrNull { it.str("alias") == alias }
        return listOf(alias) + (top?.objs("children")?.mapNotNull { it.str("alias") } ?: emptyList())
    }

    fun member(id: String?) = members.firstOrNull { it.memberId == id }
    fun memberByLogin(identifier: String?) =
        members.firstOrNull { it.status != "pending" && identifier != null && (it.email.equals(identifier, true) || it.mobile == identifier) }

    // ---- who is calling ---------------------------------------------------------------------

    /** The member of a valid Member-Token; 401 otherwise. */
    fun memberOf(call: Call): Member {
        val token = call.header("Member-Token") ?: unauthenticated()
        val m = member(memberTokens[token]) ?: unauthenticated()
        if (m.status != "active") unauthenticated()
        return m
    }

    fun memberOrNull(call: Call): Member? = call.header("Member-Token")?.let { t -> member(memberTokens[t])?.takeIf { it.status == "active" } }

    /** Owner key of the caller's cart: a valid member token, else a valid guest token; 401 otherwise. */
    fun ownerOf(call: Call): String {
        call.header("Member-Token")?.let { return "m:" + memberOf(call).memberId }
        val guest = call.header("Customer-Token") ?: unauthenticated()
        if (guest !in customerTokens) unauthenticated()
        return "c:$guest"
    }

    fun cartOf(owner: String) = carts.getOrPut(owner) { Cart(owner) }

    /** The caller's favourite product aliases, kept per token as the cart is: a member's own, else the guest's; 401 otherwise. */
    fun favouritesOf(call: Call): MutableList<String> {
        val owner = ownerOf(call)
        return memberOrNull(call)?.favourites ?: guestFavourites.getOrPut(owner) { mutableListOf() }
    }

    fun favouritesOrNull(call: Call): List<String>? =
        memberOrNull(call)?.favourites ?: call.header("Customer-Token")?.let { guestFavourites["c:$it"] }

    fun issueMemberToken(m: Member): String = token("mem").also { memberTokens[it] = m.memberId }

    fun dropTokensOf(m: Member) {
        memberTokens.entries.removeIf { it.value == m.memberId }
    }

    companion object {
        fun load(resource: String): Store {
            val loader = Thread.currentThread().contextClassLoader ?: Store::class.java.classLoader
            val stream = loader.getResourceAsStream(resource) ?: Store::class.java.classLoader.getResourceAsStream(resource)
                ?: error("seed $resource not on the class path")
            val text = stream.use { it.readBytes().toString(Charsets.UTF_8) }
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}

fun money(amount: Int): String = "$" + "%,d".format(amount)

fun dateText(d: LocalDate): String = d.format(DateTimeFormatter.ISO_LOCAL_DATE)
