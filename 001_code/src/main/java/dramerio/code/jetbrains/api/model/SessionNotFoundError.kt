/*
 * Holds the JSON error body for a missing session; a missing sessionID or message decodes as an
 * empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNotFoundError(
    @SerialName("_tag")
    val tag: Tag,
    val sessionID: String = "",
    val message: String = ""
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName(value = "SessionNotFoundError") SESSION_NOT_FOUND_ERROR("SessionNotFoundError")
    }
}
