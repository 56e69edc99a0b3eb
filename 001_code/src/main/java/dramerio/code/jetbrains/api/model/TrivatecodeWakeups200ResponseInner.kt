/*
 * JSON object pairing a "sessionID" string with a Long "pending" value; missing keys decode to an
 * empty string and zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TrivatecodeWakeups200ResponseInner(

    @SerialName(value = "sessionID") val sessionID: kotlin.String = "",

    @SerialName(value = "pending") val pending: kotlin.Long = 0

)
