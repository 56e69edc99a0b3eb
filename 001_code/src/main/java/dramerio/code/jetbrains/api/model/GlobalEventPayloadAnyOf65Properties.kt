/*
 * Decodes and encodes an event payload that pairs session and request identifiers with a reply
 * choice; the identifiers default to empty strings, while reply must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf65Properties(
    @SerialName("sessionID") val sessionID: String = "",
    @SerialName("requestID") val requestID: String = "",
    @SerialName("reply") val reply: Reply,
) {
    @Serializable
    enum class Reply(val value: String) {
        @SerialName("once") ONCE("once"),
        @SerialName("always") ALWAYS("always"),
        @SerialName("reject") REJECT("reject");
    }
}
