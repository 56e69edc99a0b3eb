/*
 * Holds one decoded event record: an optional id, a single-valued type tag and a properties
 * payload, mapped to JSON keys through kotlinx serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type or properties is absent, while id falls back to its default.
 */
@Serializable
data class EventSessionNextPromptAdmitted1(
    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type : Type,

    @SerialName(value = "properties")
    val properties : GlobalEventPayloadAnyOf14Properties,
    ) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes and decodes as this exact string, which is also kept in value.
         */
        @SerialName(value = "session.next.prompt.admitted") SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted");
    }
}
