/*
 * Serializable details of a VCS apply error: a required reason and a message that may be omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsApplyErrorData(
    val message: String = "",
    val reason: Reason,
) {
    @Serializable
    enum class Reason(val value: String) {
        /**
         * Each SerialName equals its value string.
         */
        @SerialName("non-git")
        NON_GIT("non-git"),

        @SerialName("not-clean")
        NOT_CLEAN("not-clean")
    }
}
