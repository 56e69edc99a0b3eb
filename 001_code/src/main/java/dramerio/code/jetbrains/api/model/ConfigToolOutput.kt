/*
 * Holds optional output limits read from the JSON keys max_lines and max_bytes; a missing key
 * decodes as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConfigToolOutput(
    @SerialName(value = "max_lines")
    public val maxLines: Long? = null,
    @SerialName(value = "max_bytes")
    public val maxBytes: Long? = null,
)
