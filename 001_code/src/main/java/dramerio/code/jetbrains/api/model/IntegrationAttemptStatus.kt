/*
 * Serializable record of an integration attempt's status, its IntegrationAttemptTime and a message
 * that decodes as empty when the key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttemptStatus(

    @SerialName(value = "status")
    val status: Status,

    @SerialName(value = "time")
    val time: IntegrationAttemptTime,

    @SerialName(value = "message")
    val message: String = ""

) {

    /**
     * Values: EXPIRED
     */
    @Serializable
    enum class Status(val value: String) {

        /**
         * The wire string "expired" decodes to this constant, and value holds the same text.
         */
        @SerialName(value = "expired")
        EXPIRED("expired");
    }
}
