/*
 * Holds a missing-message error read from JSON, marked by a "_tag" field that accepts only one
 * value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the tag is required, so absent IDs or an absent message decode as empty strings.
 */
@Serializable
internal data class MessageNotFoundError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("message")
    val message: String = "",
) {
    @Serializable
    internal enum class Tag(val value: String) {
        @SerialName("MessageNotFoundError")
        MESSAGE_NOT_FOUND_ERROR("MessageNotFoundError")
    }
}
