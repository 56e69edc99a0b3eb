/*
 * Models a serializable conflict error; message defaults to empty and resource to null when the
 * JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConflictError(
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("message")
    val message: String = "",
    @SerialName("resource")
    val resource: String? = null,
) {
    @Serializable
    enum class Tag(val value: String) {
        /**
         * Only the JSON text "ConflictError" in "_tag" maps to this constant.
         */
        @SerialName("ConflictError")
        CONFLICT_ERROR("ConflictError"),
    }
}
