/*
 * Serializable payload for a "pty.created" event: an id, which defaults to empty when missing,
 * plus a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf55(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf55Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so decoding any other type string fails.
         */
        @SerialName("pty.created") PTY_PERIOD_CREATED("pty.created");
    }
}
