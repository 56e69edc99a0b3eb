/*
 * Serializable event payload whose type tag marks a failed worktree, carrying MoveSessionErrorData
 * as its properties; id may be absent when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf86(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: MoveSessionErrorData
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only constant, so decoding rejects any other type string.
         */
        @SerialName("worktree.failed") WORKTREE_PERIOD_FAILED("worktree.failed");
    }
}
