/*
 * Models a not-found error body read with kotlinx.serialization, where name and _tag each accept
 * only one fixed string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * name, data and _tag must appear in the JSON, while requestID and message fall back to empty
 * strings when absent.
 */
@Serializable
data class PermissionRespond404Response(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: NotFoundErrorData,
    @SerialName("_tag")
    val tag: Tag,
    @SerialName("requestID")
    val requestID: String = "",
    @SerialName("message")
    val message: String = "",
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * The SerialName, not the value property, sets the JSON string matched here.
         */
        @SerialName("NotFoundError")
        NOT_FOUND_ERROR("NotFoundError"),
    }

    @Serializable
    enum class Tag(val value: String) {
        @SerialName("PermissionNotFoundError")
        PERMISSION_NOT_FOUND_ERROR("PermissionNotFoundError"),
    }
}
