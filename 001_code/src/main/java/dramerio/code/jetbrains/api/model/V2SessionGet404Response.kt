/*
 * Models a serializable error body holding a tag, a session ID and a message; the ID and message
 * decode as empty strings when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionGet404Response(

    @SerialName("_tag")
    val tag: Tag,

    @SerialName("sessionID")
    val sessionID: String = "",

    @SerialName("message")
    val message: String = ""
) {
    @Serializable
    enum class Tag(
        val value: String
    ) {
        /**
         * The JSON text "SessionNotFoundError" is the only _tag value that maps to a constant
         * here.
         */
        @SerialName(value = "SessionNotFoundError") SESSION_NOT_FOUND_ERROR("SessionNotFoundError")
    }
}
