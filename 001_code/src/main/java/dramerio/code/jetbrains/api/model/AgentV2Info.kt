/*
 * Holds one agent's settings as a serializable data class read from JSON. Only request and mode
 * have no defaults, so input that lacks either fails to decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AgentV2Info(
    @SerialName("id")
    val id: String = "",
    @SerialName("request")
    val request: ProviderRequest,
    @SerialName("mode")
    val mode: Mode,
    @SerialName("hidden")
    val hidden: Boolean = false,
    @SerialName("permissions")
    val permissions: List<PermissionV2Rule> = emptyList(),
    @SerialName("model")
    val model: ModelRef? = null,
    @SerialName("system")
    val system: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("color")
    val color: JsonElement? = null,
    @SerialName("steps")
    val steps: Long? = null,
) {
    /**
     * Each constant's SerialName equals its value string, so value gives the same text that
     * appears in the JSON.
     */
    @Serializable
    enum class Mode(val value: String) {
        @SerialName("subagent")
        SUBAGENT("subagent"),

        @SerialName("primary")
        PRIMARY("primary"),

        @SerialName("all")
        ALL("all"),
    }
}
