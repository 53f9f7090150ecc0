// Stand-in for the shop's main API (see StandInServer.kt): guest and member tokens, register with
// OTP, passwords, profile and phone change, deactivation, membership upgrade, favourites, stored
// pickups / receivers / payment tokens, and coupons, vouchers and e-stamps with their transfers.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate

fun memberRoutes(r: Router, s: Store) {
    // ---- tokens ----
    r.post("/api/v1/customers") { c ->
        val token = s.token("cus")
        s.customerTokens[token] = c.body.str("deviceName") ?: ""
        data(obj("token" to token), 201)
    }
    r.post("/api/v1/member/login") { c ->
        val id = c.body.str("loginIdentifier")?.trim()
        val m = s.members.firstOrNull { it.status != "pending" && id != null && (it.email.equals(id, true) || it.mobile == id) }
        if (m == null || m.password != c.body.str("password")) invalid("loginIdentifier", "The login details are incorrect.")
        if (m.status == "deactivated") invalid("loginIdentifier", "This account has been deactivated.")
        mergeGuestCart(c, s, m)
        data(obj("memberToken" to s.issueMemberToken(m)))
    }
    r.get("/api/v1/member/renew-token") { c ->
        val m = s.memberOf(c)
        s.memberTokens.remove(c.header("Member-Token"))
        data(obj("token" to s.issueMemberToken(m)))
    }
    r.post("/api/v1/member/exchange-token") { c ->
        val old = c.body.str("oldToken") ?: unauthenticated()
        val m = s.member(s.memberTokens[old])?.takeIf { it.status == "active" } ?: unauthenticated()
        s.memberTokens.remove(old)
        data(obj("token" to s.issueMemberToken(m)))
    }
    // Ends the token's session even when the account behind it is gone (the app logs out right
    // after a deactivation, whose tokens are already dropped).
    r.post("/api/v1/member/logout") { c ->
        s.memberTokens.remove(c.header("Member-Token"))
        data(true)
    }

    // ---- register ----
    r.post("/api/v1/member/register") { c -> register(c, s) }
    r.post("/api/v1/member/resend-register-otp") { c ->
        val mobile = c.body.str("mobile")
        val m = s.members.firstOrNull { it.status == "pending" && it.mobile == mobile } ?: invalid("mobile", "No registration is waiting for this mobile number.")
        s.otp("register", m.mobile, m.email)
        data(true)
    }
    r.post("/api/v1/member/activate") { c ->
        val otp = c.body.str("otp") ?: invalid("otp", "The verification code is required.")
        val mine = s.member(s.registrations[c.header("Customer-Token") ?: ""])
        val m = listOfNotNull(mine).plus(s.members).firstOrNull { it.status == "pending" && s.otps["register:${it.mobile}"] == otp }
            ?: invalid("otp", "The verification code is incorrect.")
        m.status = "active"
        m.mobileVerified = true
        s.otps.remove("register:${m.mobile}")
        s.otps.remove("register:${m.email}")
        s.registrations.values.remove(m.memberId)
        mergeGuestCart(c, s, m)
        data(obj("member_token" to s.issueMemberToken(m)))
    }

    // ---- forgot / change password ----
    r.post("/api/v1/member/check-email-mobile-verified") { c ->
        val m = s.memberByLogin(c.body.str("loginIdentifier")?.trim()) ?: invalid("loginIdentifier", "No account uses this email or mobile number.")
        val asked = c.body.str("method")
        val method = when {
            asked == "email" && m.emailVerified -> "email"
            asked == "mobile" && m.mobileVerified -> "mobile"
            m.mobileVerified -> "mobile"
            m.emailVerified -> "email"
            else -> invalid("loginIdentifier", "This account has no verified email or mobile number.")
        }
        data(obj("forgotPasswordMethod" to method))
    }
    r.post("/api/v1/member/send-forgot-password-otp") { c ->
        val id = c.body.str("loginIdentifier")?.trim()
        val m = s.memberByLogin(id) ?: invalid("loginIdentifier", "No account uses this email or mobile number.")
        s.otp("forgot", id, if (c.body.str("forgotPasswordMethod") == "email") m.email else m.mobile)
        data(true)
    }
    r.post("/api/v1/member/reset-forgot-password") { c ->
        val id = c.body.str("loginIdentifier")?.trim()
        val m = s.memberByLogin(id) ?: invalid("loginIdentifier", "No account uses this email or mobile number.")
        if (c.body.str("otp").isNullOrEmpty() || s.otps["forgot:$id"] != c.body.str("otp")) refuse("The verification code is incorrect.")
        m.password = checkPassword(c.body.str("newPassword"), c.body.str("newPasswordConfirmation"), "newPassword")
        s.otps.remove("forgot:$id")
        s.dropTokensOf(m)
        data(true)
    }
    r.post("/api/v1/member/reset-password") { c ->
        val m = s.memberOf(c)
        if (m.password != c.body.str("oldPassword")) invalid("oldPassword", "The current password is incorrect.")
        m.password = checkPassword(c.body.str("newPassword"), c.body.str("newPasswordConfirmation"), "newPassword")
        data(true)
    }

    // ---- profile ----
    r.get("/api/v1/member/profile") { c -> data(profile(c, s, s.memberOf(c))) }
    r.put("/api/v1/member/profile") { c ->
        val m = s.memberOf(c)
        val b = c.body
        b.str("email")?.trim()?.takeIf { it.isNotEmpty() && !it.equals(m.email, true) }?.let { email ->
            if (!email.contains("@")) invalid("email", "The email must be a valid email address.")
            if (s.members.any { it !== m && it.email.equals(email, true) && it.status != "deactivated" }) invalid("email", "The email has already been taken.")
            m.email = email
        }
        b.str("firstName")?.takeIf { it.isNotBlank() }?.let { m.firstName = it }
        b.str("lastName")?.takeIf { it.isNotBlank() }?.let { m.lastName = it }
        b.str("gender")?.let { m.gender = it }
        b.str("birthDay")?.toIntOrNull()?.let { m.birthDay = it }
        b.str("birthMonth")?.toIntOrNull()?.let { m.birthMonth = it }
        b.str("octopus")?.let { m.octopus = it.ifEmpty { null } }
        b.bool("receivePromo")?.let { m.receivePromo = it }
        data(profile(c, s, m))
    }
    r.post("/api/v1/member/send-profile-phone-number-otp") { c ->
        val m = s.memberOf(c)
        val mobile = c.body.str("mobile")?.trim()
        if (mobile.isNullOrEmpty() || mobile.any { !it.isDigit() }) invalid("mobile", "The mobile number is not valid.")
        if (s.members.any { it !== m && it.mobile == mobile && it.status != "deactivated" }) invalid("mobile", "The mobile number has already been taken.")
        s.otp("phone", mobile)
        data(true)
    }
    r.patch("/api/v1/member/profile-phone-number") { c ->
        val m = s.memberOf(c)
        val mobile = c.body.str("mobile")?.trim() ?: invalid("mobile", "The mobile number is required.")
        if (c.body.str("otp").isNullOrEmpty() || s.otps["phone:$mobile"] != c.body.str("otp")) invalid("otp", "The verification code is incorrect.")
        s.otps.remove("phone:$mobile")
        m.mobile = mobile
        c.body.str("countryCode")?.takeIf { it.isNotEmpty() }?.let { m.countryCode = it }
        m.mobileVerified = true
        data(true)
    }
    r.post("/api/v1/member/deactivate") { c ->
        val m = s.memberOf(c)
        fun pick(vararg keys: String) = keys.firstNotNullOfOrNull { c.body.str(it) }
        m.deactivation = obj("Q1" to pick("Q1", "q1"), "Q2" to pick("Q2", "q2"), "other_reason" to pick("other_reason", "textReason"), "at" to s.now())
        m.status = "deactivated"
        s.dropTokensOf(m)
        data(true)
    }
    r.post("/api/v1/member/upgrade-membership") { c ->
        val m = s.memberOf(c)
        val code = c.body.str("code")?.trim()?.uppercase()
        val found = s.list("membershipCodes").firstOrNull { it.str("code") == code } ?: refuse("The promo code is not valid.")
        val tier = found.str("memberType")!!
        if (tier.toInt() <= m.memberType.toInt()) refuse("Your membership is already at this level or higher.")
        m.memberType = tier
        m.membershipStartDate = dateText(s.today())
        m.membershipEndDate = dateText(s.today().plusYears(1))
        data(true)
    }

    // ---- favourites ----
    r.get("/api/v1/favourite-products") { c ->
        val favourites = s.favouritesOf(c)
        data(favourites.mapNotNull { s.product(it) }.map { listModel(c, s, it) })
    }
    r.post("/api/v1/products/{alias}/favourites") { c ->
        val favourites = s.favouritesOf(c)
        val p = s.product(c.param("alias")) ?: notFound("Product")
        if (p.str("alias")!! !in favourites) favourites.add(p.str("alias")!!)
        data(favouriteData(c, s, p, true))
    }
    r.delete("/api/v1/products/{alias}/favourites") { c ->
        val favourites = s.favouritesOf(c)
        val p = s.product(c.param("alias")) ?: notFound("Product")
        favourites.remove(p.str("alias"))
        data(favouriteData(c, s, p, false))
    }

    // ---- stored pickups, receivers, payment tokens ----
    r.get("/api/v1/stored-pickups") { c ->
        data(s.memberOf(c).storedPickups.map { obj("id" to it.id, "pickupMethod" to it.pickupMethod, "title" to pickupTitle(c, s, it)) })
    }
    r.delete("/api/v1/stored-pickups/{id}") { c ->
        if (!s.memberOf(c).storedPickups.removeIf { it.id == c.param("id") }) notFound("Stored pickup")
        data(true)
    }
    r.get("/api/v1/stored-receivers") { c ->
        data(s.memberOf(c).storedReceivers.map { obj("id" to it.id, "title" to "${it.name} (+${it.countryCode} ${it.phone})") })
    }
    r.delete("/api/v1/stored-receivers/{id}") { c ->
        if (!s.memberOf(c).storedReceivers.removeIf { it.id == c.param("id") }) notFound("Stored receiver")
        data(true)
    }
    r.get("/api/v1/payment-tokens") { c ->
        data(s.memberOf(c).paymentTokens.map { obj("id" to it.id, "brand" to it.brand, "cardNumber" to it.cardNumber) })
    }
    r.delete("/api/v1/payment-tokens/{id}") { c ->
        if (!s.memberOf(c).paymentTokens.removeIf { it.id == c.param("id") }) notFound("Payment token")
        data(true)
    }

    // ---- coupons ----
    r.get("/api/v1/member/coupons") { c -> data(memberCoupons(c, s, s.memberOf(c))) }
    r.post("/api/v1/member/transfer-coupon") { c ->
        val m = s.memberOf(c)
        val barcode = c.body.str("couponBarcode")
        val coupon = m.coupons.firstOrNull { it.barcode == barcode && it.state == "available" } ?: invalid("couponBarcode", "This coupon can't be transferred.")
        val t = s.couponTemplate(coupon.couponId)
        if (t?.bool("shopOnly") == true || isExpired(s, t)) invalid("couponBarcode", "This coupon can't be transferred.")
        val (long, short) = shareLink(s, "accept-transfer-coupon?memberCouponBarcode=${coupon.barcode}")
        coupon.state = "transferring"
        coupon.transferLink = short.substringAfterLast("/")
        data(obj("couponBarcode" to coupon.barcode, "longLink" to long, "shortLink" to short))
    }
    r.post("/api/v1/member/recall-transferring-coupon") { c ->
        val m = s.memberOf(c)
        val coupon = m.coupons.firstOrNull { it.barcode == c.body.str("barcode") && it.state == "transferring" }
            ?: invalid("barcode", "This coupon is not being transferred.")
        coupon.transferLink?.let { s.shortLinks.remove(it) }
        coupon.state = "available"
        coupon.transferLink = null
        data(true)
    }
    r.post("/api/v1/member/accept-transfer-coupon") { c ->
        val m = s.memberOf(c)
        val barcode = c.body.str("couponBarcode")
        val from = s.members.firstOrNull { x -> x.coupons.any { it.barcode == barcode && it.state == "transferring" } }
            ?: invalid("couponBarcode", "This coupon is no longer available.")
        if (from === m) invalid("couponBarcode", "You can't accept your own coupon.")
        val coupon = from.coupons.first { it.barcode == barcode && it.state == "transferring" }
        coupon.transferLink?.let { s.shortLinks.remove(it) }
        coupon.state = "transferred"
        coupon.transferLink = null
        m.coupons.add(OwnedCoupon().apply { this.barcode = coupon.barcode; couponId = coupon.couponId })
        data(true)
    }

    // ---- vouchers ----
    r.get("/api/v1/member/vouchers") { c -> data(memberVouchers(c, s, s.memberOf(c))) }
    r.post("/api/v1/member/transfer-vouchers") { c ->
        val m = s.memberOf(c)
        val refNos = refNoList(c.body.str("refNo"))
        if (refNos.isEmpty()) invalid("refNo", "Choose at least one voucher.")
        val vouchers = refNos.map { ref -> m.vouchers.firstOrNull { it.refNo == ref && it.state == "available" } ?: invalid("refNo", "Voucher $ref can't be transferred.") }
        val batch = VoucherBatch(s.code(10), s.code(6, "0123456789"), s.code(24), m.memberId, refNos.toMutableList())
        s.voucherBatches[batch.batchId] = batch
        vouchers.forEach { it.state = "transferring"; it.batchId = batch.batchId }
        val (_, short) = shareLink(s, "accept-transfer-voucher?batchId=${batch.batchId}&encryptedPassCode=${batch.encryptedPasscode}")
        val message = if (c.lang == "en") "${m.firstName} sent you ${vouchers.size} voucher(s). Accept here: $short (PIN ${batch.passcode})"
        else "${m.firstName}送你${vouchers.size}張禮券，按此接收：$short（PIN ${batch.passcode}）"
        data(obj("transferVouchersMessage" to message))
    }
    r.post("/api/v1/member/recall-transferring-voucher") { c ->
        val m = s.memberOf(c)
        val v = m.vouchers.firstOrNull { it.refNo == c.body.str("refNo") && it.state == "transferring" } ?: invalid("refNo", "This voucher is not being transferred.")
        s.voucherBatches[v.batchId]?.refNos?.remove(v.refNo)
        v.state = "available"
        v.batchId = null
        data(true)
    }
    r.post("/api/v1/member/accept-transfer-vouchers") { c ->
        val m = s.memberOf(c)
        val batchId = c.body.str("batchId")
        val batch = s.voucherBatches[batchId]?.takeIf { it.encryptedPasscode == c.body.str("encryptedPasscode") }
            ?: invalid("batchId", "This transfer is no longer available.")
        if (batch.fromMemberId == m.memberId) invalid("batchId", "You can't accept your own vouchers.")
        val from = s.member(batch.fromMemberId)!!
        val moved = from.vouchers.filter { it.batchId == batchId && it.state == "transferring" }
        if (moved.isEmpty()) invalid("batchId", "This transfer is no longer available.")
        moved.forEach { v ->
            v.state = "transferred"
            m.vouchers.add(OwnedVoucher().apply { refNo = v.refNo; barcode = v.barcode; voucherId = v.voucherId })
        }
        s.voucherBatches.remove(batch.batchId)
        data(obj("acceptedRefNos" to moved.map { it.refNo }))
    }

    // ---- e-stamps ----
    r.get("/api/v1/member/estamp-cards") { c -> data(s.memberOf(c).estampCards.map { stampCard(c, s, it) }) }
    r.post("/api/v1/member/transfer-estamp") { c ->
        val m = s.memberOf(c)
        val card = m.estampCards.firstOrNull { it.id == c.body.str("stampId") } ?: invalid("stampId", "This stamp card was not found.")
        if (s.stampTemplate(card.cardType)?.bool("transferable") != true || card.transferNumber != null || card.stamps == 0)
            invalid("stampId", "This stamp card can't be transferred.")
        val number = s.code(10)
        val (long, short) = shareLink(s, "accept-transfer-estamp?stampNumber=$number")
        card.transferNumber = number
        s.stampTransfers[number] = StampTransfer(number, m.memberId, card.id)
        data(obj("couponBarcode" to number, "longLink" to long, "shortLink" to short))
    }
    r.post("/api/v1/member/accept-transfer-estamp") { c ->
        val m = s.memberOf(c)
        val t = s.stampTransfers[c.body.str("stampNumber")] ?: invalid("stampNumber", "This stamp transfer is no longer available.")
        if (t.fromMemberId == m.memberId) invalid("stampNumber", "You can't accept your own stamps.")
        val from = s.member(t.fromMemberId)!!
        val card = from.estampCards.first { it.id == t.cardId }
        from.estampCards.remove(card)
        card.transferNumber = null
        m.estampCards.add(card)
        s.stampTransfers.remove(t.number)
        data(true)
    }
}

