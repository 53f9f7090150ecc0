/*
 * Holds a list of pick-up stores together with the areas and districts that group them. Stores and
 * districts point to their parent area, and stores to their district, through alias strings rather
 * than nested objects.
 */
package com.mivara.data.api.response

data class AvailablePickUpStoresResponse (
    val areas: List<Area>,
    val districts: List<District>,
    override val data: List<Data>
) : BaseResponse() {

    /**
     * Every field is nullable, and latitude and longitude arrive as strings rather than numbers.
     */
    data class Data (
        val alias: String?,
        val areaAlias: String?,
        val businessHours: String?,
        val districtAlias: String?,
        val id: String?,
        val latitude: String?,
        val longitude: String?,
        val telephone: String?,
        val title: String?
    )

    data class District (
        val alias: String?,
        val areaAlias: String?,
        val title: String?
    )
    data class Area (
        val alias: String?,
        val title: String?
    )
}
