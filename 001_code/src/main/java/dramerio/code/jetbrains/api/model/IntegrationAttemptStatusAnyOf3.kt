/*
 * Serializable form of an expired integration attempt, pairing its fixed status with the attempt's
 * created and expires times.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttemptStatusAnyOf3 (

    @SerialName(value = "status")
    @Required
    val status: Status,

    @SerialName(value = "time")
    @Required
    val time: IntegrationAttemptTime

) {

    /**
     * Values: EXPIRED
     */
    @Serializable
    enum class Status(val value: kotlin.String){
        /**
         * Sole constant, so a decoded status here can only be "expired".
         */
        @SerialName(value = "expired") EXPIRED("expired");
    }

}
