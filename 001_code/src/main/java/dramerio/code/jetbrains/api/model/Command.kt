/*
 * Holds one command decoded from or encoded to JSON with kotlinx.serialization. Every property has
 * a default, so input lacking a key still decodes, with hints empty and the optional fields null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Command(
    @SerialName("name")
    val name: String = "",
    @SerialName("template")
    val template: String = "",
    @SerialName("hints")
    val hints: List<String> = listOf(),
    @SerialName("description")
    val description: String? = null,
    @SerialName("agent")
    val agent: String? = null,
    @SerialName("model")
    val model: String? = null,
    @SerialName("variant")
    val variant: String? = null,
    @SerialName("source")
    val source: Source? = null,
    @SerialName("trusted")
    val trusted: Boolean? = null,
    @SerialName("subtask")
    val subtask: Boolean? = null
) {
    @Serializable
    enum class Source(val value: String) {
        @SerialName("command")
        COMMAND("command"),
        @SerialName("mcp")
        MCP("mcp"),
        @SerialName("skill")
        SKILL("skill")
    }
}
