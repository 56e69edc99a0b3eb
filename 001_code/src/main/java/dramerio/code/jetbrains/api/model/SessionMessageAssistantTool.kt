/*
 * Kotlinx-serializable model of an assistant tool entry in a session message. When keys are
 * absent, id and name default to empty strings and provider defaults to null, while type, state
 * and time must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantTool(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("state")
    val state: SessionMessageAssistantToolState,
    @SerialName("time")
    val time: SessionMessageAssistantToolTime,
    @SerialName("provider")
    val provider: SessionMessageAssistantToolProvider? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON form is the lowercase string given by SerialName, and this is the only type
         * value the enum declares.
         */
        @SerialName("tool") TOOL("tool"),
    }
}
