/*
 * Holds one skill record decoded with kotlinx.serialization; missing name, location or content
 * keys become empty strings, while missing description or trusted stay null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AppSkills200ResponseInner(
    @SerialName(value = "name") val name: String = "",
    @SerialName(value = "location") val location: String = "",
    @SerialName(value = "content") val content: String = "",
    @SerialName(value = "description") val description: String? = null,
    @SerialName(value = "trusted") val trusted: Boolean? = null,
)
