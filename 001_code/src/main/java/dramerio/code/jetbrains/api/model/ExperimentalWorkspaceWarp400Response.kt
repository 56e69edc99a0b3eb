/*
 * Serializable error body where name and _tag each accept exactly one fixed string, and message,
 * kind and field take defaults when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalWorkspaceWarp400Response (
    val name: Name,

    val data: VcsApplyErrorData,

    @SerialName("_tag")
    val tag: Tag,

    val message: String = "",

    val kind: String? = null,

    val field: String? = null
) {
    /**
     * Values: VCS_APPLY_ERROR
     */
    @Serializable
    enum class Name(val value: String) {
        /**
         * Decoding any other name string throws, since the enum has no fallback entry; value
         * repeats the serial name.
         */
        @SerialName(value = "VcsApplyError") VCS_APPLY_ERROR("VcsApplyError");
    }

    /**
     * Values: INVALID_REQUEST_ERROR
     */
    @Serializable
    enum class Tag(val value: String) {
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError");
    }
}
