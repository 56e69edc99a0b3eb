/*
 * A serializable tool state whose only status is pending, with any input encoded by a contextual
 * serializer and raw text defaulting to empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolStatePending(
    @SerialName("status")
    val status: Status,
    @SerialName("input")
    @Contextual
    val input: Any,
    @SerialName("raw")
    val raw: String = ""
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Encoded as the lowercase string, not the constant name.
         */
        @SerialName("pending")
        PENDING("pending")
    }
}