/** Items of the caller's guest cart (Customer-Token) move into the member's cart. */
private fun mergeGuestCart(c: Call, s: Store, m: Member) {
    val guest = s.carts.remove("c:" + (c.header("Customer-Token") ?: return)) ?: return
    val cart = s.cartOf("m:" + m.memberId)
    cart.items.addAll(guest.items)
    if (cart.promoCode == null) cart.promoCode = guest.promoCode
    if (cart.pickup == null) cart.pickup = guest.pickup
}

private fun checkPassword(password: String?, confirmation: String?, field: String): String {
    if (password == null || password.length < 8) invalid(field, "The password must be at least 8 characters.")
    if (password != confirmation) invalid("${field}Confirmation", "The password confirmation does not match.")
    return password
}

private fun register(c: Call, s: Store): Reply {
    val b = c.body
    val errors = mutableMapOf<String, List<String>>()
    fun need(key: String, text: String) { if (b.str(key).isNullOrBlank()) errors[key] = listOf(text) }
    need("firstName", "The first name is required.")
    need("lastName", "The last name is required.")
    need("email", "The email is required.")
    need("mobile", "The mobile number is required.")
    val email = b.str("email")?.trim() ?: ""
    val mobile = b.str("mobile")?.trim() ?: ""
    val taken = s.members.filter { it.status == "active" }
    if (email.isNotEmpty() && !email.contains("@")) errors["email"] = listOf("The email must be a valid email address.")
    if (taken.any { it.email.equals(email, true) }) errors["email"] = listOf("The email has already been taken.")
    if (mobile.isNotEmpty() && mobile.any { !it.isDigit() }) errors["mobile"] = listOf("The mobile number is not valid.")
    if (taken.any { it.mobile == mobile }) errors["mobile"] = listOf("The mobile number has already been taken.")
    val password = b.str("password")
    if (password == null || password.length < 8) errors["password"] = listOf("The password must be at least 8 characters.")
    else if (password != b.str("passwordConfirmation")) errors["passwordConfirmation"] = listOf("The password confirmation does not match.")
    b.str("regCode")?.takeIf { it.isNotBlank() }?.let { code ->
        if (s.members.none { "REF" + it.memberId == code.trim().uppercase() }) errors["regCode"] = listOf("The referral code is not valid.")
    }
    if (b.bool("isAcceptTnc") == false) errors["isAcceptTnc"] = listOf("Please accept the terms and conditions.")
    if (errors.isNotEmpty()) throw ApiError(422, errors.values.first().first(), errors)

    s.members.removeIf { it.status == "pending" && (it.email.equals(email, true) || it.mobile == mobile) }
    val m = Member().apply {
        memberId = ((s.members.mapNotNull { it.memberId.toIntOrNull() }.maxOrNull() ?: 100000) + 1).toString()
        this.email = email
        this.mobile = mobile
        countryCode = b.str("countryCode")?.ifEmpty { null } ?: "852"
        this.password = password!!
        firstName = b.str("firstName")!!
        lastName = b.str("lastName")!!
        gender = b.str("gender")
        birthDay = b.str("birthDay")?.toIntOrNull()
        birthMonth = b.str("birthMonth")?.toIntOrNull()
        octopus = b.str("octopus")?.ifEmpty { null }
        receivePromo = b.bool("receivePromo") ?: false
        regCode = b.str("regCode")
        language = c.lang
        status = "pending"
        mobileVerified = false
        emailVerified = false
        membershipStartDate = dateText(s.today())
        membershipEndDate = dateText(s.today().plusYears(1))
        drawChance = 1
    }
    s.members.add(m)
    s.registrations[c.header("Customer-Token") ?: ""] = m.memberId
    s.otp("register", m.mobile, m.email)
    return data(obj("email" to m.email, "countryCode" to m.countryCode, "mobile" to m.mobile))
}

