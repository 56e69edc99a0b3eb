/*
 * Serializable model of one event record whose single enum value pins the wire type tag; only type
 * and data are required when decoding.
 */
package dramerio.code.jetbrains.api.model

/**
 * Decoding fails if type or data is missing; metadata is contextual, so it needs a serializer
 * registered in the serializers module.
 */
@kotlinx.serialization.Serializable
data class SessionNextCompactionStarted(
    @kotlinx.serialization.SerialName(value = "id")
    val id: String = "",

    @kotlinx.serialization.SerialName(value = "type")
    val type: Type,

    @kotlinx.serialization.SerialName(value = "data")
    val `data`: GlobalEventPayloadAnyOf37Properties,

    @kotlinx.serialization.Contextual
    @kotlinx.serialization.SerialName(value = "metadata")
    val metadata: kotlin.Any? = null,

    @kotlinx.serialization.SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @kotlinx.serialization.SerialName(value = "location")
    val location: LocationRef? = null,
) {

    /**
     * With one constant, any other type string fails to decode.
     */
    @kotlinx.serialization.Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName sets the wire text, and value mirrors it for code.
         */
        @kotlinx.serialization.SerialName(value = "session.next.compaction.started") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started");
    }
}
