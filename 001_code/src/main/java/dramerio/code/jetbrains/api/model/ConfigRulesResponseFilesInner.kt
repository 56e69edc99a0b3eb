/*
 * Describes one rule file in a serialized response; each property maps to its JSON key, and keys
 * missing from the payload fall back to empty text or false.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigRulesResponseFilesInner(
    @SerialName(value = "name")
    val name: String = "",
    @SerialName(value = "path")
    val path: String = "",
    @SerialName(value = "exists")
    val exists: Boolean = false,
    @SerialName(value = "editable")
    val editable: Boolean = false,
    @SerialName(value = "content")
    val content: String = "",
)