fun profile(c: Call, s: Store, m: Member): JsonObject {
    val type = m.memberType.toIntOrNull() ?: 1
    val tier = s.list("membershipTiers").firstOrNull { it.int("memberType") == type } ?: JsonObject()
    return obj(
        "memberId" to m.memberId, "email" to m.email, "emailVerified" to m.emailVerified, "firstName" to m.firstName,
        "lastName" to m.lastName, "gender" to m.gender, "birthDay" to m.birthDay, "birthMonth" to m.birthMonth,
        "language" to m.language, "memberType" to m.memberType, "countryCode" to m.countryCode, "mobile" to m.mobile,
        "mobileVerified" to m.mobileVerified, "octopus" to m.octopus, "receivePromo" to m.receivePromo,
        "newCoupon" to m.coupons.count { it.state == "available" && !isExpired(s, s.couponTemplate(it.couponId)) },
        "newVoucher" to m.vouchers.count { it.state == "available" },
        "newStamp" to m.estampCards.sumOf { it.stamps },
        "token" to c.header("Member-Token"),
        "membership" to obj(
            "memberType" to type, "memberTitleEn" to tier.str("titleEn"), "memberTitleZh" to tier.str("titleZh"),
            "currentScore" to m.score, "upgradeScore" to tier.int("upgradeScore"), "enabled" to true,
            "membershipStartDate" to m.membershipStartDate, "membershipEndDate" to m.membershipEndDate,
            "recordStartDate" to m.membershipStartDate, "recordEndDate" to m.membershipEndDate, "lastUpdateDate" to dateText(s.today()),
            "cartPopupContent" to c.t(m.cartPopupContent), "popup" to m.popup, "popupContent" to c.t(m.popupContent)
        )
    )
}

