// Stand-in for the address-lookup host (GET /lookup?q=, in the shape of LookUpAddressResponse) and
// the short-link resolver (GET /prod/links/{code} -> {deepLink, requestId, timestamp}); see
// StandInServer.kt. Addresses come from the seed; short links from the seed and from transfers.
package standin

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

fun lookupRoutes(r: Router, s: Store) {
    r.get("/lookup") { c ->
        val q = c.query["q"]?.trim() ?: ""
        val found = if (q.isEmpty()) emptyList() else s.list("addresses").mapNotNull { a -> score(a, q)?.let { a to it } }.sortedByDescending { it.second }
        Reply(200, json(obj(
            "RequestAddress" to obj("AddressLine" to listOf(q)),
            "SuggestedAddress" to found.map { (a, score) -> suggestion(a, score) }
        )))
    }
    r.get("/prod/links/{code}") { c ->
        val deepLink = s.shortLinks[c.param("code")] ?: return@get Reply(404, json(obj("message" to "Link not found")))
        Reply(200, json(obj("deepLink" to deepLink, "requestId" to UUID.randomUUID().toString(), "timestamp" to Instant.now().toString())))
    }
}

private fun fields(part: JsonObject?) = listOf("building", "street", "district", "estate").mapNotNull { part?.str(it) } +
    listOfNotNull(part?.str("street")?.let { "${part.str("streetNo") ?: ""} $it".trim() })

/** How well q matches one of the address's names (share of the name it covers), or null. */
private fun score(a: JsonObject, q: String): Double? =
    (fields(a.objOrNull("eng")) + fields(a.objOrNull("chi")))
        .filter { it.contains(q, ignoreCase = true) }
        .maxOfOrNull { 100.0 * q.length / it.length }

private fun suggestion(a: JsonObject, score: Double): JsonObject {
    val eng = a.objOrNull("eng") ?: JsonObject()
    val chi = a.objOrNull("chi") ?: JsonObject()
    fun street(p: JsonObject) = obj("StreetName" to p.str("street"), "BuildingNoFrom" to p.str("streetNo"), "BuildingNoTo" to null, "LocationName" to null)
    return obj(
        "Address" to obj("PremisesAddress" to obj(
            "EngPremisesAddress" to obj(
                "BuildingName" to eng.str("building"), "Region" to eng.str("region"),
                "EngStreet" to street(eng), "EngDistrict" to obj("DcDistrict" to eng.str("district")),
                "EngEstate" to eng.str("estate")?.let { obj("EstateName" to it, "EngPhase" to null) },
                "EngBlock" to eng.str("block")?.let { obj("BlockNo" to it, "BlockDescriptor" to eng.str("blockDescriptor"), "BlockDescriptorPrecedenceIndicator" to "Y") }
            ),
            "ChiPremisesAddress" to obj(
                "BuildingName" to chi.str("building"), "Region" to chi.str("region"),
                "ChiStreet" to street(chi), "ChiDistrict" to obj("DcDistrict" to chi.str("district")),
                "ChiEstate" to chi.str("estate")?.let { obj("EstateName" to it, "ChiPhase" to null) },
                "ChiBlock" to chi.str("block")?.let { obj("BlockNo" to it, "BlockDescriptor" to chi.str("blockDescriptor")) }
            ),
            "GeoAddress" to a.str("geo"),
            "GeospatialInformation" to obj("Latitude" to a.str("latitude"), "Longitude" to a.str("longitude"),
                "Easting" to a.str("easting"), "Northing" to a.str("northing"))
        )),
        "ValidationInformation" to obj("Score" to Math.round(score * 10) / 10.0)
    )
}
