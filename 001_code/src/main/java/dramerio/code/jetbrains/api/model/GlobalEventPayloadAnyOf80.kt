/*
 * Serializable event payload with an id, a type limited to session.compacted, and SyncStealRequest
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf80(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: SyncStealRequest
    ) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON use session.compacted instead of the constant name.
         */
        @SerialName("session.compacted")
        SESSION_PERIOD_COMPACTED("session.compacted")
    }
}
