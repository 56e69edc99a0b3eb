/*
 * Serializable model of a pending tool state, holding a status and an input string that defaults
 * to empty when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageToolStatePending(
    @SerialName("status")
    val status: Status,
    @SerialName("input")
    val input: String = "",
) {

    @Serializable
    enum class Status(val value: String) {
        /**
         * Only constant, so status decodes solely from "pending".
         */
        @SerialName("pending")
        PENDING("pending");
    }
}
