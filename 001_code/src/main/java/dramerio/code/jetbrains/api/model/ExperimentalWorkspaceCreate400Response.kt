/*
 * Describes a 400 error body read and written with kotlinx.serialization, where `name` and `_tag`
 * each accept a single fixed string, `message` falls back to empty and `kind` and `field` may be
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalWorkspaceCreate400Response (

    @SerialName(value = "name") val name: Name,

    @SerialName(value = "data") val data: MoveSessionErrorData,

    @SerialName(value = "_tag") val tag: Tag,

    @SerialName(value = "message") val message: kotlin.String = "",

    @SerialName(value = "kind") val kind: kotlin.String? = null,

    @SerialName(value = "field") val field: kotlin.String? = null

) {

    @Serializable
    enum class Name(val value: kotlin.String) {

        @SerialName(value = "WorkspaceCreateError") WORKSPACE_CREATE_ERROR("WorkspaceCreateError"),

    }


    @Serializable
    enum class Tag(val value: kotlin.String) {

        /**
         * This is the only enum constant, so this is the only `_tag` string the enum can decode.
         */
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError"),

    }

}