private fun favouriteData(c: Call, s: Store, p: JsonObject, favourite: Boolean) = obj(
    "id" to p.str("id"), "alias" to p.str("alias"), "title" to c.t(p, "title"), "thumbnail" to p.str("thumbnail"),
    "categories" to p.strs("categories"), "isFavourite" to favourite, "labels" to obj("first" to null),
    "recommendedProducts" to emptyList<Any>(),
    "variants" to p.objs("variants").map { variantData(c, s, p, it).apply { add("tags", arr(emptyList())) } }
)

fun pickupTitle(c: Call, s: Store, sp: StoredPickup): String = if (sp.pickupMethod == "store") {
    val st = s.store(sp.storeId)
    "${text(st?.get("title"), c.lang)} - ${text(st?.get("address"), c.lang)}"
} else deliveryAddress(sp.address, sp.block, sp.floor, sp.flat)

fun deliveryAddress(address: String?, block: String?, floor: String?, flat: String?) =
    listOfNotNull(flat?.takeIf { it.isNotBlank() }?.let { "Flat $it" }, floor?.takeIf { it.isNotBlank() }?.let { "${it}/F" },
        block?.takeIf { it.isNotBlank() }?.let { "Block $it" }, address).joinToString(", ")

fun isExpired(s: Store, template: JsonObject?) =
    template?.str("expiryDate")?.let { LocalDate.parse(it).isBefore(s.today()) } ?: false

