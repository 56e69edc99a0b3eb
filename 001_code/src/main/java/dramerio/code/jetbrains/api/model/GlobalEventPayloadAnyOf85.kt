/*
 * Serializable event payload variant holding an id, a type tag whose only value is
 * "worktree.ready", and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf85(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf85Properties,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * This SerialName makes the constant encode as the dotted string instead of its Kotlin
         * name.
         */
        @SerialName("worktree.ready")
        WORKTREE_PERIOD_READY("worktree.ready"),
    }
}
