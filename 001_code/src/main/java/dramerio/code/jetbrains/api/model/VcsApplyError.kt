/*
 * Serializable error object pairing a single-valued name tag with its VcsApplyErrorData details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsApplyError(
    val name: Name,
    val data: VcsApplyErrorData,
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * The encoded name equals value, so both strings stay identical.
         */
        @SerialName("VcsApplyError")
        VCS_APPLY_ERROR("VcsApplyError")
    }
}
