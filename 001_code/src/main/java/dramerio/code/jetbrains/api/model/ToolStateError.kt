/*
 * Serializable record of a failed tool run, pairing its input and error message with timing and
 * optional metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolStateError(
    @SerialName("status") val status: Status,
    @SerialName("input") @Contextual val input: Any,
    @SerialName("error") val error: String = "",
    @SerialName("time") val time: ToolStateErrorTime,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("error") ERROR("error");
    }
}
