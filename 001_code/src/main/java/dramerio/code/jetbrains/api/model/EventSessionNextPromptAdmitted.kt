/*
 * Models one event with an id, a fixed type tag and a properties payload, serialized by
 * kotlinx.serialization under the listed field names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextPromptAdmitted (

    @SerialName(value = "id") val id: String = "",

    @SerialName(value = "type") val type: Type,

    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf14Properties
) {

    @Suppress("EnumEntryName")
    @Serializable
    enum class Type(val value: String) {

        /**
         * As the only entry, it makes decoding fail for any other "type" string.
         */
        @SerialName("session.next.prompt.admitted") SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted")

    }

}