/** A short link on the short-link host for a deep link path; returns (long link, short link). */
private fun shareLink(s: Store, deepPath: String): Pair<String, String> {
    val long = (s.links().str("deepLinkBase") ?: "https://www.bakery.example/app/") + deepPath
    var code = s.code(7)
    while (code in s.shortLinks) code = s.code(7)
    s.shortLinks[code] = long
    return long to (s.links().str("shortLinkBase") ?: "https://links.example/") + code
}

/** TransferVoucherRequest.refNo carries a JSON array of {refNo} as text, or one ref no. */
private fun refNoList(raw: String?): List<String> {
    if (raw.isNullOrBlank() || raw == "null") return emptyList()
    return runCatching { JsonParser.parseString(raw).asJsonArray.map { it.asJsonObject.str("refNo")!! } }.getOrElse { listOf(raw) }
}

private fun couponTab(s: Store, c: OwnedCoupon) = when {
    c.state == "transferring" || c.state == "transferred" -> "transferred"
    c.state == "used" || isExpired(s, s.couponTemplate(c.couponId)) -> "usedOrExpired"
    else -> "available"
}

private fun remark(c: Call, state: String) = when (state) {
    "transferring" -> if (c.lang == "en") "Waiting for your friend to accept." else "等待朋友接收。"
    "transferred" -> if (c.lang == "en") "Accepted by your friend." else "朋友已接收。"
    "used" -> if (c.lang == "en") "Used." else "已使用。"
    else -> null
}

