/*
 * Decodes an error object tagged "UnknownError" under "_tag", with message defaulting to empty and
 * ref to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownError2(
    @SerialName("_tag")
    val tag: Tag,
    val message: String = "",
    val ref: String? = null
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The name used on the wire is set by SerialName, not by value.
         */
        @SerialName("UnknownError")
        UNKNOWN_ERROR("UnknownError")
    }
}
