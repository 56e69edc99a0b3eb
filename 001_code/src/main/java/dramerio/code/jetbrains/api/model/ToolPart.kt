package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A part representing a tool invocation in a session.
 *
 * Contains an embedded [ToolState] object.
 */
@Serializable
data class ToolPart(
    val id: String = "",
    val sessionID: String = "",
    val messageID: String = "",
    val type: Type,
    val callID: String = "",
    val tool: String = "",
    val state: ToolState,
    val metadata: @Contextual Any? = null,
) {
    /** Discriminator for this part type. */
    @Serializable
    enum class Type(val value: String) {
        /**
         * kotlinx.serialization reads only this annotation, not value, so without it the wire form
         * would be "TOOL" instead of "tool".
         */
        @SerialName("tool")
        TOOL("tool"),
    }
}
