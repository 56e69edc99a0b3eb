/*
 * Holds a scheduled session status; scheduledAt falls back to an empty string when the JSON omits
 * it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionStatusAnyOf4 (
    @SerialName("type") val type: Type,
    @SerialName("scheduledAt") val scheduledAt: String = ""
) {
    /**
     * The only type value allowed here, so any other string fails decoding.
     */
    @Serializable
    enum class Type(val value: String) { @SerialName("scheduled") SCHEDULED("scheduled") }
}
