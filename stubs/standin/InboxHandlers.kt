// Stand-in for the shop's inbox host (see StandInServer.kt): device registration, linking a device
// to a member account, debug signals, and the inbox per member and per device with read marks.
package standin

import com.google.gson.JsonObject

fun inboxRoutes(r: Router, s: Store) {
    val register: Handler = { c ->
        val d = s.devices.getOrPut(c.param("deviceId")) { Device(c.param("deviceId")) }
        c.body.str("fcm_token")?.let { d.fcmToken = it }
        c.body.str("language")?.let { d.language = it }
        c.body.str("device_type")?.let { d.deviceType = it }
        c.body.bool("push_allowed")?.let { d.pushAllowed = it }
        data(obj("id" to d.id, "fcm_token" to d.fcmToken, "encrypted_account_id" to d.memberId?.toIntOrNull(),
            "language" to d.language, "push_allowed" to d.pushAllowed))
    }
    r.put("/api/v1/devices/{deviceId}", register)
    r.patch("/api/v1/devices/{deviceId}", register)
    r.put("/api/v1/devices/{deviceId}/accounts/{accountId}") { c ->
        val m = accountOf(c, s)
        val d = s.devices.getOrPut(c.param("deviceId")) { Device(c.param("deviceId")) }
        d.memberId = m.memberId
        data(obj("id" to d.id, "device_type" to d.deviceType, "encrypted_account_id" to m.memberId, "fcm_token" to d.fcmToken, "language" to d.language))
    }
    r.delete("/api/v1/devices/{deviceId}/accounts") { c ->
        val d = s.devices[c.param("deviceId")] ?: notFound("Device")
        d.memberId = null
        data(obj("id" to d.id, "encrypted_account_id" to null))
    }
    r.post("/api/v1/devices/{deviceId}/debug") { c ->
        val d = s.devices.getOrPut(c.param("deviceId")) { Device(c.param("deviceId")) }
        d.debugSignals++
        println("[standin] debug signal from device ${d.id} (#${d.debugSignals})")
        data(obj("id" to d.id, "debug_signals" to d.debugSignals, "received_at" to s.now()))
    }

    val memberInbox: Handler = { c ->
        val m = accountOf(c, s)
        inboxReply(c, s, "m:" + m.memberId, listOf("all", "members", m.memberId))
    }
    r.get("/api/v1/accounts/{accountId}/inbox-messages/", memberInbox)
    r.get("/api/v1/accounts/{accountId}/inbox-messages", memberInbox)
    r.get("/api/v1/devices/{deviceId}/inbox-messages/") { c ->
        inboxReply(c, s, "d:" + c.param("deviceId"), listOf("all", "guests"))
    }
    r.post("/api/v1/accounts/{accountId}/inbox-messages/{messageId}/reads") { c ->
        val m = accountOf(c, s)
        val msg = s.list("inboxMessages").firstOrNull { it.str("id") == c.param("messageId") && it.str("audience") in listOf("all", "members", m.memberId) }
            ?: notFound("Message")
        val reads = s.inboxReads.getOrPut("m:" + m.memberId) { mutableMapOf() }
        val at = reads.getOrPut(msg.str("id")!!) { s.now() }
        data(obj("id" to msg.str("id"), "is_read" to true, "last_read_at" to at))
    }
}

/** The member named in the path, who must be the one whose Member-Token is sent. */
private fun accountOf(c: Call, s: Store): Member {
    val m = s.memberOf(c)
    if (m.memberId != c.param("accountId")) throw ApiError(403, "This inbox belongs to another account.")
    return m
}

private fun inboxReply(c: Call, s: Store, reader: String, audiences: List<String>): Reply {
    val lang = c.query["language_code"]?.let { if (it.startsWith("en")) "en" else "hk" } ?: c.lang
    val reads = s.inboxReads[reader] ?: emptyMap<String, String>()
    var messages = s.list("inboxMessages").filter { it.str("audience") in audiences }.sortedByDescending { it.str("sentAt") }
    if (c.query["unread"] == "true") messages = messages.filter { it.str("id") !in reads }
    val items = messages.map { message(it, lang, reads[it.str("id")]) }
    val path = s.baseUrl + c.path
    return data(items, 200,
        "links" to obj("first" to "$path?page=1", "last" to "$path?page=1", "next" to null, "prev" to null),
        "meta" to obj("current_page" to 1, "from" to if (items.isEmpty()) null else 1, "last_page" to 1, "path" to path,
            "per_page" to 50, "to" to items.size, "total" to items.size))
}

private fun message(m: JsonObject, lang: String, readAt: String?) = obj(
    "id" to m.str("id"), "title" to text(m.get("title"), lang), "content" to text(m.get("content"), lang),
    "notification_title" to text(m.get("title"), lang), "notification_content" to text(m.get("content"), lang),
    "detail_url" to m.str("detailUrl")?.ifEmpty { null }, "redirect_url" to null,
    "is_read" to (readAt != null), "last_read_at" to readAt, "sent_at" to m.str("sentAt"), "message_date" to m.str("sentAt")
)
