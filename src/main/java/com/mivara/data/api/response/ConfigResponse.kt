/*
 * Carries a config payload as BaseResponse data: per-platform app and minimum supported versions,
 * lucky draw settings and a maintenance flag, all nullable so callers must handle absent values.
 */
package com.mivara.data.api.response

data class ConfigResponse(
    override val data: Data
): BaseResponse() {
    data class Data(
        val appVersions: AppVersions?,
        val luckydraw: Luckydraw?,
        val maintenance: Boolean?,
        val minSupportVersions: MinSupportVersions?
    ) {
        data class AppVersions(
            val android: String?,
            val ios: String?
        )

        data class Luckydraw(
            val active: Boolean?,
            val showButton: ShowButton?
        ) {
            /**
             * Each platform gets a nullable list of strings rather than a single flag.
             */
            data class ShowButton(
                val android: List<String>?,
                val ios: List<String>?
            )
        }

        data class MinSupportVersions(
            val android: String?,
            val ios: String?
        )
    }
}
