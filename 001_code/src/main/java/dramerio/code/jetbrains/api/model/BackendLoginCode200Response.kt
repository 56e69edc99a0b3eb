/*
 * Serializable login-code reply whose status enum has a single value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendLoginCode200Response(
    val status: Status
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName binds the JSON string "sent" to SENT.
         */
        @SerialName(value = "sent") SENT("sent"),
    }
}
