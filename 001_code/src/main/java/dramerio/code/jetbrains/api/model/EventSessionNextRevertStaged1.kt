/*
 * Serializable event model mapping JSON keys id, type and properties to fields; id may be omitted
 * from input, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRevertStaged1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf40Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this one wire value decodes as a Type, so input carrying any other type string
         * fails deserialization.
         */
        @SerialName("session.next.revert.staged")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged"),
    }
}
