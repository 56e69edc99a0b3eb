/*
 * Serializable event payload variant pairing an id and properties object with a type tag that
 * admits only one value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf37(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf37Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON carry this dotted string instead of the constant's name.
         */
        @SerialName("session.next.compaction.started")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started")
    }
}
