/*
 * Models a serializable event payload whose type can only be one dotted name and whose properties
 * share the AnyOf14 properties type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf15(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf14Properties,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * SerialName sets the JSON string; value repeats it for code.
         */
        @SerialName("session.next.prompt.admitted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted"),
    }
}
