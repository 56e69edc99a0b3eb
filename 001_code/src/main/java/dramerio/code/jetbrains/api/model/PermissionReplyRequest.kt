/*
 * Serializable request body for a permission reply of once, always or reject, with an optional
 * message and interactive flag that default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PermissionReplyRequest(
    @SerialName("reply")
    val reply: Reply,
    @SerialName("message")
    val message: String? = null,
    @SerialName("interactive")
    val interactive: Boolean? = null,
) {
    /**
     * Each constant's SerialName equals its value string, so the JSON form and value stay the same
     * lowercase word.
     */
    @Serializable
    enum class Reply(val value: String) {
        @SerialName("once")
        ONCE("once"),

        @SerialName("always")
        ALWAYS("always"),

        @SerialName("reject")
        REJECT("reject")
    }
}
