/*
 * Serializable event payload with an id and properties, whose type allows only the
 * reasoning-started value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf26(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf26Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization matches the SerialName string, and the value property repeats it for use
         * in code.
         */
        @SerialName("session.next.reasoning.started")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started"),
    }
}
