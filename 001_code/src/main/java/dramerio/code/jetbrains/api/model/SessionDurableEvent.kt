/*
 * Describes one serializable session event record: a required type tag from a fixed set of dotted
 * names, a required payload, and an optional id, metadata, durable part and location.
 * kotlinx.serialization converts it to and from its wire form. The nested Type enum maps each
 * dotted name to a constant through @SerialName, and each constant also keeps that same text in
 * value. The payload type is the same for every Type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input and then take those defaults, so an event
 * with no id decodes with an empty id. Type and data have no default, so input without either of
 * them fails to decode.
 */
@Serializable
data class SessionDurableEvent(
    val id: String = "",
    val type: Type,
    val data: SessionNextPromptPromotedData,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.next.agent.switched") SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched"),
        @SerialName("session.next.model.switched") SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched"),
        @SerialName("session.next.moved") SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved"),
        @SerialName("session.next.prompted") SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted"),
        @SerialName("session.next.prompt.admitted") SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted"),
        @SerialName("session.next.context.updated") SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated"),
        @SerialName("session.next.synthetic") SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),
        @SerialName("session.next.shell.started") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),
        @SerialName("session.next.shell.ended") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended"),
        @SerialName("session.next.step.started") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started"),
        @SerialName("session.next.step.ended") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended"),
        @SerialName("session.next.step.failed") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed"),
        @SerialName("session.next.text.started") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started"),
        @SerialName("session.next.text.ended") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended"),
        @SerialName("session.next.tool.input.started") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started"),
        @SerialName("session.next.tool.input.ended") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended"),
        @SerialName("session.next.tool.called") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),
        @SerialName("session.next.tool.progress") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),
        @SerialName("session.next.tool.success") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success"),
        @SerialName("session.next.tool.failed") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED("session.next.tool.failed"),
        @SerialName("session.next.reasoning.started") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started"),
        @SerialName("session.next.reasoning.ended") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended"),
        @SerialName("session.next.retried") SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),
        @SerialName("session.next.compaction.started") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started"),
        @SerialName("session.next.compaction.ended") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended"),
        @SerialName("session.next.revert.staged") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged"),
        @SerialName("session.next.revert.cleared") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),
        @SerialName("session.next.revert.committed") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed"),
        @SerialName("session.next.prompt.promoted") SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_PROMOTED("session.next.prompt.promoted")
    }
}
