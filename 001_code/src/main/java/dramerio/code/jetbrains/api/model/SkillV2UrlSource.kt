/*
 * Decodes a url-typed skill source; type is required, and a missing url becomes an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillV2UrlSource(
    @SerialName("type") val type: Type,
    @SerialName("url") val url: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only constant, so any other type value fails to decode.
         */
        @SerialName("url") URL("url"),
    }
}
