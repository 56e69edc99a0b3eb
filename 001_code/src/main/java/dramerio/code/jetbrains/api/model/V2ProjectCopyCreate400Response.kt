/*
 * Describes a 400 reply body for a project copy request as a kotlinx.serialization class whose
 * name and _tag each accept one fixed string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, data or _tag is missing, while a missing message becomes an empty string
 * and a missing kind or field becomes null.
 */
@Serializable

data class V2ProjectCopyCreate400Response (

    @SerialName(value = "name") val name: Name,

    @SerialName(value = "data") val data: ProjectCopyErrorData,

    @SerialName(value = "_tag") val tag: Tag,

    @SerialName(value = "message") val message: kotlin.String = "",

    @SerialName(value = "kind") val kind: kotlin.String? = null,

    @SerialName(value = "field") val field: kotlin.String? = null

) {

    /**
     * Values: PROJECT_COPY_ERROR
     */
    @Serializable
    enum class Name(val value: kotlin.String) {
        /**
         * Decoding matches the JSON text against this SerialName, not the constant name.
         */
        @SerialName(value = "ProjectCopyError") PROJECT_COPY_ERROR("ProjectCopyError");
    }

    /**
     * Values: INVALID_REQUEST_ERROR
     */
    @Serializable
    enum class Tag(val value: kotlin.String) {
        /**
         * Any other _tag string fails to decode, since this is the only constant.
         */
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError");
    }

}
