/*
 * Serializable event payload whose type enum admits only one serialized value, reusing the
 * properties model of another payload variant.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf87(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf85Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this dotted string for the constant.
         */
        @SerialName("worktree.setup.ready")
        WORKTREE_PERIOD_SETUP_PERIOD_READY("worktree.setup.ready"),
    }
}
