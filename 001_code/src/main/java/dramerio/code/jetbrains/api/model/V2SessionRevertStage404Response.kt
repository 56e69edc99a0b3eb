/*
 * Kotlinx-serializable error body with a required _tag whose only accepted value is
 * SessionNotFoundError, plus session, message and text fields that default to empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionRevertStage404Response(
    @SerialName("_tag")
    val tag: V2SessionRevertStage404Response.Tag,
    val sessionID: String = "",
    val messageID: String = "",
    val message: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("SessionNotFoundError")
        SESSION_NOT_FOUND_ERROR("SessionNotFoundError"),
    }
}
