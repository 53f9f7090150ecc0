// Stand-in for the shop's main API (see StandInServer.kt): the cart (items, discounts, contact,
// receiver, pickup) with totals recomputed from the seed's prices on every change, the dates and
// stores a cart can be picked up on, orders made from the cart, payments with a small payment page
// served here, the order result and the order history.
package standin

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Registers the cart, discount, pickup, order and payment routes on r. Each handler finds the
 * caller's owner key through s.ownerOf, and most answer with cartReply, so every change comes back
 * as a fully recomputed cart.
 */
fun cartRoutes(r: Router, s: Store) {
    // Reading the cart still runs discountLines through cartReply, so a coupon or promo code that
    // no longer applies is dropped from the stored cart even on a plain GET.
    r.get("/api/v1/cart") { c -> cartReply(c, s, s.ownerOf(c)) }
    // Adding merges into a line with the same configuration instead of making a second line. With
    // max 3, an existing quantity of 2 plus 1 gives 3, but 2 plus 2 is rejected and the cart is
    // left as it was.
    r.post("/api/v1/cart/items") { c ->
        val owner = s.ownerOf(c)
        val cart = s.cartOf(owner)
        val item = readItem(c, s, s.nextId("item"))
        // sameConfig compares everything except id and quantity.
        val same = cart.items.firstOrNull { sameConfig(it, item) }
        if (same != null) {
            // readItem has already checked the new quantity alone against min and max, so only the
            // merged sum is checked here, against the variant's max (1 when absent).
            val max = s.variant(item.variantId)?.int("max") ?: 1
            if (same.quantity + item.quantity > max) invalid("quantity", "You can order at most $max of this item.")
            same.quantity += item.quantity
        } else cart.items.add(item)
        // Only this route sends the ADD_TO_CART event, and it is priced from the added item alone,
        // not from the merged line.
        cartReply(c, s, owner, addToCartEvent(s, item))
    }
    // Update replaces the whole item from the body but keeps its id. readItem validates it as if
    // it were new, and no merging happens here, so two lines can end up with the same
    // configuration.
    r.put("/api/v1/cart/items/{itemId}") { c ->
        val owner = s.ownerOf(c)
        val cart = s.cartOf(owner)
        val index = cart.items.indexOfFirst { it.id == c.param("itemId") }
        if (index < 0) notFound("Cart item")
        cart.items[index] = readItem(c, s, cart.items[index].id)
        cartReply(c, s, owner)
    }
    // removeIf gives false when no item had that id, and that becomes a not-found reply.
    r.delete("/api/v1/cart/items/{itemId}") { c ->
        val owner = s.ownerOf(c)
        if (!s.cartOf(owner).items.removeIf { it.id == c.param("itemId") }) notFound("Cart item")
        cartReply(c, s, owner)
    }
    // A discount request takes a coupon barcode or a shared promo code, and couponId wins when
    // both are sent. Minimum spend is measured on the product amount before any discount, which is
    // the same figure discountLines uses later.
    r.post("/api/v1/cart/discounts") { c ->
        val owner = s.ownerOf(c)
        val cart = s.cartOf(owner)
        val product = productAmount(s, cart)
        val couponId = c.body.str("couponId")?.takeIf { it.isNotEmpty() }
        // Empty strings count as missing, and codes are trimmed and upper-cased, so " summer "
        // matches a seed code "SUMMER".
        val promo = c.body.str("sharedPromoCode")?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
        when {
            couponId != null -> {
                val m = s.memberOf(c)
                // The barcode must be one of the member's own coupons and still in state
                // available.
                val coupon = m.coupons.firstOrNull { it.barcode == couponId && it.state == "available" } ?: refuse("This coupon can't be used.")
                // The template lookup is asserted non-null, so a coupon whose template is missing
                // from the seed fails here instead of being refused with a message.
                val t = s.couponTemplate(coupon.couponId)!!
                if (isExpired(s, t) || t.bool("shopOnly") == true) refuse("This coupon can't be used online.")
                // With minSpend 30000, a product amount of 25000 is refused. A template without
                // minSpend counts as 0, so any amount passes.
                if (product < (t.int("minSpend") ?: 0)) refuse("Spend at least ${money(t.int("minSpend")!!)} to use this coupon.")
                // The same barcode can't be applied twice; different coupons accumulate in
                // couponBarcodes.
                if (couponId in cart.couponBarcodes) refuse("This coupon is already applied.")
                cart.couponBarcodes.add(couponId)
            }
            promo != null -> {
                val p = s.list("promoCodes").firstOrNull { it.str("code") == promo } ?: refuse("The promo code is not valid.")
                if (product < (p.int("minSpend") ?: 0)) refuse("Spend at least ${money(p.int("minSpend")!!)} to use this code.")
                // The cart holds only one promo code, so a new valid code replaces the old one.
                cart.promoCode = promo
            }
            else -> refuse("Enter a promo code or choose a coupon.")
        }
        cartReply(c, s, owner)
    }
    // The id is tried first as a coupon barcode, then as the promo code. "member" names the
    // computed member discount line: a member is refused because that line isn't stored, and a
    // guest gets not found.
    r.delete("/api/v1/cart/discounts/{discountId}") { c ->
        val owner = s.ownerOf(c)
        val cart = s.cartOf(owner)
        val id = c.param("discountId")
        when {
            // remove gives true only when the barcode was in the list, which ends the when.
            cart.couponBarcodes.remove(id) -> Unit
            cart.promoCode != null && cart.promoCode == id -> cart.promoCode = null
            id == "member" && s.memberOrNull(c) != null -> invalid("discountId", "The member discount can't be removed.")
            else -> notFound("Discount")
        }
        cartReply(c, s, owner)
    }
    // Runs the same empty-cart and availability checks as createOrder, without the contact, pickup
    // and payment checks, and answers true when they pass.
    r.get("/api/v1/cart/checkoutable") { c ->
        val cart = s.cartOf(s.ownerOf(c))
        if (cart.items.isEmpty()) throw ApiError(422, "Your cart is empty.")
        // Only the first item with a problem supplies the 422 message.
        unavailableMessage(c, s, cart)?.let { throw ApiError(422, it) }
        data(true)
    }
    // A guest gets an empty list. A member sees available coupons that are neither expired nor
    // shop-only; those already applied or under the minimum spend are still listed, but flagged
    // unavailable with a reason.
    r.get("/api/v1/cart/available-coupons") { c ->
        val m = s.memberOrNull(c) ?: return@get data(emptyList<Any>()).also { s.ownerOf(c) }
        // The member's cart is kept under "m:" plus memberId, the same key form that cartReply and
        // ownerOfOrder use.
        val cart = s.cartOf("m:" + m.memberId)
        val product = productAmount(s, cart)
        data(m.coupons.filter { it.state == "available" }.mapNotNull { oc ->
            val t = s.couponTemplate(oc.couponId) ?: return@mapNotNull null
            if (isExpired(s, t) || t.bool("shopOnly") == true) return@mapNotNull null
            val why = when {
                // Reasons are in English when c.lang is "en", otherwise in Chinese, as with the
                // other texts in this file.
                oc.barcode in cart.couponBarcodes -> if (c.lang == "en") "Already applied." else "已使用。"
                product < (t.int("minSpend") ?: 0) -> (if (c.lang == "en") "Minimum spend " else "最低消費") + money(t.int("minSpend")!!)
                else -> null
            }
            obj("id" to oc.barcode, "title" to c.t(t, "title"), "isUnavailable" to (why != null), "isUnavailableMessage" to why)
        })
    }
    r.put("/api/v1/cart/contact") { c ->
        val owner = s.ownerOf(c)
        val b = c.body
        // A member's checkout has no contact form: what the member leaves out is taken from the profile.
        val m = s.memberOrNull(c)
        val name = b.str("name") ?: m?.let { "${it.firstName} ${it.lastName}" }
        val email = b.str("email") ?: m?.email
        val phone = b.str("phone") ?: m?.mobile
        // A guest must send all three fields. The phone must be at least 8 characters, all digits,
        // so "+852 1234 5678" fails. countryCode defaults to "852".
        if (name.isNullOrBlank()) refuse("The name is required.")
        if (email?.contains("@") != true) refuse("The email must be a valid email address.")
        if (phone?.let { p -> p.length >= 8 && p.all { it.isDigit() } } != true) refuse("The phone number is not valid.")
        val cart = s.cartOf(owner)
        cart.contact = obj("name" to name, "email" to email, "phone" to phone,
            "countryCode" to (b.str("countryCode") ?: "852"), "copyToReceiver" to (b.bool("copyToReceiver") ?: false))
        // copyToReceiver also overwrites the receiver with the contact's name and phone, marked
        // sameAsContact. When it is false or absent, any existing receiver is left alone.
        if (b.bool("copyToReceiver") == true)
            cart.receiver = obj("name" to name, "phone" to phone, "countryCode" to (b.str("countryCode") ?: "852"), "sameAsContact" to true)
        cartReply(c, s, owner)
    }
    r.put("/api/v1/cart/receiver") { c ->
        val owner = s.ownerOf(c)
        val cart = s.cartOf(owner)
        // A stored receiver is copied in by value and keeps storedReceiverId, so
        // rememberPickupAndReceiver won't store it again. A typed receiver goes through the same
        // name and phone checks as the contact.
        val storedId = c.body.objOrNull("storedReceiver")?.str("id")
        cart.receiver = if (storedId != null) {
            val sr = s.memberOf(c).storedReceivers.firstOrNull { it.id == storedId } ?: refuse("The stored receiver was not found.")
            obj("name" to sr.name, "phone" to sr.phone, "countryCode" to sr.countryCode, "storedReceiverId" to sr.id, "sameAsContact" to false)
        } else {
            if (c.body.str("name").isNullOrBlank()) refuse("The receiver name is required.")
            if (c.body.str("phone")?.let { p -> p.length >= 8 && p.all { it.isDigit() } } != true) refuse("The receiver phone number is not valid.")
            obj("name" to c.body.str("name"), "phone" to c.body.str("phone"), "countryCode" to (c.body.str("countryCode") ?: "852"), "sameAsContact" to false)
        }
        cartReply(c, s, owner)
    }
    // The whole pickup object is replaced. Only withValidation=true in the query turns on
    // readPickup's store, address, length and date checks; otherwise values are stored as sent.
    r.put("/api/v1/cart/pickup") { c ->
        val owner = s.ownerOf(c)
        s.cartOf(owner).pickup = readPickup(c, s, owner, c.query["withValidation"] == "true")
        cartReply(c, s, owner)
    }
    // Both date routes share availableDates. The method alone decides the lead time, the length of
    // the window and the closed weekdays.
    r.get("/api/v1/cart/available-store-dates") { c -> data(availableDates(c, s, s.cartOf(s.ownerOf(c)), "store")) }
    r.get("/api/v1/cart/available-delivery-dates") { c -> data(availableDates(c, s, s.cartOf(s.ownerOf(c)), "delivery")) }
    // Only stores flagged for pickup are listed, and the areas and districts are narrowed to those
    // that hold at least one such store.
    r.get("/api/v1/cart/available-store-stores") { c ->
        s.ownerOf(c)
        val pickupStores = s.stores.filter { it.bool("pickup") == true }
        val areas = pickupStores.mapNotNull { it.str("areaAlias") }.toSet()
        val districts = pickupStores.mapNotNull { it.str("districtAlias") }.toSet()
        data(pickupStores.map { storeData(c, it) }, 200,
            "areas" to s.list("areas").filter { it.str("alias") in areas }.map { c.loc(it) },
            "districts" to s.list("districts").filter { it.str("alias") in districts }.map { c.loc(it) })
    }
    r.get("/api/v1/cart/available-stored-pickups") { c ->
        val m = s.memberOf(c)
        data(m.storedPickups.map { sp ->
            val closed = sp.pickupMethod == "store" && s.store(sp.storeId)?.bool("pickup") != true
            obj("id" to sp.id, "pickupMethod" to sp.pickupMethod, "title" to pickupTitle(c, s, sp), "isNotAvailabe" to closed)
        })
    }
    r.get("/api/v1/payment-methods") { c ->
        s.ownerOf(c)
        // platform defaults to "aos". A method is enabled when its seed platforms contain that
        // value, and the reply lists only gateway names.
        val platform = c.query["platform"] ?: "aos"
        data(obj("enabledPaymentMethods" to s.list("paymentMethods").filter { platform in it.strs("platforms") }.map { it.str("gateway") }))
    }

    // ---- orders and payments ----
    r.post("/api/v1/orders") { c -> createOrder(c, s) }
    r.get("/api/v1/orders") { c ->
        val owner = s.ownerOf(c)
        // History holds only the caller's orders, newest createdAt first.
        data(s.orders.filter { ownerOfOrder(it) == owner }.sortedByDescending { it.createdAt }.map { historyEntry(c, s, it) })
    }
    r.get("/api/v1/orders/{orderId}") { c ->
        val order = ownOrder(c, s)
        // Only completed counts as paid. A paid order gets the PURCHASE event, and it shows the
        // vouchers button only when at least one item's product is marked as needing no pickup.
        val paid = order.status == "completed"
        data(obj(
            "id" to order.id, "status" to order.status,
            "statusReason" to when (order.status) { "failed" -> "The payment was declined."; "cancelled" -> "The payment was cancelled."; else -> null },
            "showViewMyVouchersButton" to (paid && order.items.any { s.productById(it.productId)?.bool("requiresPickup") == false }),
            "showBlessingInformationCard" to false, "blessingCustomerUploadUrl" to null, "blessingCustomerUploadUrlQrcodeImage" to null
        ), 200, "logEvents" to if (!paid) null else obj("PURCHASE" to obj("parameter" to obj(
            "affiliation" to "app", "coupon" to (order.promoCode ?: order.couponBarcodes.firstOrNull()), "currency" to "HKD",
            "items" to order.items.map { analyticsItem(it.productId, it.title, it.variantTitle, it.amount.toDouble() / it.quantity, it.quantity) },
            "shipping" to order.deliveryCharge.toDouble(), "tax" to 0.0, "transaction_id" to order.id, "value" to order.amount.toDouble()))))
    }
    // The order must still be pending, and a payment_token gateway must name one of the member's
    // saved tokens. A free gateway or a zero amount completes at once; either way the reply points
    // at the payment page, which for a finished payment only shows its status.
    r.post("/api/v1/orders/{orderId}/payments") { c ->
        val order = ownOrder(c, s)
        if (order.status != "pending") invalid("paymentGateway", "This order is already ${order.status}.")
        val gateway = c.body.str("paymentGateway") ?: invalid("paymentGateway", "Choose a payment method.")
        val tokenId = c.body.str("paymentTokenId")
        if (gateway == "payment_token") s.memberOf(c).paymentTokens.firstOrNull { it.id == tokenId } ?: invalid("paymentTokenId", "The saved card was not found.")
        // withTokenization marks the card for saving, which finishPayment does only for a
        // completed hosted-checkout payment.
        val payment = Payment(s.nextId("PAY"), order.id, gateway, tokenId, c.body.bool("withTokenization") == true)
        s.payments[payment.id] = payment
        if (gateway == "free" || order.amount == 0) finishPayment(s, payment, "completed")
        data(obj("paymentProceedUrl" to "${s.baseUrl}/payment-pages/${payment.id}"))
    }
    r.post("/api/v1/payments/{paymentId}/mpgs-device-payment-tokens") { c ->
        val payment = s.payments[c.param("paymentId")] ?: notFound("Payment")
        val order = s.orders.first { it.id == payment.orderId }
        // Ownership goes through the payment's order, so another owner's payment answers not
        // found.
        if (ownerOfOrder(order) != s.ownerOf(c)) notFound("Payment")
        // The device token only has to be non-blank; its content is never read before the payment
        // completes.
        if (c.body.str("devicePaymentToken").isNullOrBlank()) invalid("devicePaymentToken", "The device payment token is missing.")
        if (payment.status != "pending") invalid("devicePaymentToken", "This payment is already ${payment.status}.")
        finishPayment(s, payment, "completed")
        data(obj("orderId" to order.id, "status" to payment.status))
    }
    r.get("/payment-pages/{paymentId}") { c -> paymentPage(s, s.payments[c.param("paymentId")] ?: notFound("Payment")) }
    // Posted by the payment page's buttons. result defaults to "completed", and a payment can be
    // finished only once: a second post is refused with the status it already has.
    r.post("/payment-pages/{paymentId}/complete") { c ->
        val payment = s.payments[c.param("paymentId")] ?: notFound("Payment")
        val result = c.query["result"] ?: "completed"
        if (result !in listOf("completed", "failed", "cancelled")) invalid("result", "Unknown result $result.")
        if (payment.status != "pending") invalid("result", "This payment is already ${payment.status}.")
        finishPayment(s, payment, result)
        Reply(200, json(obj("message" to result, "orderId" to payment.orderId)))
    }
    // The page's returnUrl / cancelUrl / failUrl / timeoutUrl: ends a still pending payment with the
    // given result (none: leaves it as it is), then hands the outcome to the app's bridge.
    r.get("/payment-pages/{paymentId}/result") { c ->
        val payment = s.payments[c.param("paymentId")] ?: notFound("Payment")
        val result = c.query["result"]
        // Unlike /complete, this accepts "timedout" and not "completed", so a bare returnUrl only
        // shows the outcome.
        if (result != null && result !in listOf("failed", "cancelled", "timedout")) invalid("result", "Unknown result $result.")
        // An already finished payment keeps its status even when a result is given, so a late
        // cancel or fail link can't overturn a completed payment.
        if (result != null && payment.status == "pending") finishPayment(s, payment, result)
        resultPage(payment)
    }
    // The gateway's cancel page, which the payment screen's close icon loads: cancels a still
    // pending payment, then hands the outcome to the app's bridge.
    r.get("/payment-pages/{paymentId}/processed/cancel") { c ->
        val payment = s.payments[c.param("paymentId")] ?: notFound("Payment")
        // As on the result page, only a pending payment is changed; otherwise the bridge just gets
        // the current status.
        if (payment.status == "pending") finishPayment(s, payment, "cancelled")
        resultPage(payment)
    }
}

