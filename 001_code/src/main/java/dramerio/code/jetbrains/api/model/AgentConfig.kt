/*
 * Holds an agent's settings as a kotlinx-serializable record; every property defaults to null, so
 * JSON that omits any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AgentConfig(
    val model: String? = null,
    val variant: String? = null,
    val temperature: Double? = null,
    @SerialName("top_p")
    val topP: Double? = null,
    val prompt: String? = null,
    val tools: Map<String, Boolean>? = null,
    val disable: Boolean? = null,
    val description: String? = null,
    val mode: Mode? = null,
    val displayName: String? = null,
    val source: String? = null,
    val hidden: Boolean? = null,
    val options: @Contextual Any? = null,
    val color: JsonElement? = null,
    val steps: Long? = null,
    val maxSteps: Long? = null,
    val permission: JsonElement? = null,
) : HashMap<String, Any?>() {
    /**
     * Each constant serializes as the lowercase string in its SerialName, which equals its value.
     */
    @Serializable
    enum class Mode(val value: String) {
        @SerialName("subagent") SUBAGENT("subagent"),
        @SerialName("primary") PRIMARY("primary"),
        @SerialName("all") ALL("all"),
    }
}
