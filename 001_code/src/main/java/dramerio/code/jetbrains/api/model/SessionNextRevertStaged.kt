/*
 * Models a serializable "session.next.revert.staged" event: an id, a fixed type tag, a payload,
 * metadata serialized by a contextual serializer, and optional durability and location data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextRevertStaged(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf40Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * With only this constant, deserialization accepts just this exact type string.
         */
        @SerialName("session.next.revert.staged")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged"),
    }
}
