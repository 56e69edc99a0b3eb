/*
 * Error payload pairing a fixed name tag with its detail data, which holds the message.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoveSessionError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: MoveSessionErrorData
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * The wire text comes from SerialName, not the value property, so keep both equal.
         */
        @SerialName("MoveSessionError") MOVE_SESSION_ERROR("MoveSessionError")
    }
}
