/*
 * Describes a serializable session-diff event with an id, a one-value type tag and a properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDiff (
    val id : String = "",
    val type : Type,
    val properties : GlobalEventPayloadAnyOf44Properties
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only this exact type string.
         */
        @SerialName("session.diff") SESSION_PERIOD_DIFF("session.diff")
    }
}
