/*
 * Serializable error record whose type only accepts "unknown"; an absent message decodes as an
 * empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionErrorUnknown(
    @SerialName("type")
    val type: Type,
    @SerialName("message")
    val message: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("unknown")
        UNKNOWN("unknown"),
    }
}
