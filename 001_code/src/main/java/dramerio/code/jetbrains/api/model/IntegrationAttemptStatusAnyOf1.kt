/*
 * Serializable record of an integration attempt that completed, along with its time.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttemptStatusAnyOf1(
    @SerialName("status")
    val status: Status,
    @SerialName("time")
    val time: IntegrationAttemptTime,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Only "complete" decodes here; any other status string makes decoding of this type fail.
         */
        @SerialName("complete") COMPLETE("complete")
    }
}