// ---- cart items ------------------------------------------------------------------------------

private fun readItem(c: Call, s: Store, id: String): CartItem {
    // Validates an item body against its seed variant and builds a CartItem with the id it is
    // given. The checks run in order: the variant exists and is orderable, the quantity is in
    // range, options are known and short enough, accessories are allowed, and the plate and
    // blessing are offered.
    val b = c.body
    val variantId = b.str("variantId") ?: invalid("variantId", "Choose a variant.")
    val v = s.variant(variantId) ?: invalid("variantId", "This product is no longer available.")
    if (v.bool("orderable") == false) invalid("variantId", "This item is sold out.")
    // quantity, min and max all default to 1, so a variant with no limits accepts only quantity 1.
    val quantity = b.int("quantity") ?: 1
    val min = v.int("min") ?: 1
    val max = v.int("max") ?: 1
    if (quantity < min || quantity > max) invalid("quantity", "The quantity must be between $min and $max.")
    val options = b.objs("options").mapNotNull { o ->
        val optionId = o.str("id") ?: o.str("designOptionId") ?: return@mapNotNull null
        val seedOption = v.objs("options").firstOrNull { it.str("id") == optionId } ?: invalid("options", "Unknown option $optionId.")
        val value = o.str("value") ?: ""
        // The limit is compared with String length. A limit of 10 accepts "HappyBirth" but not
        // "Happy Birthday".
        seedOption.int("maxHalfwidthCharacters")?.let { if (value.length > it) invalid("options", "The text is too long (at most $it characters).") }
        optionId to value
    }
    val accessories = b.objs("accessories").mapNotNull { a ->
        val accId = a.str("variantId") ?: return@mapNotNull null
        val qty = a.int("quantity") ?: 0
        // An accessory with zero, negative or missing quantity is dropped without error.
        if (qty <= 0) return@mapNotNull null
        // The allowed accessories are those of every seed category the variant names, and a
        // category id that isn't found adds none.
        val allowed = v.strs("accessoryCategories").flatMap { cat -> s.list("accessoryCategories").filter { it.str("id") == cat }.flatMap { it.objs("accessories") } }
        if (allowed.none { it.str("id") == accId }) invalid("accessories", "This accessory can't be added to this item.")
        accId to qty
    }
    val plate = b.objOrNull("greetingPlate")
    // An empty plate id counts as no plate, and plate text options are kept only when a plate id
    // is present.
    val plateId = plate?.str("id")?.takeIf { it.isNotEmpty() }
    if (plateId != null && plateId !in v.strs("greetingPlates")) invalid("greetingPlate", "This greeting plate can't be added to this item.")
    // The blessing may come under either key; the singular key is tried first.
    val blessing = (b.objOrNull("digitalBlessingGreetingPlate") ?: b.objOrNull("digitalBlessingGreetingPlates"))?.str("id")?.takeIf { it.isNotEmpty() }
    if (blessing != null && blessing !in v.strs("digitalBlessings")) invalid("digitalBlessingGreetingPlate", "This blessing can't be added to this item.")
    return CartItem(id, variantId, quantity, options, accessories, plateId,
        if (plateId == null) emptyList() else plate!!.objs("options").mapNotNull { o -> o.str("id")?.let { it to (o.str("value") ?: "") } },
        blessing)
}

