/*
 * Models a serializable event payload whose type field accepts only the single
 * session.next.synthetic value and whose properties reuse the GlobalEventPayloadAnyOf16Properties
 * type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf17(
    @SerialName(value = "id") val id: kotlin.String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf16Properties
) {

    @Suppress("unused")
    @Serializable
    enum class Type(@Suppress("unused") val value: kotlin.String) {
        /**
         * Serialization reads and writes the SerialName string, not the Kotlin constant name.
         */
        @SerialName(value = "session.next.synthetic") SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),
    }
}
