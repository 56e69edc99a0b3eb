/*
 * Holds an aborted-message error read from JSON, with a "name" field and a MoveSessionErrorData
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MessageAbortedError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MoveSessionErrorData,
) {
    @Serializable
    internal enum class Name(val value: String) {
        /**
         * JSON must carry exactly this string, and any other name fails decoding.
         */
        @SerialName("MessageAbortedError")
        MESSAGE_ABORTED_ERROR("MessageAbortedError")
    }
}
