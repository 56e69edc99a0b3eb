/*
 * Holds a model record decoded by kotlinx.serialization, with nested API, capability, request,
 * timing and limit objects and a status. Fields with defaults may be missing from input, but api,
 * capabilities, request, time, status and limit have none, so decoding needs them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelV2Info(
    val id: String = "",
    val providerID: String = "",
    val name: String = "",
    val api: ModelApi,
    val capabilities: ModelCapabilities,
    val request: ModelV2InfoRequest,
    val variants: List<ModelV2InfoVariantsInner> = emptyList(),
    val time: ModelV2InfoTime,
    val cost: List<ModelCost> = emptyList(),
    val status: Status,
    val enabled: Boolean = false,
    val limit: ModelV2InfoLimit,
    val family: String? = null,
) {
    /**
     * Values: alpha,beta,deprecated,active
     */
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName maps the wire string "alpha" to ALPHA, and value keeps that same string.
         */
        @SerialName(value = "alpha") ALPHA("alpha"),
        @SerialName(value = "beta") BETA("beta"),
        @SerialName(value = "deprecated") DEPRECATED("deprecated"),
        @SerialName(value = "active") ACTIVE("active")
        ;
    }
}
