/*
 * Holds one file part of a session command request for kotlinx serialization; when missing from
 * the input, mime and url decode as empty strings and the other optional fields as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionCommandRequestPartsInner(
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "mime") val mime: String = "",
    @SerialName(value = "url") val url: String = "",
    @SerialName(value = "id") val id: String? = null,
    @SerialName(value = "filename") val filename: String? = null,
    @SerialName(value = "source") val source: FilePartSource? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so "file" is the only type value this enum defines.
         */
        @SerialName(value = "file") FILE("file");

    }
}
