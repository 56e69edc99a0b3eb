/*
 * Not-found error details; decoding tolerates a missing message key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotFoundErrorData(

    @SerialName("message")
    val message: String = "",

)
