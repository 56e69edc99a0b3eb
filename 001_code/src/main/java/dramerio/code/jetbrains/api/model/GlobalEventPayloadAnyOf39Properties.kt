/*
 * Carries the fields of one event payload variant for JSON decoding and encoding through
 * kotlinx.serialization, with reason mapped to a two-value enum.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only reason lacks a default, so its key must be present in the input; any other missing key
 * decodes to its default.
 */
@Serializable
data class GlobalEventPayloadAnyOf39Properties(
    @SerialName(value = "timestamp")
    val timestamp: Double = 0.0,
    @SerialName(value = "sessionID")
    val sessionID: String = "",
    @SerialName(value = "messageID")
    val messageID: String = "",
    @SerialName(value = "reason")
    val reason: GlobalEventPayloadAnyOf39Properties.Reason,
    @SerialName(value = "text")
    val text: String = "",
    @SerialName(value = "recent")
    val recent: String = "",
    @SerialName(value = "include")
    val include: String? = null,
) {
    @Serializable
    enum class Reason(val value: String) {
        @SerialName(value = "auto") AUTO("auto"),
        @SerialName(value = "manual") MANUAL("manual"),
    }
}
