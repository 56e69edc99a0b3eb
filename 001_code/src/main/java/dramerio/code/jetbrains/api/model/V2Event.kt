/*
 * Models one event message for kotlinx.serialization. Each event has a required type tag from the
 * nested Type enum, a required raw JSON payload in data, and a flat set of optional top-level
 * fields that take a default when absent. When decoding, the incoming "type" string is matched to
 * a Type constant through each entry's @SerialName. The data object is left as an undecoded
 * JsonObject, so whatever reads the event decides how to interpret it for a given type. Every
 * optional field lives on this one class rather than on a type-specific class, so any event may
 * carry any of them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only type and data have no default, so decoding a JSON object that lacks either fails with a
 * missing-field error; every other property may be left out. Non-null properties fall back to an
 * empty string, 0L or an empty list. Nullable ones fall back to null, so an absent key and an
 * explicit null decode the same. The answers property is a list of lists, so [["a","b"],["c"]]
 * decodes to two inner lists holding two strings and one string.
 */
@Serializable

data class V2Event (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: V2Event.Type,

    @SerialName(value = "data")
    val data: JsonObject,

    @SerialName(value = "attempt")
    val attempt: kotlin.Long = 0L,

    @SerialName(value = "message")
    val message: kotlin.String = "",

    @SerialName(value = "next")
    val next: kotlin.Long = 0L,

    @SerialName(value = "requestID")
    val requestID: kotlin.String = "",

    @SerialName(value = "scheduledAt")
    val scheduledAt: kotlin.String = "",

    @SerialName(value = "sessionID")
    val sessionID: kotlin.String = "",

    @SerialName(value = "answers")
    val answers: kotlin.collections.List<kotlin.collections.List<kotlin.String>> = emptyList(),

    @Contextual @SerialName(value = "metadata")
    val metadata: kotlin.Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null,

    @SerialName(value = "code")
    val code: kotlin.String? = null,

    @SerialName(value = "action")
    val action: SessionStatusAnyOf1Action? = null,

    @SerialName(value = "waiting")
    val waiting: kotlin.Long? = null

) {

    @Serializable

    enum class Type(val value: kotlin.String){

        /**
         * Constant names are formed by upper-casing the string, spelling each dot as _PERIOD_ and
         * turning each hyphen into an underscore. For example, "models-dev.refreshed" becomes
         * MODELS_DEV_PERIOD_REFRESHED.
         */
        @SerialName(value = "models-dev.refreshed") MODELS_DEV_PERIOD_REFRESHED("models-dev.refreshed"),
        @SerialName(value = "integration.updated") INTEGRATION_PERIOD_UPDATED("integration.updated"),
        @SerialName(value = "integration.connection.updated") INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated"),
        @SerialName(value = "catalog.updated") CATALOG_PERIOD_UPDATED("catalog.updated"),
        @SerialName(value = "session.created") SESSION_PERIOD_CREATED("session.created"),
        @SerialName(value = "session.updated") SESSION_PERIOD_UPDATED("session.updated"),
        @SerialName(value = "session.deleted") SESSION_PERIOD_DELETED("session.deleted"),
        @SerialName(value = "message.updated") MESSAGE_PERIOD_UPDATED("message.updated"),
        @SerialName(value = "message.removed") MESSAGE_PERIOD_REMOVED("message.removed"),
        @SerialName(value = "message.part.updated") MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),
        @SerialName(value = "message.part.removed") MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed"),
        /**
         * Every entry from here through session.next.revert.committed starts with "session.next.".
         * A check such as value.startsWith("session.next.") selects exactly these constants and
         * none of the plain session ones like session.created or session.idle.
         */
        @SerialName(value = "session.next.agent.switched") SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched"),
        @SerialName(value = "session.next.model.switched") SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched"),
        @SerialName(value = "session.next.moved") SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved"),
        @SerialName(value = "session.next.prompted") SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted"),
        @SerialName(value = "session.next.prompt.admitted") SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted"),
        @SerialName(value = "session.next.context.updated") SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated"),
        @SerialName(value = "session.next.synthetic") SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),
        @SerialName(value = "session.next.shell.started") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),
        @SerialName(value = "session.next.shell.ended") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended"),
        @SerialName(value = "session.next.step.started") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started"),
        @SerialName(value = "session.next.step.ended") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended"),
        @SerialName(value = "session.next.step.failed") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed"),
        @SerialName(value = "session.next.text.started") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started"),
        /**
         * Text, reasoning, tool input and compaction each come as separate started, delta and
         * ended constants. A when branch on one of these three does not match the other two.
         */
        @SerialName(value = "session.next.text.delta") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta"),
        @SerialName(value = "session.next.text.ended") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended"),
        @SerialName(value = "session.next.reasoning.started") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started"),
        @SerialName(value = "session.next.reasoning.delta") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta"),
        @SerialName(value = "session.next.reasoning.ended") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended"),
        @SerialName(value = "session.next.tool.input.started") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started"),
        @SerialName(value = "session.next.tool.input.delta") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta"),
        @SerialName(value = "session.next.tool.input.ended") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended"),
        @SerialName(value = "session.next.tool.called") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),
        @SerialName(value = "session.next.tool.progress") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),
        /**
         * Tool calls have distinct progress, success and failed constants, so code that checks
         * only for the failed one treats progress and success alike.
         */
        @SerialName(value = "session.next.tool.success") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success"),
        @SerialName(value = "session.next.tool.failed") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED("session.next.tool.failed"),
        /**
         * session.next.retried sits between the tool and compaction groups. Entry order changes
         * only ordinal values and the order of entries, never the serialized name.
         */
        @SerialName(value = "session.next.retried") SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),
        @SerialName(value = "session.next.compaction.started") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started"),
        @SerialName(value = "session.next.compaction.delta") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta"),
        @SerialName(value = "session.next.compaction.ended") SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended"),
        @SerialName(value = "session.next.revert.staged") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged"),
        @SerialName(value = "session.next.revert.cleared") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),
        @SerialName(value = "session.next.revert.committed") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed"),
        /**
         * message.part.delta is declared apart from the other message.part entries near the top.
         * As with every entry, its position affects ordinal but not decoding, which goes by name.
         */
        @SerialName(value = "message.part.delta") MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta"),
        @SerialName(value = "session.diff") SESSION_PERIOD_DIFF("session.diff"),
        @SerialName(value = "session.error") SESSION_PERIOD_ERROR("session.error"),
        @SerialName(value = "installation.updated") INSTALLATION_PERIOD_UPDATED("installation.updated"),
        @SerialName(value = "installation.update-available") INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available"),
        @SerialName(value = "file.edited") FILE_PERIOD_EDITED("file.edited"),
        @SerialName(value = "reference.updated") REFERENCE_PERIOD_UPDATED("reference.updated"),
        /**
         * permission.v2.asked and permission.asked further down are two distinct constants with
         * distinct strings, so an event carrying one never decodes as the other. The same holds
         * for permission.v2.replied and permission.replied.
         */
        @SerialName(value = "permission.v2.asked") PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked"),
        @SerialName(value = "permission.v2.replied") PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied"),
        @SerialName(value = "plugin.added") PLUGIN_PERIOD_ADDED("plugin.added"),
        @SerialName(value = "project.directories.updated") PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated"),
        @SerialName(value = "file.watcher.updated") FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated"),
        @SerialName(value = "pty.created") PTY_PERIOD_CREATED("pty.created"),
        @SerialName(value = "pty.updated") PTY_PERIOD_UPDATED("pty.updated"),
        @SerialName(value = "pty.exited") PTY_PERIOD_EXITED("pty.exited"),
        @SerialName(value = "pty.deleted") PTY_PERIOD_DELETED("pty.deleted"),
        /**
         * question.v2.asked and the later question.asked are likewise separate constants. Only the
         * v2 question family has replied and rejected entries here.
         */
        @SerialName(value = "question.v2.asked") QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked"),
        @SerialName(value = "question.v2.replied") QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied"),
        @SerialName(value = "question.v2.rejected") QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected"),
        @SerialName(value = "todo.updated") TODO_PERIOD_UPDATED("todo.updated"),
        @SerialName(value = "lsp.updated") LSP_PERIOD_UPDATED("lsp.updated"),
        @SerialName(value = "permission.asked") PERMISSION_PERIOD_ASKED("permission.asked"),
        @SerialName(value = "permission.replied") PERMISSION_PERIOD_REPLIED("permission.replied"),
        @SerialName(value = "tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append"),
        @SerialName(value = "tui.command.execute") TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute"),
        @SerialName(value = "tui.toast.show") TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
        @SerialName(value = "tui.session.select") TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select"),
        @SerialName(value = "mcp.tools.changed") MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed"),
        @SerialName(value = "mcp.browser.open.failed") MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed"),
        @SerialName(value = "mcp.auth.url") MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url"),
        @SerialName(value = "command.executed") COMMAND_PERIOD_EXECUTED("command.executed"),
        @SerialName(value = "project.updated") PROJECT_PERIOD_UPDATED("project.updated"),
        /**
         * "scheduled" is the only string in the list without a dot, so its constant is just
         * SCHEDULED with no _PERIOD_ segment.
         */
        @SerialName(value = "scheduled") SCHEDULED("scheduled"),
        @SerialName(value = "session.idle") SESSION_PERIOD_IDLE("session.idle"),
        @SerialName(value = "question.asked") QUESTION_PERIOD_ASKED("question.asked"),
        @SerialName(value = "session.compacted") SESSION_PERIOD_COMPACTED("session.compacted"),
        @SerialName(value = "vcs.branch.updated") VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated"),
        @SerialName(value = "workspace.ready") WORKSPACE_PERIOD_READY("workspace.ready"),
        @SerialName(value = "workspace.failed") WORKSPACE_PERIOD_FAILED("workspace.failed"),
        @SerialName(value = "workspace.status") WORKSPACE_PERIOD_STATUS("workspace.status"),
        @SerialName(value = "worktree.ready") WORKTREE_PERIOD_READY("worktree.ready"),
        @SerialName(value = "worktree.failed") WORKTREE_PERIOD_FAILED("worktree.failed"),
        @SerialName(value = "worktree.setup.ready") WORKTREE_PERIOD_SETUP_PERIOD_READY("worktree.setup.ready"),
        /**
         * server.connected and the global entries that follow are ordinary constants like the
         * rest. Nothing in this enum groups them or gives them special handling.
         */
        @SerialName(value = "server.connected") SERVER_PERIOD_CONNECTED("server.connected"),
        @SerialName(value = "global.disposed") GLOBAL_PERIOD_DISPOSED("global.disposed"),
        @SerialName(value = "global.config.updated") GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated"),
        @SerialName(value = "session.drained") SESSION_PERIOD_DRAINED("session.drained"),
        @SerialName(value = "session.drain.interrupted") SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted"),
        @SerialName(value = "session.wakeup") SESSION_PERIOD_WAKEUP("session.wakeup");

    }
}
