/*
 * Models a serializable error payload whose "_tag" field accepts only one enum value; requestID
 * and message default to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PermissionNotFoundError(
    @SerialName("_tag")
    val tag: Tag,
    val requestID: String = "",
    val message: String = "",
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * The JSON form is this string, not the constant name.
         */
        @SerialName("PermissionNotFoundError")
        PERMISSION_NOT_FOUND_ERROR("PermissionNotFoundError");
    }
}
