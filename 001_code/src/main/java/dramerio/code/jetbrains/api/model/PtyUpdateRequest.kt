/*
 * Serializable request body that can change a pty's title, size or session ID; each field defaults
 * to null, and propertySize maps to the JSON key size.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyUpdateRequest (
    @SerialName("title")
    val title: String? = null,
    @SerialName("size")
    val propertySize: PtyUpdateRequestSize? = null,
    @SerialName("sessionID")
    val sessionID: String? = null
)
