/*
 * Serializable body for saving an agent: prompt defaults to empty text, every other field is
 * nullable, and two nested enums fix the JSON strings accepted for mode and scope.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so decoding tolerates missing keys; the contextual permission
 * needs a serializer registered in the Json module.
 */
@Serializable
data class AgentBuilderSaveRequest(
    val prompt: String = "",
    val id: String? = null,
    val scope: Scope? = null,
    val description: String? = null,
    val mode: Mode? = null,
    val model: String? = null,
    val color: String? = null,
    val steps: JsonElement? = null,
    val tools: List<String>? = null,
    val permission: @Contextual Any? = null
) {
    /**
     * SerialName sets the JSON text, while value repeats it for use outside serialization.
     */
    @Serializable
    enum class Mode(val value: String) {
        @SerialName("primary")
        PRIMARY("primary"),

        @SerialName("subagent")
        SUBAGENT("subagent"),

        @SerialName("all")
        ALL("all")
    }

    /**
     * Only global and project decode; any other string makes decoding fail.
     */
    @Serializable
    enum class Scope(val value: String) {
        @SerialName("global")
        GLOBAL("global"),

        @SerialName("project")
        PROJECT("project")
    }
}
