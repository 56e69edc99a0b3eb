/*
 * Models an event payload for kotlinx.serialization whose type can only be
 * "session.next.tool.input.delta", with an id that falls back to its default when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport"
)
@Serializable
data class GlobalEventPayloadAnyOf30 (
    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf30Properties
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Serialization reads and writes this SerialName rather than the entry name, so any other
         * type string fails to decode.
         */
        @SerialName(value = "session.next.tool.input.delta")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta")
    }
}