/**
 * Option, accessory and plate-text lists are compared in order, so the same options in another
 * order count as a different line.
 */
private fun sameConfig(a: CartItem, b: CartItem) = a.variantId == b.variantId && a.options == b.options &&
    a.accessories == b.accessories && a.greetingPlateId == b.greetingPlateId && a.greetingPlateText == b.greetingPlateText && a.blessingId == b.blessingId

/**
 * The variant price plus the plate and blessing priceValue, with a missing seed entry counting 0.
 * A price of 28800 with a 2000 plate gives 30800 per unit.
 */
private fun unitPrice(s: Store, item: CartItem) = (s.variant(item.variantId)?.int("price") ?: 0) +
    (s.greetingPlate(item.greetingPlateId)?.int("priceValue") ?: 0) + (s.blessing(item.blessingId)?.int("priceValue") ?: 0)

/**
 * Accessories aren't multiplied by the item quantity: 2 × 30800 plus an accessory at 500 × 3 gives
 * 63100.
 */
fun itemAmount(s: Store, item: CartItem) =
    unitPrice(s, item) * item.quantity + item.accessories.sumOf { (id, qty) -> (s.accessory(id)?.int("price") ?: 0) * qty }

fun productAmount(s: Store, cart: Cart) = cart.items.sumOf { itemAmount(s, it) }

