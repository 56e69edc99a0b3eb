/*
 * Kotlinx-serializable payload describing why a session turn closed, along with its session ID and
 * an optional parent ID.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reason has no default, so decoding JSON that lacks it fails, while the other two fields may be
 * absent.
 */
@Serializable
data class EventSessionTurnCloseProperties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("reason")
    val reason: Reason,
    @SerialName("parentID")
    val parentID: String? = null,
) {
    @Serializable
    enum class Reason(val value: String) {
        @SerialName("completed")
        COMPLETED("completed"),

        @SerialName("error")
        ERROR("error"),

        @SerialName("interrupted")
        INTERRUPTED("interrupted"),

        @SerialName("superseded")
        SUPERSEDED("superseded"),
    }
}
