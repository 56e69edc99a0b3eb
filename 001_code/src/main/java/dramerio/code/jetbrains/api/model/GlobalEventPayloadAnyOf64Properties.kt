/*
 * Serializable payload record whose strings and lists default to empty when their keys are absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata has no default, so input lacking it fails to decode, and its Any type needs a
 * contextual serializer registered in the module.
 */
@Serializable
data class GlobalEventPayloadAnyOf64Properties(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("permission")
    val permission: String = "",
    @SerialName("patterns")
    val patterns: List<String> = emptyList(),
    @SerialName("metadata")
    @Contextual
    val metadata: Any,
    @SerialName("always")
    val always: List<String> = emptyList(),
    @SerialName("tool")
    val tool: SuggestionRequestTool? = null
)
