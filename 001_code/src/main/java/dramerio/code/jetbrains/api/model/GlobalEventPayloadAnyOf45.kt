/*
 * Serializable payload for an event whose type can only be "session.error", with its details
 * nested in properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf45(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf45Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.error")
        SESSION_PERIOD_ERROR("session.error"),
    }
}
