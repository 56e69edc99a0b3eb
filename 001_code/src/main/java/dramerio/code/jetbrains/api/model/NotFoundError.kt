/*
 * Serializable error shape that pairs a single-valued name tag with the details of a not-found
 * error.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotFoundError(

    @SerialName("name")
    val name: Name,

    @SerialName("data")
    val data: NotFoundErrorData,

) {

    @Serializable
    enum class Name(val value: String) {
        /**
         * This is the only serialized name, and it matches the value field.
         */
        @SerialName("NotFoundError")
        NOT_FOUND_ERROR("NotFoundError"),
        ;
    }

}
