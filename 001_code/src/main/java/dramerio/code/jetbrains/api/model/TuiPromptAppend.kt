/*
 * Serializable JSON model of a "tui.prompt.append" event carrying an id, a typed payload, and
 * optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TuiPromptAppend(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: FindText200ResponseInnerPath,

    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string comes from SerialName.
         */
        @SerialName("tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append");
    }
}
