/*
 * Models an agent record that kotlinx.serialization reads and writes as JSON, with each key fixed
 * by @SerialName. Because options is typed Any and marked @Contextual, decoding it needs a
 * contextual serializer registered in the Json module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing name or permission keys decode to an empty string or empty list, and absent nullable
 * keys become null, but mode and options have no default and must be present.
 */
@Serializable
data class Agent (
    @SerialName("name")
    val name: String = "",
    @SerialName("mode")
    val mode: Mode,
    @SerialName("permission")
    val permission: List<PermissionRule> = listOf(),
    @SerialName("options")
    @Contextual
    val options: Any,
    @SerialName("displayName")
    val displayName: String? = null,
    @SerialName("source")
    val source: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("native")
    val native: Boolean? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null,
    @SerialName("topP")
    val topP: Double? = null,
    @SerialName("temperature")
    val temperature: Double? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("model")
    val model: SessionPromptAsyncRequestModel? = null,
    @SerialName("variant")
    val variant: String? = null,
    @SerialName("prompt")
    val prompt: String? = null,
    @SerialName("steps")
    val steps: Double? = null
){
    @Serializable
    enum class Mode(val value: String) {
        @SerialName("subagent")
        SUBAGENT("subagent"),

        @SerialName("primary")
        PRIMARY("primary"),

        @SerialName("all")
        ALL("all");
    }
}
