/*
 * Models a serializable retry entry, where the ids and attempt fall back to empty or zero when
 * absent but type, error and time are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RetryPart(
    val id: String = "",
    val sessionID: String = "",
    val messageID: String = "",
    val type: Type,
    val attempt: Long = 0L,
    val error: APIError,
    val time: RetryPartTime
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized and parsed as the string "retry".
         */
        @SerialName("retry") RETRY("retry")
    }
}
