/*
 * Serializable model of one event payload, whose JSON "type" must match the single enum entry
 * below, and whose missing "id" decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf27(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf27Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding any other "type" string fails, so only this one event kind fits this class.
         */
        @SerialName("session.next.reasoning.delta") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta"),
    }
}
