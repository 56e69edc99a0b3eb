/*
 * Models an error payload whose "_tag" key holds "UnknownError"; a missing message becomes empty
 * and a missing ref becomes null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownError1(
    @SerialName("_tag")
    val tag: Tag,
    val message: String = "",
    val ref: String? = null
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The serialized text comes from SerialName; value holds the same string.
         */
        @SerialName("UnknownError")
        UNKNOWN_ERROR("UnknownError")
    }
}