/**
 * True for an empty cart, or when any item's product is missing or not explicitly marked
 * requiresPickup false. Only a cart of such marked items skips pickup.
 */
private fun requiresPickup(s: Store, cart: Cart) =
    cart.items.isEmpty() || cart.items.any { s.productOfVariant(it.variantId)?.bool("requiresPickup") != false }

/**
 * The longest leadDays among the cart's products, or 0 when none sets one.
 */
private fun leadDays(s: Store, cart: Cart) = cart.items.mapNotNull { s.productOfVariant(it.variantId)?.int("leadDays") }.maxOrNull() ?: 0

/**
 * Gives a reason in c.lang, or null when the item can be ordered. The variant must exist and be
 * orderable, and an item that needs pickup must not be dated before its earliest pickup.
 */
private fun unavailable(c: Call, s: Store, cart: Cart, item: CartItem): String? {
    val v = s.variant(item.variantId) ?: return if (c.lang == "en") "This item is no longer sold." else "此產品已停售。"
    if (v.bool("orderable") == false) return if (c.lang == "en") "This item is sold out." else "此產品已售罄。"
    // A missing or unparsable pickup date skips the date check.
    val date = cart.pickup?.str("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
    val p = s.productOfVariant(item.variantId)!!
    if (p.bool("requiresPickup") != false && date.isBefore(earliestPickup(s, p)))
        return (if (c.lang == "en") "Not available before " else "最早可取貨日期：") + dateText(earliestPickup(s, p))
    return null
}

/**
 * Only the first item's message is returned.
 */
private fun unavailableMessage(c: Call, s: Store, cart: Cart) = cart.items.firstNotNullOfOrNull { unavailable(c, s, cart, it) }

// ---- totals and the cart document ------------------------------------------------------------

private class Line(val id: String, val title: String, val amount: Int)

/** Discount lines for a cart; coupons or codes that no longer apply are dropped from the cart. */
private fun discountLines(c: Call, s: Store, cart: Cart, member: Member?): List<Line> {
    /**
     * Also changes the cart: coupons that are no longer available or are under the minimum drop
     * out of couponBarcodes, and a promo code under its minimum becomes null. Every totals call,
     * and so every cart reply, can change the stored cart.
     */
    val product = productAmount(s, cart)
    val lines = mutableListOf<Line>()
    /**
     * toList copies the barcodes so the cart's list can be changed during the loop.
     */
    cart.couponBarcodes.toList().forEach { barcode ->
        val oc = member?.coupons?.firstOrNull { it.barcode == barcode && it.state == "available" }
        val t = oc?.let { s.couponTemplate(it.couponId) }
        if (t == null || product < (t.int("minSpend") ?: 0)) { cart.couponBarcodes.remove(barcode); return@forEach }
        // A fixed amount wins over a percent. A percent rounds down: 10% of 25050 gives 2505, and
        // 10% of 999 gives 99.
        lines.add(Line(barcode, c.t(t, "title") ?: barcode, t.int("amount") ?: (product * (t.int("percent") ?: 0) / 100)))
    }
    cart.promoCode?.let { code ->
        val p = s.list("promoCodes").firstOrNull { it.str("code") == code }
        if (p == null || product < (p.int("minSpend") ?: 0)) cart.promoCode = null
        else lines.add(Line(code, c.t(p, "title") ?: code, p.int("amount") ?: (product * (p.int("percent") ?: 0) / 100)))
    }
    /**
     * The member line is added for any member with a positive product amount and is never stored
     * in the cart.
     */
    if (member != null && product > 0) {
        val percent = s.seed.int("memberDiscountPercent") ?: 0
        // The English title gives the percent off and the Chinese one its complement: 10 gives
        // "Member 10% off" and "會員90折".
        if (percent > 0) lines.add(Line("member", if (c.lang == "en") "Member $percent% off" else "會員${100 - percent}折", product * percent / 100))
    }
    return lines
}

/**
 * Zero unless the method is delivery and the cart needs pickup. The free threshold is compared
 * with the amount after discounts.
 */
private fun deliveryCharge(s: Store, cart: Cart, afterDiscount: Int): Int {
    if (cart.pickup?.str("pickupMethod") != "delivery" || !requiresPickup(s, cart)) return 0
    val rules = s.pickupRules()
    // With freeDeliveryFrom 40000, 45000 after discounts ships free and 30000 pays deliveryCharge.
    // A seed without freeDeliveryFrom never ships free.
    return if (afterDiscount >= (rules.int("freeDeliveryFrom") ?: Int.MAX_VALUE)) 0 else rules.int("deliveryCharge") ?: 0
}

class Totals(val product: Int, val discount: Int, val delivery: Int, val amount: Int, val forMember: Int)

private fun totals(c: Call, s: Store, cart: Cart, member: Member?): Pair<Totals, List<Line>> {
    val lines = discountLines(c, s, cart, member)
    val product = productAmount(s, cart)
    /**
     * Discounts are capped at the product amount: a product of 10000 with 12000 of discount lines
     * leaves only the delivery charge to pay.
     */
    val discount = minOf(lines.sumOf { it.amount }, product)
    val delivery = deliveryCharge(s, cart, product - discount)
    val memberPercent = s.seed.int("memberDiscountPercent") ?: 0
    /**
     * For a member this equals amount, since the member line is already among the discounts. A
     * guest sees what a member would pay: product 20000, no discount, 10% member rate gives 18000
     * plus delivery, floored at 0 before delivery.
     */
    val forMember = if (member != null) product - discount + delivery
    else maxOf(0, product - discount - product * memberPercent / 100) + delivery
    return Totals(product, discount, delivery, product - discount + delivery, forMember) to lines
}

/**
 * A member is looked up only for an "m:" owner, so "m:123" resolves member "123". Any other owner
 * is treated as a guest.
 */
private fun cartReply(c: Call, s: Store, owner: String, logEvents: JsonObject? = null): Reply =
    data(cartData(c, s, s.cartOf(owner), s.member(owner.removePrefix("m:").takeIf { owner.startsWith("m:") })), 200, "logEvents" to logEvents)

/**
 * Several fields are fixed: isPickupDeliveryAble is true, change and checkoutUrl are empty, Google
 * Pay is applicable and Apple Pay is not. freePaymentGatewayOnly marks a non-empty cart that costs
 * nothing, which createOrder then accepts only with no gateway or "free".
 */
fun cartData(c: Call, s: Store, cart: Cart, member: Member?): JsonObject {
    val (t, lines) = totals(c, s, cart, member)
    val pickupNeeded = requiresPickup(s, cart)
    // A cart mixing such items with items that need pickup gets both reminders; a cart of such
    // items alone gets only the email one.
    val hasElectronic = cart.items.any { s.productOfVariant(it.variantId)?.bool("requiresPickup") == false }
    val rules = s.pickupRules()
    return obj(
        "amount" to money(t.amount), "amountBeforeDiscount" to money(t.product), "amountBeforeDeliveryDiscount" to money(t.product),
        "amountBeforeDelivery" to money(t.product - t.discount), "amountForMember" to money(t.forMember),
        "displayAmountForMember" to (member == null && cart.items.isNotEmpty()),
        "freePaymentGatewayOnly" to (cart.items.isNotEmpty() && t.amount == 0),
        "isPickupDeliveryAble" to true, "isPickupRequired" to pickupNeeded,
        "totalQuantity" to cart.items.sumOf { it.quantity }, "totalPrice" to t.amount, "lastUpdatedAt" to s.now(),
        "change" to "", "checkoutUrl" to "",
        "items" to cart.items.map { itemData(c, s, cart, it) },
        "discounts" to lines.map { obj("id" to it.id, "title" to it.title, "code" to it.id, "amount" to "-" + money(it.amount)) },
        "manuallyApplyingDiscount" to lines.firstOrNull { it.id == cart.promoCode }?.let { obj("id" to it.id, "title" to it.id, "amount" to "-" + money(it.amount)) },
        "deliveryCharges" to if (cart.pickup?.str("pickupMethod") == "delivery" && pickupNeeded)
            listOf(obj("id" to "delivery", "title" to (if (c.lang == "en") "Delivery" else "送貨服務"), "amount" to money(t.delivery))) else emptyList<Any>(),
        "checkoutReminders" to if (hasElectronic && pickupNeeded) obj("abovePaymentMethods" to c.t(rules, "mixedCartReminder"), "nextToEmailField" to c.t(rules, "emailReminder"))
        else if (hasElectronic) obj("nextToEmailField" to c.t(rules, "emailReminder")) else null,
        "contact" to cart.contact,
        "receiver" to cart.receiver,
        "pickup" to cart.pickup?.let { pickupData(c, s, it) },
        "specialPaymentMethods" to obj(
            "mpgs_google_pay" to obj("isApplicable" to true, "isNotApplicable" to false, "isNotApplicableMessage" to null),
            "mpgs_apple_pay" to obj("isApplicable" to false, "isNotApplicable" to true, "isNotApplicableMessage" to "Not on Android"))
    )
}

/**
 * A missing variant or product becomes an empty object, so its fields come out null or at their
 * defaults instead of failing.
 */
private fun itemData(c: Call, s: Store, cart: Cart, item: CartItem): JsonObject {
    val v = s.variant(item.variantId) ?: JsonObject()
    val p = s.productOfVariant(item.variantId) ?: JsonObject()
    val why = unavailable(c, s, cart, item)
    val plate = s.greetingPlate(item.greetingPlateId)
    val blessing = s.blessing(item.blessingId)
    val accessoryCats = s.list("accessoryCategories")
    // quantityEditable holds only when max is above 1. accessoryCategories lists only categories
    // holding a chosen accessory, each with its subtotal.
    return obj(
        "id" to item.id, "productId" to p.str("id"), "variantId" to item.variantId, "title" to c.t(p, "title"),
        "variantTitle" to c.t(v, "title"), "unit" to c.t(v, "unit"), "thumbnail" to p.str("thumbnail"),
        "quantity" to item.quantity, "amount" to money(itemAmount(s, item)), "quantityEditable" to ((v.int("max") ?: 1) > 1),
        "price" to (v.int("price") ?: 0), "total_amount" to itemAmount(s, item), "cartLimit" to (v.int("max") ?: 1),
        "canBeRemoved" to true, "outOfStock" to (v.bool("orderable") == false),
        "prices" to obj("orderable" to obj("price" to money(v.int("price") ?: 0), "title" to null),
            "crossoutable" to v.int("crossoutPrice")?.let { obj("price" to money(it), "title" to null) }),
        "isUnavailable" to (why != null), "isUnavailableMessage" to why,
        "isFavourite" to isFavourite(s, c, p),
        "hasOptions" to v.objs("options").isNotEmpty(),
        "options" to item.options.map { (id, value) ->
            obj("id" to id, "title" to c.t(v.objs("options").firstOrNull { it.str("id") == id }?.get("title")), "value" to value)
        },
        "hasAccessoryCategories" to v.strs("accessoryCategories").isNotEmpty(),
        "accessories" to item.accessories.map { (id, qty) ->
            val a = s.accessory(id) ?: JsonObject()
            obj("id" to id, "variantId" to id, "title" to c.t(a, "title"), "thumbnail" to a.str("thumbnail"), "quantity" to qty,
                "amount" to money((a.int("price") ?: 0) * qty), "prices" to obj("orderable" to obj("price" to money(a.int("price") ?: 0), "title" to null)))
        },
        "accessoryCategories" to accessoryCats.mapNotNull { cat ->
            val chosen = item.accessories.filter { (id, _) -> cat.objs("accessories").any { it.str("id") == id } }
            if (chosen.isEmpty()) null
            else obj("title" to c.t(cat, "title"), "amount" to money(chosen.sumOf { (id, q) -> (s.accessory(id)?.int("price") ?: 0) * q }))
        },
        "hasGreetingPlates" to v.strs("greetingPlates").isNotEmpty(),
        "greetingPlate" to plate?.let {
            obj("id" to it.str("id"), "title" to c.t(it, "title"), "type" to it.str("type"), "amount" to money(it.int("priceValue") ?: 0),
                "options" to item.greetingPlateText.map { (id, value) -> obj("id" to id, "value" to value) })
        },
        "hasDigitalBlessingGreetingPlates" to v.strs("digitalBlessings").isNotEmpty(),
        "digitalBlessingGreetingPlate" to blessing?.let { blessing(c, it) }
    )
}

/**
 * price is per unit. Callers divide the item amount by quantity, so extras are spread over the
 * units: 63100 for 2 gives 31550.
 */
private fun analyticsItem(productId: String?, title: String?, variantTitle: String?, price: Double, quantity: Int) = obj(
    "item_id" to productId, "item_name" to title, "item_variant" to variantTitle, "item_brand" to "bakery",
    "item_category" to null, "price" to price, "quantity" to quantity
)

private fun addToCartEvent(s: Store, item: CartItem): JsonObject {
    val p = s.productOfVariant(item.variantId)
    val amount = itemAmount(s, item).toDouble()
    // Titles are always taken in English, whatever c.lang is.
    return obj("ADD_TO_CART" to obj("parameter" to obj("currency" to "HKD", "value" to amount, "items" to listOf(
        analyticsItem(p?.str("id"), text(p?.get("title"), "en"), text(s.variant(item.variantId)?.get("title"), "en"), amount / item.quantity, item.quantity)))))
}

// ---- pickup ----------------------------------------------------------------------------------

private fun readPickup(c: Call, s: Store, owner: String, validate: Boolean): JsonObject {
    // Builds a new pickup object from a stored pickup, from the body's method, or, with no method,
    // from the current pickup minus date and timeslot. Date and timeslot then come only from this
    // body, so a body without a date clears them.
    val b = c.body
    val p = JsonObject()
    // A stored pickup's values are copied without the store and address checks.
    if (b.bool("byStoredPickup") == true) {
        val id = b.objOrNull("storedPickup")?.str("id")
        val sp = s.memberOf(c).storedPickups.firstOrNull { it.id == id } ?: invalid("storedPickup.id", "The stored pickup was not found.")
        p.addProperty("byStoredPickup", true)
        p.addProperty("storedPickupId", sp.id)
        p.addProperty("pickupMethod", sp.pickupMethod)
        if (sp.pickupMethod == "store") p.addProperty("storeId", sp.storeId)
        else p.add("delivery", obj("address" to sp.address, "block" to sp.block, "floor" to sp.floor, "flat" to sp.flat))
    } else {
        p.addProperty("byStoredPickup", false)
        when (val method = b.str("pickupMethod")) {
            "store" -> {
                val storeId = b.objOrNull("store")?.str("id")
                // The store is checked only under validation. Without it any storeId is stored,
                // null included.
                if (validate && s.store(storeId)?.bool("pickup") != true) invalid("store.id", "Choose a shop that offers pickup.")
                p.addProperty("pickupMethod", method)
                p.addProperty("storeId", storeId)
            }
            "delivery" -> {
                val d = b.objOrNull("delivery") ?: JsonObject()
                val detail = d.objOrNull("detail") ?: JsonObject()
                if (validate && d.str("address").isNullOrBlank()) invalid("delivery.address", "The delivery address is required.")
                // Under validation, block, floor and flat may hold at most 10 characters each.
                for (k in listOf("block", "floor", "flat")) if (validate && (detail.str(k)?.length ?: 0) > 10) invalid("delivery.detail.$k", "This field is too long.")
                p.addProperty("pickupMethod", method)
                p.add("delivery", obj("address" to d.str("address"), "block" to detail.str("block"), "floor" to detail.str("floor"), "flat" to detail.str("flat")))
            }
            // A body with no method keeps the previous place, so sending only a date and a
            // timeslot changes the time alone.
            null -> s.cartOf(owner).pickup?.let { old -> old.entrySet().forEach { (k, v) -> if (k != "date" && k != "timeslot") p.add(k, v) } }
            else -> invalid("pickupMethod", "Unknown pickup method $method.")
        }
    }
    val date = b.str("date")?.takeIf { it.isNotEmpty() }
    val slot = b.str("timeslot")?.takeIf { it.isNotEmpty() }
    // A date is checked only when validating and when a method is known. It is checked against
    // dates computed for the new object p, so the newly chosen store's closed weekdays apply. A
    // missing slot passes here, though createOrder needs one.
    if (date != null) {
        if (validate && p.str("pickupMethod") != null) {
            val cart = s.cartOf(owner)
            val day = availableDates(c, s, cart, p.str("pickupMethod")!!, p).firstOrNull { it.str("value") == date }
            if (day == null || day.bool("isNotAvailable") == true) refuse("This date is not available.")
            if (slot != null && day.objs("timeslots").none { it.str("value") == slot && it.bool("isNotAvailable") != true }) refuse("This time slot is not available.")
        }
        // With a date but no slot, timeslot is stored as null; without a date neither is set.
        p.addProperty("date", date)
        p.addProperty("timeslot", slot)
    }
    return p
}

/**
 * Falls back to the raw value when the seed has no such slot.
 */
private fun slotTitle(s: Store, value: String?) = s.pickupRules().objs("timeslots").firstOrNull { it.str("value") == value }?.str("title") ?: value

private fun pickupData(c: Call, s: Store, p: JsonObject): JsonObject {
    val date = p.str("date")
    val st = s.store(p.str("storeId"))
    val d = p.objOrNull("delivery")
    // The date, its short weekday in English or Traditional Chinese, then the slot title, trimmed
    // when that title is empty.
    val dateTitle = date?.let { val day = LocalDate.parse(it); "$it (${day.dayOfWeek.getDisplayName(TextStyle.SHORT, if (c.lang == "en") Locale.ENGLISH else Locale.TRADITIONAL_CHINESE)}) ${slotTitle(s, p.str("timeslot")) ?: ""}".trim() }
    val member = s.memberOrNull(c)
    return obj(
        "byStoredPickup" to (p.bool("byStoredPickup") ?: false), "pickupMethod" to p.str("pickupMethod"),
        "date" to date, "timeslot" to p.str("timeslot"), "dateTimeslotTitle" to dateTitle,
        "storedPickup" to p.str("storedPickupId")?.let { id ->
            obj("id" to id, "title" to member?.storedPickups?.firstOrNull { it.id == id }?.let { pickupTitle(c, s, it) })
        },
        "store" to st?.let {
            // The store is shown as its title, " - ", then its address.
            obj("store" to obj("id" to it.str("id"), "address" to "${c.t(it, "title")} - ${c.t(it, "address")}"),
                "area" to s.list("areas").firstOrNull { a -> a.str("alias") == it.str("areaAlias") }?.let { a -> c.loc(a) },
                "district" to s.list("districts").firstOrNull { a -> a.str("alias") == it.str("districtAlias") }?.let { a -> c.loc(a) },
                "dateAndTime" to obj("date" to date, "timeslot" to p.str("timeslot"), "title" to dateTitle))
        },
        "delivery" to d?.let {
            obj("address" to it.str("address"), "ogcioGeoAddress" to null,
                "detail" to obj("block" to it.str("block"), "floor" to it.str("floor"), "flat" to it.str("flat")))
        }
    )
}

/** Pickup (store) or delivery dates for the cart, from today + the longest lead time of its items. */
private fun availableDates(c: Call, s: Store, cart: Cart, method: String, pickup: JsonObject? = cart.pickup): List<JsonObject> {
    // The window starts at today plus the longest lead days, with deliveryExtraLeadDays added for
    // delivery, and spans storeDays or deliveryDays (7 by default). Lead 2, extra 1 and 7 days
    // give today+3 through today+9.
    val rules = s.pickupRules()
    val delivery = method == "delivery"
    val lead = leadDays(s, cart) + if (delivery) (rules.int("deliveryExtraLeadDays") ?: 0) else 0
    val days = rules.int(if (delivery) "deliveryDays" else "storeDays") ?: 7
    // Store dates take the closed weekdays of the pickup's store, so with no store chosen no day
    // is closed.
    val closed = if (delivery) rules.strs("deliveryClosedWeekdays") else s.store(pickup?.str("storeId"))?.strs("closedWeekdays") ?: emptyList()
    // The clock is read once for the whole list.
    val now = LocalTime.now()
    return (0 until days).map { i ->
        val day = s.today().plusDays((lead + i).toLong())
        // Weekdays are matched as ISO numbers in text, from "1" for Monday to "7" for Sunday.
        val isClosed = day.dayOfWeek.value.toString() in closed
        obj(
            "title" to dateText(day), "value" to dateText(day), "isNotAvailable" to isClosed,
            "isNotAvailableMessage" to if (isClosed) (if (c.lang == "en") "Closed" else "休息") else null,
            "timeslots" to rules.objs("timeslots").map { t ->
                val start = runCatching { LocalTime.parse(t.str("value")!!.substringBefore("-")) }.getOrNull()
                // A slot is past only on today, which appears only when the lead is 0, and only
                // when its start is not after now. The start is the text before "-", so
                // "10:00-12:00" starts at 10:00. An unparsable start is never past, and a closed
                // day closes every slot.
                val past = day == s.today() && start != null && !start.isAfter(now)
                obj("title" to t.str("title"), "value" to t.str("value"), "isNotAvailable" to (isClosed || past),
                    "isNotAvailableMessage" to if (past) (if (c.lang == "en") "Too late for today" else "今日已截單") else null)
            }
        )
    }
}

// ---- orders ----------------------------------------------------------------------------------

private fun ownerOfOrder(o: Order) = if (o.memberId != null) "m:${o.memberId}" else "c:${o.customerToken}"

private fun ownOrder(c: Call, s: Store): Order {
    val owner = s.ownerOf(c)
    // A matching id under another owner gives the same not-found reply as a missing one.
    return s.orders.firstOrNull { it.id == c.param("orderId") && ownerOfOrder(it) == owner } ?: notFound("Order")
}

/**
 * The empty-cart and availability checks fail at once. The field checks collect their errors by
 * key so one reply carries them all. Only then is the order built, the coupons marked used, new
 * pickup and receiver details remembered and the cart deleted.
 */
private fun createOrder(c: Call, s: Store): Reply {
    val owner = s.ownerOf(c)
    val member = s.memberOrNull(c)
    val cart = s.cartOf(owner)
    if (cart.items.isEmpty()) throw ApiError(422, "Your cart is empty.")
    unavailableMessage(c, s, cart)?.let { throw ApiError(422, it) }
    val (t, lines) = totals(c, s, cart, member)
    val errors = linkedMapOf<String, List<String>>()
    // Only the latest message per key is kept; pickup.pickupMethod can be set twice, and the
    // second overwrites the first.
    fun need(ok: Boolean, key: String, text: String) { if (!ok) errors[key] = listOf(text) }
    // The cart's contact wins; a member without one falls back to the profile.
    val contact = cart.contact ?: member?.let { obj("name" to "${it.firstName} ${it.lastName}", "email" to it.email, "phone" to it.mobile, "countryCode" to it.countryCode) }
    need(!contact?.str("email").isNullOrBlank(), "contact.email", "The contact email is required.")
    need(!contact?.str("name").isNullOrBlank(), "contact.name", "The contact name is required.")
    need(!contact?.str("phone").isNullOrBlank(), "contact.phone", "The contact phone is required.")
    val pickupNeeded = requiresPickup(s, cart)
    val pickup = cart.pickup
    var receiver = cart.receiver
    if (pickupNeeded) {
        need(pickup?.str("pickupMethod") != null, "pickup.pickupMethod", "Choose store pickup or delivery.")
        if (pickup?.str("pickupMethod") == "delivery")
            need(!pickup.objOrNull("delivery")?.str("address").isNullOrBlank(), "pickup.delivery.address", "The delivery address is required.")
        if (pickup?.str("pickupMethod") == "store") need(s.store(pickup.str("storeId"))?.bool("pickup") == true, "pickup.pickupMethod", "Choose a pickup shop.")
        // Dates are recomputed now, so a date accepted when it was set fails once it leaves the
        // window or today's slot has passed.
        val day = pickup?.str("pickupMethod")?.let { m -> availableDates(c, s, cart, m).firstOrNull { it.str("value") == pickup.str("date") } }
        need(day != null && day.bool("isNotAvailable") != true &&
            day.objs("timeslots").any { it.str("value") == pickup?.str("timeslot") && it.bool("isNotAvailable") != true }, "pickup.date", "Choose an available pickup date and time.")
        // A member with no receiver gets the profile as receiver, but createOrder passes
        // rememberPickupAndReceiver the cart's receiver, so this fallback is never stored.
        if (receiver == null && member != null) receiver = obj("name" to "${member.firstName} ${member.lastName}", "phone" to member.mobile, "countryCode" to member.countryCode)
        need(!receiver?.str("name").isNullOrBlank(), "receiver.name", "The receiver name is required.")
        need(!receiver?.str("phone").isNullOrBlank(), "receiver.phone", "The receiver phone is required.")
    }
    val gateway = c.body.objOrNull("payment")?.str("paymentGateway")
    // The gateway may be any method enabled for "aos", plus payment_token, which is always
    // accepted here.
    val enabled = s.list("paymentMethods").filter { "aos" in it.strs("platforms") }.mapNotNull { it.str("gateway") } + "payment_token"
    // A zero total accepts no gateway or "free"; any other total needs an enabled gateway.
    if (t.amount == 0) need(gateway == null || gateway == "free", "payment.paymentGateway", "This order needs no payment.")
    else need(gateway in enabled, "payment.paymentGateway", "Choose a payment method.")
    // The reply's message is the first error, and the full map goes along with it.
    if (errors.isNotEmpty()) throw ApiError(422, errors.values.first().first(), errors)

    val order = Order().apply {
        // Guest orders use "G" in place of a member id.
        id = "ORD-" + (member?.memberId ?: "G") + "-" + s.nextId("").removePrefix("-")
        memberId = member?.memberId
        // Stripping "c:" lets ownerOfOrder rebuild the same owner key for later lookups.
        customerToken = if (member == null) owner.removePrefix("c:") else null
        createdAt = s.now()
        amount = t.amount
        discount = t.discount
        deliveryCharge = t.delivery
        // Pickup fields are kept only when the cart needs pickup, so an order of items needing no
        // pickup stores none.
        pickupMethod = pickup?.str("pickupMethod").takeIf { pickupNeeded }
        storeId = pickup?.str("storeId").takeIf { pickupNeeded }
        address = pickup?.objOrNull("delivery")?.let { deliveryAddress(it.str("address"), it.str("block"), it.str("floor"), it.str("flat")) }.takeIf { pickupNeeded }
        date = pickup?.str("date").takeIf { pickupNeeded }
        timeslot = pickup?.str("timeslot").takeIf { pickupNeeded }
        this.contact = contact
        this.receiver = receiver
        couponBarcodes = cart.couponBarcodes.toMutableList()
        promoCode = cart.promoCode
        paymentGateway = gateway ?: "free"
        // Items are priced now, so later seed price changes don't alter the order.
        items = cart.items.map { item ->
            OrderItem().apply {
                productId = s.productOfVariant(item.variantId)?.str("id") ?: ""
                variantId = item.variantId
                title = text(s.productOfVariant(item.variantId)?.get("title"), c.lang) ?: ""
                variantTitle = text(s.variant(item.variantId)?.get("title"), c.lang) ?: ""
                quantity = item.quantity
                amount = itemAmount(s, item)
            }
        }.toMutableList()
    }
    s.orders.add(order)
    member?.let { m ->
        cart.couponBarcodes.forEach { b -> m.coupons.firstOrNull { it.barcode == b }?.state = "used" }
        rememberPickupAndReceiver(s, m, pickup, cart.receiver)
    }
    // The cart is removed from s.carts, so the owner's next cart starts empty.
    s.carts.remove(owner)
    return data(obj("id" to order.id), 201, "logEvents" to obj("BEGIN_CHECKOUT" to obj("parameter" to obj(
        "coupon" to (order.promoCode ?: lines.firstOrNull()?.id), "currency" to "HKD", "value" to t.amount.toDouble(),
        "items" to order.items.map { analyticsItem(it.productId, it.title, it.variantTitle, it.amount.toDouble() / it.quantity, it.quantity) }))))
}

/** A member's new pickup place and receiver are kept as stored ones for next time. */
private fun rememberPickupAndReceiver(s: Store, m: Member, pickup: JsonObject?, receiver: JsonObject?) {
    // Only a pickup typed in, not chosen from the stored ones, is stored, and only when no stored
    // pickup matches it.
    if (pickup != null && pickup.bool("byStoredPickup") != true && pickup.str("pickupMethod") != null) {
        val d = pickup.objOrNull("delivery")
        val sp = StoredPickup().apply {
            id = s.nextId("sp")
            pickupMethod = pickup.str("pickupMethod")!!
            storeId = pickup.str("storeId")
            address = d?.str("address"); block = d?.str("block"); floor = d?.str("floor"); flat = d?.str("flat")
        }
        if (m.storedPickups.none { it.pickupMethod == sp.pickupMethod && it.storeId == sp.storeId && it.address == sp.address && it.floor == sp.floor && it.flat == sp.flat })
            m.storedPickups.add(sp)
    }
    // A receiver is stored unless it came from a stored one, has no name, or matches a stored
    // receiver's name and phone. countryCode defaults to "852".
    if (receiver != null && receiver.str("storedReceiverId") == null && receiver.str("name") != null &&
        m.storedReceivers.none { it.name == receiver.str("name") && it.phone == receiver.str("phone") })
        m.storedReceivers.add(StoredReceiver().apply {
            id = s.nextId("sr"); name = receiver.str("name")!!; phone = receiver.str("phone") ?: ""; countryCode = receiver.str("countryCode") ?: "852"
        })
}

/**
 * The order takes the payment's result as its status, so both always hold the same value after
 * this. A guest order has a null memberId, so no member gains anything.
 */
private fun finishPayment(s: Store, payment: Payment, result: String) {
    payment.status = result
    val order = s.orders.first { it.id == payment.orderId }
    order.status = result
    // A paid order earns its member one more lucky-draw chance.
    if (result == "completed") s.member(order.memberId)?.let { it.drawChance++ }
    // A card is saved only for a completed hosted-checkout payment that asked for it. The brand is
    // fixed and the number is a masked prefix with 4 random digits.
    if (result == "completed" && payment.saveCard && payment.gateway == "mpgs_hosted_checkout") {
        s.member(order.memberId)?.paymentTokens?.add(PaymentToken().apply {
            id = s.nextId("pt"); brand = "VISA"; cardNumber = "400000xxxxxx" + s.code(4, "0123456789")
        })
    }
}

/**
 * A completed order dated today or later is "preparing"; a completed order with an earlier date,
 * or no date, is "picked_up"; other orders keep their status. Preparing and pending orders go in
 * the preparing tab, all others in finished.
 */
private fun historyEntry(c: Call, s: Store, o: Order): JsonObject {
    val st = s.store(o.storeId)
    val upcoming = o.date?.let { !LocalDate.parse(it).isBefore(s.today()) } ?: false
    val preparing = o.status == "completed" && upcoming
    val statusValue = when {
        o.status != "completed" -> o.status
        preparing -> "preparing"
        else -> "picked_up"
    }
    // A status without an entry, such as "timedout", gives no pickupStatus text.
    val statusText = mapOf(
        "preparing" to ("Preparing" to "準備中"), "picked_up" to ("Completed" to "已完成"), "pending" to ("Awaiting payment" to "待付款"),
        "failed" to ("Payment failed" to "付款失敗"), "cancelled" to ("Cancelled" to "已取消"))[statusValue]
    return obj(
        "id" to o.id, "amount" to money(o.amount), "itemTitles" to o.items.map { "${it.title} ${it.variantTitle} x ${it.quantity}" },
        "pickupDate" to o.date, "pickupTimeslot" to slotTitle(s, o.timeslot), "pickupMethodValue" to o.pickupMethod,
        "pickupStatus" to statusText?.let { if (c.lang == "en") it.first else it.second }, "pickupStatusValue" to statusValue,
        "pickupStoreAddress" to st?.let { "${c.t(it, "title")} - ${c.t(it, "address")}" }, "pickupDeliveryAddress" to o.address,
        "receiptUrl" to (s.links().str("webBase") ?: "") + "${c.lang}/receipts/${o.id}",
        "tabValue" to if (preparing || o.status == "pending") "preparing" else "finished"
    )
}

/**
 * An HTML page whose buttons post a result to /complete and hand the JSON reply to the app through
 * Android.redirectToOrderResult, or show the status when that bridge is missing. The Google Pay
 * button instead passes proceed to Android.GooglePayProceedOrder.
 */
private fun paymentPage(s: Store, payment: Payment): Reply {
    val order = s.orders.first { it.id == payment.orderId }
    val googlePay = payment.gateway == "mpgs_google_pay"
    // paymentAmount carries the raw integer amount as text, not the money-formatted one.
    val proceed = """{"currency":"HKD","orderId":"${order.id}","paymentAmount":"${order.amount}","paymentId":"${payment.id}"}"""
    return html("""
        <!DOCTYPE html>
        <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
        <title>Payment ${order.id}</title></head>
        <body style="font-family:sans-serif;padding:16px">
        <h2>Order ${order.id}</h2>
        <p id="amount">Amount: ${money(order.amount)} (${payment.gateway})</p>
        <p id="status">Status: ${payment.status}</p>
        ${if (googlePay) """<button id="gpay" onclick="gpay()">Pay with Google Pay</button>""" else """<button id="pay" onclick="finish('completed')">Pay</button>"""}
        <button id="fail" onclick="finish('failed')">Decline</button>
        <button id="cancel" onclick="finish('cancelled')">Cancel</button>
        <script>
        var returnUrl = '${s.baseUrl}/payment-pages/${payment.id}/result';
        var cancelUrl = returnUrl + '?result=cancelled';
        var failUrl = returnUrl + '?result=failed';
        var timeoutUrl = returnUrl + '?result=timedout';
        function gpay() { if (window.Android && Android.GooglePayProceedOrder) Android.GooglePayProceedOrder('$proceed'); }
        function finish(result) {
          fetch('/payment-pages/${payment.id}/complete?result=' + result, { method: 'POST' })
            .then(function (r) { return r.json(); })
            .then(function (j) {
              if (window.Android && Android.redirectToOrderResult) Android.redirectToOrderResult(JSON.stringify(j));
              else document.getElementById('status').textContent = 'Status: ' + (j.message || j.orderId);
            });
        }
        </script>
        </body></html>
    """.trimIndent())
}

/**
 * Hands the current status to the app's bridge, which is still "pending" when the payment was
 * never finished.
 */
private fun resultPage(payment: Payment): Reply {
    val result = """{"message":"${payment.status}","orderId":"${payment.orderId}"}"""
    return html("""
        <!DOCTYPE html>
        <html><head><meta charset="utf-8"><title>Payment ${payment.status}</title></head>
        <body style="font-family:sans-serif;padding:16px">
        <p id="status">Status: ${payment.status}</p>
        <script>
        if (window.Android && Android.redirectToOrderResult) Android.redirectToOrderResult('$result');
        </script>
        </body></html>
    """.trimIndent())
}
