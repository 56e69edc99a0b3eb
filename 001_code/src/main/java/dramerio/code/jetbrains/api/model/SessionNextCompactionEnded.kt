/*
 * Serializable event record whose type can only be the single enum constant; metadata is marked
 * @Contextual, so its serializer must come from the serializers module at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextCompactionEnded(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf39Properties,
    val metadata: @Contextual Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.compaction.ended")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended"),
    }
}