private fun memberCoupons(c: Call, s: Store, m: Member) =
    m.coupons.groupBy { it.couponId to couponTab(s, it) }.map { (key, owned) ->
        val t = s.couponTemplate(key.first) ?: JsonObject()
        obj(
            "couponId" to key.first, "title" to c.t(t, "title"), "description" to c.t(t, "description"), "tnc" to c.t(t, "tnc"),
            "thumbnail" to t.str("thumbnail"), "expiryDate" to t.str("expiryDate"), "tabValue" to key.second,
            "label" to t.objOrNull("label")?.let { c.loc(it) }, "detailCount" to owned.size,
            "details" to owned.map {
                obj("barcode" to it.barcode, "barcodeType" to (t.str("barcodeType") ?: "qrcode"), "refNo" to it.barcode,
                    "remarkMessage" to remark(c, it.state), "showRecallButton" to (it.state == "transferring"))
            }
        )
    }

private fun memberVouchers(c: Call, s: Store, m: Member) =
    m.vouchers.groupBy { v ->
        v.voucherId to when {
            v.state == "transferring" || v.state == "transferred" -> "transferred"
            v.state == "used" || isExpired(s, s.voucherTemplate(v.voucherId)) -> "usedOrExpired"
            else -> "available"
        }
    }.map { (key, owned) ->
        val t = s.voucherTemplate(key.first) ?: JsonObject()
        obj(
            "voucherId" to key.first, "title" to c.t(t, "title"), "description" to c.t(t, "description"), "tnc" to c.t(t, "tnc"),
            "thumbnail" to t.str("thumbnail"), "expiryDate" to t.str("expiryDate"), "tabValue" to key.second,
            "label" to t.objOrNull("label")?.let { c.loc(it) }, "detailCount" to owned.size,
            "details" to owned.map {
                obj("barcode" to it.barcode, "refNo" to it.refNo, "remarkMessage" to remark(c, it.state),
                    "displayRefNo" to (s.voucherBatches[it.batchId]?.passcode ?: it.refNo), "showRecallButton" to (it.state == "transferring"))
            }
        )
    }

private fun stampCard(c: Call, s: Store, card: OwnedStampCard): JsonObject {
    val t = s.stampTemplate(card.cardType) ?: JsonObject()
    val max = t.int("maxStampCount") ?: 0
    val pending = card.transferNumber != null
    return obj(
        "estampCardId" to card.id, "title" to c.t(t, "title"), "content" to c.t(t, "content"), "thumbnail" to t.str("thumbnail"),
        "expiryDate" to t.str("expiryDate"), "maxStampCount" to max, "memberCurrentStampCount" to card.stamps,
        "label" to if (pending) obj("title" to (if (c.lang == "en") "Transferring" else "轉贈中"), "backgroundColor" to "#9E9E9E", "fontColor" to "#FFFFFF")
        else t.objOrNull("label")?.let { c.loc(it) },
        "redeemedCouponCountText" to (if (c.lang == "en") "${card.stamps}/$max stamps" else "${card.stamps}/$max 個印花"),
        "transferable" to (t.bool("transferable") == true && !pending && card.stamps > 0)
    )
}
