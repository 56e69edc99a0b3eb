/*
 * Serializable error body whose name and _tag each allow exactly one enum value, with the optional
 * message, kind and field details defaulted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, data or _tag is missing, or if a tag is not the listed value.
 */
@Serializable
data class VcsApply400Response(

    val name: Name,

    val data: VcsApplyErrorData,

    @SerialName("_tag")
    val tag: Tag,

    val message: kotlin.String = "",

    val kind: kotlin.String? = null,

    val field: kotlin.String? = null

) {

    /**
     * Values: VCS_APPLY_ERROR
     */
    @Serializable
    enum class Name(val value: kotlin.String) {
        /**
         * JSON is matched against the SerialName text, not the constant name.
         */
        @SerialName(value = "VcsApplyError") VCS_APPLY_ERROR("VcsApplyError");
    }

    /**
     * Values: INVALID_REQUEST_ERROR
     */
    @Serializable
    enum class Tag(val value: kotlin.String) {
        /**
         * value repeats the wire text for code that needs it as a string.
         */
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError");
    }

}
