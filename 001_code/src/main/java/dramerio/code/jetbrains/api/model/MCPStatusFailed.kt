/*
 * Models a failed status whose enum admits only the serialized name "failed".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking an "error" key decodes with an empty message.
 */
@Serializable
data class MCPStatusFailed(
    @SerialName("status")
    val status: Status,
    @SerialName("error")
    val error: String = ""
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("failed")
        FAILED("failed");
    }
}
