/*
 * Models a serializable text part of a message; only type lacks a default, so absent JSON keys
 * fall back to empty strings or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextPart(
    val id: String = "",
    val sessionID: String = "",
    val messageID: String = "",
    val type: Type,
    val text: String = "",
    val synthetic: Boolean? = null,
    val ignored: Boolean? = null,
    val time: TextPartTime? = null,
    val metadata: @Contextual Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted JSON value is "text", so any other type string cannot decode.
         */
        @SerialName("text") TEXT("text")
    }
}
