/*
 * Serializable error body: the JSON `_tag` must decode to the one Tag value, and requestID,
 * message and sessionID fall back to empty strings when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@Serializable

data class V2SessionQuestionReply404Response (

    @SerialName(value = "_tag")
    val tag: Tag,

    @SerialName(value = "requestID")
    val requestID: kotlin.String = "",

    @SerialName(value = "message")
    val message: kotlin.String = "",

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = ""
) {

    /**
     * Values: SessionNotFoundError
     */

    @Serializable
    enum class Tag(val value: String) {
        /**
         * JSON reads and writes the SerialName string, not the Kotlin constant name; with no
         * default, any other `_tag` fails decoding.
         */
        @SerialName(value = "SessionNotFoundError") SESSION_NOT_FOUND_ERROR("SessionNotFoundError");
    }

}
