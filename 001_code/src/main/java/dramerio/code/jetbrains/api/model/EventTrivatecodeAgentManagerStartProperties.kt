/*
 * Models the properties of an agent manager start event for kotlinx.serialization. Missing keys
 * decode to their defaults: empty strings, an empty task list or null. Mode has no default, so
 * decoding fails when it is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeAgentManagerStartProperties (

    @SerialName(value = "requestID")
    val requestID: kotlin.String = "",

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = "",

    @SerialName(value = "mode")
    val mode: EventTrivatecodeAgentManagerStartProperties.Mode,

    @SerialName(value = "tasks")
    val tasks: List<EventTrivatecodeAgentManagerStartPropertiesTasksInner> = emptyList(),

    @SerialName(value = "sandboxInheritanceToken")
    val sandboxInheritanceToken: kotlin.String? = null,

    @SerialName(value = "worktreeID")
    val worktreeID: kotlin.String? = null,

    @SerialName(value = "versions")
    val versions: kotlin.Boolean? = null

) {

    /**
     * Values: WORKTREE,LOCAL
     */
    @Serializable
    enum class Mode(val value: kotlin.String){

        /**
         * The JSON text is "worktree" or "local", set by SerialName; the value property holds the
         * same string for code that needs it directly.
         */
        @SerialName(value = "worktree") WORKTREE("worktree"),
        @SerialName(value = "local") LOCAL("local");
    }
}
