/*
 * Models a kotlinx-serialized event whose type can only be the session status name, with an id
 * defaulting to empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionStatus1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf75Properties,
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Serialization reads the name from SerialName, not from value.
         */
        @SerialName(value = "session.status")
        SESSION_PERIOD_STATUS("session.status"),
    }
}
