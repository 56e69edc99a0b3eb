/*
 * Serializable event model: decoding needs a "type" field matching the single enum value, while
 * "id" may be absent and then defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRevertStaged(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf40Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads and writes this SerialName text, not the constant name.
         */
        @SerialName("session.next.revert.staged")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged");
    }
}
