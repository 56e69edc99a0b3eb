/*
 * Serializable workspace record: string fields default to empty, the time used stays as raw JSON,
 * and branch, directory and extra are optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding needs timeUsed since it has no default, and extra needs a contextual serializer
 * registered for Any.
 */
@Serializable
data class Workspace(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val projectID: String = "",
    val timeUsed: JsonElement,
    val branch: String? = null,
    val directory: String? = null,
    @Contextual val extra: Any? = null
)
