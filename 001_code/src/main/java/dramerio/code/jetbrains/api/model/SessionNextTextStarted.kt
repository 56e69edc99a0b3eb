/*
 * Kotlinx-serialization model of one session event, where type is a fixed tag, data carries the
 * payload, and metadata needs a contextual serializer for Any.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextTextStarted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf23Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    /**
     * Only one constant exists, so decoding any other type string fails; SerialName and value hold
     * the same text.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.text.started") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started"),
    }
}
