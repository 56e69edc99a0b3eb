/*
 * Holds one event payload: an id defaulting to empty, a required type and a properties object,
 * each read from its serialized key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf42(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf42Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so type accepts only this string.
         */
        @SerialName("session.next.revert.committed")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed");
    }
}
