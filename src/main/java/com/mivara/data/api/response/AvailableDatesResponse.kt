/*
 * Response model listing dates; each date has a nullable availability flag, message, title, value
 * and its own timeslot list.
 */
package com.mivara.data.api.response

data class AvailableDatesResponse(override val data: List<Data>) : BaseResponse() {

    data class Data(
        val isNotAvailable: Boolean?,
        val isNotAvailableMessage: Any?,
        val timeslots: List<Timeslot>?,
        val title: String?,
        val value: String?
    ) {
        /**
         * Timeslot mirrors the date fields but types its unavailable message as String rather than
         * Any.
         */
        data class Timeslot(
            val isNotAvailable: Boolean?,
            val isNotAvailableMessage: String?,
            val title: String?,
            val value: String?
        )
    }
}
