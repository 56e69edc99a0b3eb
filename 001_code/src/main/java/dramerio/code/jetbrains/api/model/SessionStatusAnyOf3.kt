/*
 * Models a JSON session status whose "type" is "offline", carrying a request ID and a message.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing requestID or message decodes as an empty string rather than failing.
 */
@Serializable
data class SessionStatusAnyOf3 (

    @SerialName(value = "type")
    val type: SessionStatusAnyOf3.Type,

    @SerialName(value = "requestID")
    val requestID: kotlin.String = "",

    @SerialName(value = "message")
    val message: kotlin.String = ""

) {

    /**
     * Values: OFFLINE
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        @SerialName(value = "offline") OFFLINE("offline")
    }

}
