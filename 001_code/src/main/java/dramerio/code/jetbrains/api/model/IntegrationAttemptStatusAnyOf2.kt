/*
 * Serializable record of a failed integration attempt, holding its time and a message that is
 * empty when the JSON omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttemptStatusAnyOf2(
    @SerialName("status")
    val status: Status,
    @SerialName("message")
    val message: String = "",
    @SerialName("time")
    val time: IntegrationAttemptTime,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Only the string "failed" decodes into this status.
         */
        @SerialName("failed") FAILED("failed")
    }
}
