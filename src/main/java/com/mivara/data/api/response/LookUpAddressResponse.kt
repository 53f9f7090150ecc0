/*
 * Holds the result of an address lookup as plain Gson-mapped data classes: the request's address
 * lines plus a list of suggested matches, each with a nested premises address and a validation
 * score. Every property is nullable, and each @SerializedName maps a PascalCase JSON key onto a
 * camelCase Kotlin property, so renaming a property is harmless but changing an annotation string
 * breaks parsing. The nested classes only mirror the JSON tree and carry no behaviour. Callers
 * walk down from suggestedAddress through address and premisesAddress, then read the Chi or Eng
 * branch. Gson leaves keys absent from the payload as null, so every step along that path needs a
 * null check.
 */
package com.mivara.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse and overrides its data as Any?, so that field stays untyped here; the typed
 * lookup content lives in the two extra properties instead.
 */
data class LookUpAddressResponse(
    override val data: Any?,
    @SerializedName("RequestAddress")
    val requestAddress: RequestAddress?,
    @SerializedName("SuggestedAddress")
    val suggestedAddress: List<SuggestedAddress?>?
) : BaseResponse() {
    /**
     * Keeps the address as it was sent, one string per line; both the list and each of its entries
     * may be null.
     */
    data class RequestAddress(
        @SerializedName("AddressLine")
        val addressLine: List<String?>?
    )

    /**
     * One candidate match. The list that holds these allows null entries, so a caller that filters
     * or sorts by score must skip both null elements and a null validationInformation.
     */
    data class SuggestedAddress(
        @SerializedName("Address")
        val address: Address?,
        @SerializedName("ValidationInformation")
        val validationInformation: ValidationInformation?
    ) {
        data class Address(
            @SerializedName("PremisesAddress")
            val premisesAddress: PremisesAddress?
        ) {
            /**
             * Groups two parallel address branches, a free-form geoAddress string and coordinates;
             * either branch may be missing independently of the other.
             */
            data class PremisesAddress(
                @SerializedName("ChiPremisesAddress")
                val chiPremisesAddress: ChiPremisesAddress?,
                @SerializedName("EngPremisesAddress")
                val engPremisesAddress: EngPremisesAddress?,
                @SerializedName("GeoAddress")
                val geoAddress: String?,
                @SerializedName("GeospatialInformation")
                val geospatialInformation: GeospatialInformation?
            ) {
                /**
                 * Same shape as EngPremisesAddress, except that its block type has no precedence
                 * indicator, so shared formatting code has to treat that field as absent on this
                 * branch.
                 */
                data class ChiPremisesAddress(
                    @SerializedName("BuildingName")
                    val buildingName: String?,
                    @SerializedName("ChiBlock")
                    val chiBlock: ChiBlock?,
                    @SerializedName("ChiDistrict")
                    val chiDistrict: ChiDistrict?,
                    @SerializedName("ChiEstate")
                    val chiEstate: ChiEstate?,
                    @SerializedName("ChiStreet")
                    val chiStreet: ChiStreet?,
                    @SerializedName("Region")
                    val region: String?
                ) {
                    data class ChiBlock(
                        @SerializedName("BlockDescriptor")
                        val blockDescriptor: String?,
                        @SerializedName("BlockNo")
                        val blockNo: String?
                    )

                    data class ChiDistrict(
                        @SerializedName("DcDistrict")
                        val dcDistrict: String?
                    )

                    /**
                     * The phase is nested one level below the estate, so reading its name takes
                     * chiEstate?.chiPhase?.phaseName.
                     */
                    data class ChiEstate(
                        @SerializedName("ChiPhase")
                        val chiPhase: ChiPhase?,
                        @SerializedName("EstateName")
                        val estateName: String?
                    ) {
                        data class ChiPhase(
                            @SerializedName("PhaseName")
                            val phaseName: String?
                        )
                    }

                    /**
                     * buildingNoFrom and buildingNoTo are kept as strings, so a range such as "1"
                     * to "7" needs parsing before any numeric comparison.
                     */
                    data class ChiStreet(
                        @SerializedName("BuildingNoFrom")
                        val buildingNoFrom: String?,
                        @SerializedName("BuildingNoTo")
                        val buildingNoTo: String?,
                        @SerializedName("LocationName")
                        val locationName: String?,
                        @SerializedName("StreetName")
                        val streetName: String?
                    )
                }

                data class EngPremisesAddress(
                    @SerializedName("BuildingName")
                    val buildingName: String?,
                    @SerializedName("EngBlock")
                    val engBlock: EngBlock?,
                    @SerializedName("EngDistrict")
                    val engDistrict: EngDistrict?,
                    @SerializedName("EngEstate")
                    val engEstate: EngEstate?,
                    @SerializedName("EngStreet")
                    val engStreet: EngStreet?,
                    @SerializedName("Region")
                    val region: String?
                ) {
                    /**
                     * The only block type that carries BlockDescriptorPrecedenceIndicator, and
                     * that value is passed through as a raw string.
                     */
                    data class EngBlock(
                        @SerializedName("BlockDescriptor")
                        val blockDescriptor: String?,
                        @SerializedName("BlockDescriptorPrecedenceIndicator")
                        val blockDescriptorPrecedenceIndicator: String?,
                        @SerializedName("BlockNo")
                        val blockNo: String?
                    )

                    data class EngDistrict(
                        @SerializedName("DcDistrict")
                        val dcDistrict: String?
                    )

                    /**
                     * Mirrors ChiEstate, so the phase name is read the same way through engPhase.
                     */
                    data class EngEstate(
                        @SerializedName("EngPhase")
                        val engPhase: EngPhase?,
                        @SerializedName("EstateName")
                        val estateName: String?
                    ) {
                        data class EngPhase(
                            @SerializedName("PhaseName")
                            val phaseName: String?
                        )
                    }

                    data class EngStreet(
                        @SerializedName("BuildingNoFrom")
                        val buildingNoFrom: String?,
                        @SerializedName("BuildingNoTo")
                        val buildingNoTo: String?,
                        @SerializedName("LocationName")
                        val locationName: String?,
                        @SerializedName("StreetName")
                        val streetName: String?
                    )
                }

                data class GeospatialInformation(
                    @SerializedName("Easting")
                    val easting: String?,
                    @SerializedName("Latitude")
                    val latitude: String?,
                    @SerializedName("Longitude")
                    val longitude: String?,
                    @SerializedName("Northing")
                    val northing: String?
                )
            }
        }

        /**
         * The only numeric field in the response: Gson reads a JSON number into this Double and
         * leaves it null when the key is absent.
         */
        data class ValidationInformation(
            @SerializedName("Score")
            val score: Double?
        )
    }
}
