/*
 * Serializable error body keyed by the _tag field; requestID, message and sessionID decode as
 * empty strings when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionPermissionGet404Response(
    @SerialName("_tag") val tag: Tag,
    val requestID: String = "",
    val message: String = "",
    val sessionID: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The serial name equals value, so only this exact _tag string decodes.
         */
        @SerialName("SessionNotFoundError")
        SESSION_NOT_FOUND_ERROR("SessionNotFoundError")
    }
}
