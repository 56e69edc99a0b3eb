/*
 * Maps a serialized error body onto a data class whose name and _tag each accept only one fixed
 * string, while message, kind and field may be missing from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if name, data or _tag is absent; the other three fall back to their defaults.
 */
@Serializable

data class ExperimentalControlPlaneMoveSession400Response (

    @SerialName(value = "name")
    val name: Name,

    @SerialName(value = "data")
    val data: MoveSessionErrorData,

    @SerialName(value = "_tag")
    val tag: Tag,

    @SerialName(value = "message")
    val message: kotlin.String = "",

    @SerialName(value = "kind")
    val kind: kotlin.String? = null,

    @SerialName(value = "field")
    val field: kotlin.String? = null
) {


    @Serializable
    enum class Name(val value: kotlin.String){

        /**
         * SerialName sets the serialized string, so keep it matching value when renaming.
         */
        @SerialName(value = "MoveSessionError")
        MOVE_SESSION_ERROR("MoveSessionError");
    }
    @Serializable
    enum class Tag(val value: kotlin.String){

        /**
         * Decoding fails for any _tag string other than this one.
         */
        @SerialName(value = "InvalidRequestError")
        INVALID_REQUEST_ERROR("InvalidRequestError");
    }

}
