/*
 * Models a session status for kotlinx.serialization; only type is required, and absent fields take
 * their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionStatus(
    val type: Type,

    val attempt: Long = 0,
    val message: String = "",
    val next: Long = 0,
    val requestID: String = "",
    val scheduledAt: String = "",
    val code: String? = null,
    val action: SessionStatusAnyOf1Action? = null,
    val waiting: Long? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire text matched when decoding; value repeats that text for callers
         * needing the string.
         */
        @SerialName("idle") IDLE("idle"),
        @SerialName("retry") RETRY("retry"),
        @SerialName("busy") BUSY("busy"),
        @SerialName("offline") OFFLINE("offline"),
        @SerialName("scheduled") SCHEDULED("scheduled"),
    }
}
