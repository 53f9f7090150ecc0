// Stand-in for the shop's lucky-draw host (see StandInServer.kt): its own RSA key pair (made when
// the store is built), status, draw chances per member, draws checked against the app's drawToken
// (Base64 of RSA/ECB/OAEPWithSHA-1AndMGF1Padding over timestamp[0:4] + drawCode + timestamp[4:],
// with the timestamp in the Auth header), prizes drawn at random by weight from what is left, and
// the draw history. Replies are {status:{returncode, message}, content}; "1000" is success.
package standin

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher
import kotlin.math.abs

fun luckyDrawRoutes(r: Router, s: Store) {
    r.get("/api/getEncryptionKey") {
        checkOpen(s)
        val body = Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(s.drawKeys.public.encoded)
        luckyReply("1000", "success", obj("key" to "-----BEGIN PUBLIC KEY-----\n$body\n-----END PUBLIC KEY-----"))
    }
    r.get("/api/getLuckyDrawStatus") {
        checkOpen(s)
        val prizes = s.luckyDraw().objs("prizes")
        val anyLeft = prizes.any { it.bool("thankyou") != true && s.prizeLeft[it.int("id")] != 0 }
        luckyReply("1000", "success", obj("draw_status" to if (anyLeft) 1 else 0,
            "prize" to prizes.map { obj("id" to it.int("id"), "imageUrlEn" to it.str("imageUrlEn"), "imageUrlTc" to it.str("imageUrlTc")) }))
    }
    r.post("/api/getDrawChance") { c ->
        checkOpen(s)
        val m = drawer(c, s)
        val code = s.code(8)
        s.drawCodes[m.memberId] = code
        val lang = drawLang(c)
        luckyReply("1000", "success", obj(
            "bannerUrl" to s.luckyDraw().str("bannerUrl"), "drawChance" to m.drawChance, "drawCode" to code,
            "bigPrize" to s.luckyDraw().objs("prizes").filter { it.bool("thankyou") != true }.map {
                obj("name" to text(it.get("name"), lang), "quota" to (s.prizeLeft[it.int("id")] ?: 0).toString(), "unit" to text(it.get("unit"), lang))
            }))
    }
    r.post("/api/drawPrize") { c ->
        checkOpen(s)
        val m = drawer(c, s)
        val timestamp = c.header("Auth")?.takeIf { it.length == 14 && it.all { ch -> ch.isDigit() } } ?: throw LuckyError("1003", "Missing or bad Auth timestamp.")
        val token = c.body.str("drawToken")?.takeIf { it.isNotBlank() } ?: throw LuckyError("1003", "Missing draw token.")
        val plain = runCatching {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            cipher.init(Cipher.DECRYPT_MODE, s.drawKeys.private)
            String(cipher.doFinal(Base64.getMimeDecoder().decode(token)), Charsets.UTF_8)
        }.getOrNull() ?: throw LuckyError("1003", "The draw token can't be read.")
        if (plain.length <= 14) throw LuckyError("1003", "The draw token is malformed.")
        val sealed = plain.take(4) + plain.takeLast(10)
        val drawCode = plain.substring(4, plain.length - 10)
        // The header and the token carry the same instant; up to a second apart is let through,
        // anything further is refused.
        if (secondsBetween(sealed, timestamp) > 1) throw LuckyError("1003", "The draw token does not match the Auth timestamp.")
        if (drawCode != s.drawCodes[m.memberId]) throw LuckyError("1003", "The draw code is not valid.")
        if (plain in s.usedDrawTokens) throw LuckyError("1003", "This draw token was used already.")
        if (m.drawChance <= 0) throw LuckyError("1004", "No draw chance left.")

        val prize = pickPrize(s)
        s.usedDrawTokens.add(plain)
        m.drawChance--
        val id = prize.int("id")!!
        s.prizeLeft[id]?.let { if (it > 0) s.prizeLeft[id] = it - 1 }
        s.drawHistory.add(DrawRecord(m.memberId, id, drawCode, LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))))
        val lang = drawLang(c)
        luckyReply("1000", "success", obj(
            "prizeId" to id, "prizeIconId" to prize.int("iconId")?.toString(), "prizeName" to text(prize.get("name"), lang),
            "prizeImageUrl" to prize.str(if (lang == "en") "imageUrlEn" else "imageUrlTc"), "prizeThankyou" to (prize.bool("thankyou") == true)))
    }
    r.post("/api/getDrawHistory") { c ->
        checkOpen(s)
        val m = drawer(c, s)
        val lang = drawLang(c)
        val prizes = s.luckyDraw().objs("prizes")
        luckyReply("1000", "success", s.drawHistory.filter { it.memberId == m.memberId }.reversed().map { h ->
            val p = prizes.firstOrNull { it.int("id") == h.prizeId } ?: JsonObject()
            obj("prizeID" to h.prizeId, "prizeName" to text(p.get("name"), lang), "prizeIconID" to p.int("iconId"),
                "prizeIconUrl" to p.str(if (lang == "en") "imageUrlEn" else "imageUrlTc"),
                "prizeRedirect" to if (p.bool("thankyou") == true) null else s.luckyDraw().str("prizeRedirect"),
                "drawCode" to h.drawCode, "drawTime" to h.drawTime)
        })
    }
}

private fun checkOpen(s: Store) {
    when (s.luckyDrawState) {
        "offline" -> throw LuckyError("1008", "The lucky draw is offline.")
        "maintenance" -> throw LuckyError("1009", "The lucky draw is under maintenance.")
    }
}

/** The member of the memberToken in the body. */
private fun drawer(c: Call, s: Store): Member =
    s.member(s.memberTokens[c.body.str("memberToken") ?: ""])?.takeIf { it.status == "active" }
        ?: throw LuckyError("1002", "Please log in to join the lucky draw.")

private fun drawLang(c: Call) = if (c.body.str("lang") == "en") "en" else "hk"

private fun secondsBetween(a: String, b: String): Long {
    val f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    val x = runCatching { LocalDateTime.parse(a, f) }.getOrNull() ?: return Long.MAX_VALUE
    val y = runCatching { LocalDateTime.parse(b, f) }.getOrNull() ?: return Long.MAX_VALUE
    return abs(java.time.Duration.between(x, y).seconds)
}

private val random = SecureRandom()

private fun pickPrize(s: Store): JsonObject {
    val open = s.luckyDraw().objs("prizes").filter { s.prizeLeft[it.int("id")] != 0 }
    if (open.isEmpty()) throw LuckyError("1005", "All prizes have been drawn.")
    var roll = random.nextInt(open.sumOf { it.int("weight") ?: 1 }.coerceAtLeast(1))
    for (p in open) {
        roll -= p.int("weight") ?: 1
        if (roll < 0) return p
    }
    return open.last()
}
