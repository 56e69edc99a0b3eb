/*
 * Serializable attempt status with only a status and an IntegrationAttemptTime, and no message
 * field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttemptStatusAnyOf(

    @SerialName(value = "status")
    val status: Status,

    @SerialName(value = "time")
    val time: IntegrationAttemptTime

) {

    /**
     * Values: PENDING
     */
    @Serializable
    enum class Status(val value: String) {

        /**
         * The wire string "pending" is the only status this enum declares.
         */
        @SerialName(value = "pending")
        PENDING("pending");
    }
}
