/*
 * Describes one event envelope decoded from JSON. The wire "type" string is mapped onto a Type
 * constant by its @SerialName, and properties stays undecoded, so whatever reads the event must
 * choose a shape for properties from that constant. id and syncEvent are optional and type and
 * properties are required, as the class comment states. The class holds no state of its own and
 * needs no call order: it is a plain value that kotlinx.serialization builds from input or writes
 * to output.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A payload without id still decodes, and one without syncEvent (only sync events carry it) leaves
 * it null. One lacking type or properties throws a missing-field error. properties is kept as the
 * raw JSON object, since its shape depends on the type value. With default Json settings, id is
 * left out of the encoded output while it still holds its default.
 */
@Serializable
data class GlobalEventPayload(
    val id: String = "",
    val type: Type,
    val properties: JsonObject,
    val syncEvent: SyncEventSessionNextRevertCommittedSyncEvent? = null,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Names are built by spelling each dot of the wire string as _PERIOD_ and upper-casing the
         * rest. For example, "server.instance.disposed" becomes
         * SERVER_PERIOD_INSTANCE_PERIOD_DISPOSED. This constant and GLOBAL_PERIOD_DISPOSED below
         * are separate, and neither string decodes as the other.
         */
        @SerialName("server.instance.disposed")
        SERVER_PERIOD_INSTANCE_PERIOD_DISPOSED("server.instance.disposed"),

        @SerialName("backend.status.updated")
        BACKEND_PERIOD_STATUS_PERIOD_UPDATED("backend.status.updated"),

        @SerialName("backend.tier.switched")
        BACKEND_PERIOD_TIER_PERIOD_SWITCHED("backend.tier.switched"),

        /**
         * This string uses dots throughout, while INSTALLATION_PERIOD_UPDATE_AVAILABLE further
         * down takes "installation.update-available" with a hyphen. A sender that writes
         * "dramerio.update-available" matches neither constant, so decoding throws.
         */
        @SerialName("dramerio.update.available")
        DRAMERIO_PERIOD_UPDATE_PERIOD_AVAILABLE("dramerio.update.available"),

        @SerialName("lsp.client.diagnostics")
        LSP_PERIOD_CLIENT_PERIOD_DIAGNOSTICS("lsp.client.diagnostics"),

        @SerialName("memory.status")
        MEMORY_PERIOD_STATUS("memory.status"),

        @SerialName("memory.updated")
        MEMORY_PERIOD_UPDATED("memory.updated"),

        @SerialName("memory.error")
        MEMORY_PERIOD_ERROR("memory.error"),

        @SerialName("indexing.status")
        INDEXING_PERIOD_STATUS("indexing.status"),

        @SerialName("indexing.warning")
        INDEXING_PERIOD_WARNING("indexing.warning"),

        @SerialName("session.turn.open")
        SESSION_PERIOD_TURN_PERIOD_OPEN("session.turn.open"),

        @SerialName("session.turn.close")
        SESSION_PERIOD_TURN_PERIOD_CLOSE("session.turn.close"),

        @SerialName("session.queue.changed")
        SESSION_PERIOD_QUEUE_PERIOD_CHANGED("session.queue.changed"),

        @SerialName("session.network.asked")
        SESSION_PERIOD_NETWORK_PERIOD_ASKED("session.network.asked"),

        @SerialName("session.network.replied")
        SESSION_PERIOD_NETWORK_PERIOD_REPLIED("session.network.replied"),

        @SerialName("session.network.rejected")
        SESSION_PERIOD_NETWORK_PERIOD_REJECTED("session.network.rejected"),

        @SerialName("session.network.restored")
        SESSION_PERIOD_NETWORK_PERIOD_RESTORED("session.network.restored"),

        /**
         * The underscore inside "background_process" is kept as a plain underscore in the constant
         * name, because only dots become _PERIOD_. A wire string "background-process.updated"
         * would need its own constant and would produce the same Kotlin name, so the two could not
         * coexist.
         */
        @SerialName("background_process.updated")
        BACKGROUND_PROCESS_PERIOD_UPDATED("background_process.updated"),

        @SerialName("background_process.deleted")
        BACKGROUND_PROCESS_PERIOD_DELETED("background_process.deleted"),

        @SerialName("sandbox.status.changed")
        SANDBOX_PERIOD_STATUS_PERIOD_CHANGED("sandbox.status.changed"),

        /**
         * The lower-case prefix and the underscore in "agent_manager" belong to the wire string
         * exactly as written. Decoding compares the whole string, so the prefix cannot be
         * shortened on either side.
         */
        @SerialName("trivatecode.agent_manager.start")
        TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_START("trivatecode.agent_manager.start"),

        @SerialName("trivatecode.agent_manager.requested")
        TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_REQUESTED("trivatecode.agent_manager.requested"),

        @SerialName("trivatecode.agent_manager.cancelled")
        TRIVATECODE_PERIOD_AGENT_MANAGER_PERIOD_CANCELLED("trivatecode.agent_manager.cancelled"),

        @SerialName("trivatecode.notebook.requested")
        TRIVATECODE_PERIOD_NOTEBOOK_PERIOD_REQUESTED("trivatecode.notebook.requested"),

        @SerialName("trivatecode.notebook.cancelled")
        TRIVATECODE_PERIOD_NOTEBOOK_PERIOD_CANCELLED("trivatecode.notebook.cancelled"),

        @SerialName("suggestion.shown")
        SUGGESTION_PERIOD_SHOWN("suggestion.shown"),

        @SerialName("suggestion.accepted")
        SUGGESTION_PERIOD_ACCEPTED("suggestion.accepted"),

        @SerialName("suggestion.dismissed")
        SUGGESTION_PERIOD_DISMISSED("suggestion.dismissed"),

        @SerialName("models-dev.refreshed")
        MODELS_DEV_PERIOD_REFRESHED("models-dev.refreshed"),

        @SerialName("integration.updated")
        INTEGRATION_PERIOD_UPDATED("integration.updated"),

        @SerialName("integration.connection.updated")
        INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated"),

        @SerialName("catalog.updated")
        CATALOG_PERIOD_UPDATED("catalog.updated"),

        /**
         * These three plain session lifecycle strings have no "next" segment. They are distinct
         * from the session.next.* family below, even where the last word repeats.
         */
        @SerialName("session.created")
        SESSION_PERIOD_CREATED("session.created"),

        @SerialName("session.updated")
        SESSION_PERIOD_UPDATED("session.updated"),

        @SerialName("session.deleted")
        SESSION_PERIOD_DELETED("session.deleted"),

        @SerialName("message.updated")
        MESSAGE_PERIOD_UPDATED("message.updated"),

        @SerialName("message.removed")
        MESSAGE_PERIOD_REMOVED("message.removed"),

        @SerialName("message.part.updated")
        MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),

        @SerialName("message.part.removed")
        MESSAGE_PERIOD_PART_PERIOD_REMOVED("message.part.removed"),

        /**
         * This starts the session.next.* family, which runs through the revert constants. Each
         * string has four or five dot-separated parts, so names such as
         * SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED grow with the depth of the
         * string.
         */
        @SerialName("session.next.agent.switched")
        SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched"),

        @SerialName("session.next.model.switched")
        SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched"),

        @SerialName("session.next.moved")
        SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved"),

        @SerialName("session.next.prompted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted"),

        @SerialName("session.next.prompt.admitted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED("session.next.prompt.admitted"),

        @SerialName("session.next.context.updated")
        SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated"),

        @SerialName("session.next.synthetic")
        SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),

        @SerialName("session.next.shell.started")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),

        @SerialName("session.next.shell.ended")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended"),

        @SerialName("session.next.step.started")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED("session.next.step.started"),

        @SerialName("session.next.step.ended")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended"),

        @SerialName("session.next.step.failed")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED("session.next.step.failed"),

        @SerialName("session.next.text.started")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started"),

        /**
         * The started, delta and ended triples for text, reasoning, tool input and compaction are
         * independent constants. Nothing in this type checks that a delta arrives between its
         * started and ended events.
         */
        @SerialName("session.next.text.delta")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta"),

        @SerialName("session.next.text.ended")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended"),

        @SerialName("session.next.reasoning.started")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started"),

        @SerialName("session.next.reasoning.delta")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta"),

        @SerialName("session.next.reasoning.ended")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended"),

        @SerialName("session.next.tool.input.started")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started"),

        @SerialName("session.next.tool.input.delta")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta"),

        @SerialName("session.next.tool.input.ended")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended"),

        @SerialName("session.next.tool.called")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),

        @SerialName("session.next.tool.progress")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),

        @SerialName("session.next.tool.success")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success"),

        @SerialName("session.next.tool.failed")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED("session.next.tool.failed"),

        @SerialName("session.next.retried")
        SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),

        @SerialName("session.next.compaction.started")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started"),

        @SerialName("session.next.compaction.delta")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta"),

        @SerialName("session.next.compaction.ended")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended"),

        @SerialName("session.next.revert.staged")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED("session.next.revert.staged"),

        @SerialName("session.next.revert.cleared")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),

        /**
         * This string is the same words as the type name of the syncEvent field. However, decoding
         * never checks the two against each other: a payload whose type is this constant decodes
         * with or without syncEvent.
         */
        @SerialName("session.next.revert.committed")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed"),

        /**
         * This constant is declared far from the other message.part.* constants. Position affects
         * only ordinal and entries order, not which JSON string maps here.
         */
        @SerialName("message.part.delta")
        MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta"),

        @SerialName("session.diff")
        SESSION_PERIOD_DIFF("session.diff"),

        @SerialName("session.error")
        SESSION_PERIOD_ERROR("session.error"),

        @SerialName("installation.updated")
        INSTALLATION_PERIOD_UPDATED("installation.updated"),

        /**
         * The hyphen in "update-available" becomes an underscore, while the dot before it becomes
         * _PERIOD_. The result is INSTALLATION_PERIOD_UPDATE_AVAILABLE, with no _PERIOD_ between
         * UPDATE and AVAILABLE.
         */
        @SerialName("installation.update-available")
        INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available"),

        @SerialName("file.edited")
        FILE_PERIOD_EDITED("file.edited"),

        @SerialName("reference.updated")
        REFERENCE_PERIOD_UPDATED("reference.updated"),

        /**
         * The v2 permission strings are separate constants from PERMISSION_PERIOD_ASKED and
         * PERMISSION_PERIOD_REPLIED further down. "permission.v2.asked" decodes only here, never
         * as the plain form, and the same holds for the question.v2.* constants against
         * question.*.
         */
        @SerialName("permission.v2.asked")
        PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked"),

        @SerialName("permission.v2.replied")
        PERMISSION_PERIOD_V2_PERIOD_REPLIED("permission.v2.replied"),

        @SerialName("plugin.added")
        PLUGIN_PERIOD_ADDED("plugin.added"),

        @SerialName("project.directories.updated")
        PROJECT_PERIOD_DIRECTORIES_PERIOD_UPDATED("project.directories.updated"),

        @SerialName("file.watcher.updated")
        FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated"),

        @SerialName("pty.created")
        PTY_PERIOD_CREATED("pty.created"),

        @SerialName("pty.updated")
        PTY_PERIOD_UPDATED("pty.updated"),

        @SerialName("pty.exited")
        PTY_PERIOD_EXITED("pty.exited"),

        @SerialName("pty.deleted")
        PTY_PERIOD_DELETED("pty.deleted"),

        /**
         * These are the v2 question events. The plain "question.asked", "question.replied" and
         * "question.rejected" strings are listed separately near the end, and each form maps only
         * to its own constant.
         */
        @SerialName("question.v2.asked")
        QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked"),

        @SerialName("question.v2.replied")
        QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied"),

        @SerialName("question.v2.rejected")
        QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected"),

        @SerialName("todo.updated")
        TODO_PERIOD_UPDATED("todo.updated"),

        @SerialName("lsp.updated")
        LSP_PERIOD_UPDATED("lsp.updated"),

        @SerialName("permission.asked")
        PERMISSION_PERIOD_ASKED("permission.asked"),

        @SerialName("permission.replied")
        PERMISSION_PERIOD_REPLIED("permission.replied"),

        /**
         * The tui.* strings follow the same dot-to-_PERIOD_ naming. For example, "tui.toast.show"
         * becomes TUI_PERIOD_TOAST_PERIOD_SHOW.
         */
        @SerialName("tui.prompt.append")
        TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append"),

        @SerialName("tui.command.execute")
        TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute"),

        @SerialName("tui.toast.show")
        TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),

        @SerialName("tui.session.select")
        TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select"),

        @SerialName("mcp.tools.changed")
        MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed"),

        @SerialName("mcp.browser.open.failed")
        MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed"),

        @SerialName("mcp.auth.url")
        MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url"),

        @SerialName("command.executed")
        COMMAND_PERIOD_EXECUTED("command.executed"),

        @SerialName("project.updated")
        PROJECT_PERIOD_UPDATED("project.updated"),

        /**
         * "session.status" and "session.idle" are two-part strings and differ from every
         * session.next.* and session.turn.* string. A payload saying "session.next.status" would
         * therefore not decode as this constant.
         */
        @SerialName("session.status")
        SESSION_PERIOD_STATUS("session.status"),

        @SerialName("session.idle")
        SESSION_PERIOD_IDLE("session.idle"),

        @SerialName("question.asked")
        QUESTION_PERIOD_ASKED("question.asked"),

        @SerialName("question.replied")
        QUESTION_PERIOD_REPLIED("question.replied"),

        @SerialName("question.rejected")
        QUESTION_PERIOD_REJECTED("question.rejected"),

        @SerialName("session.compacted")
        SESSION_PERIOD_COMPACTED("session.compacted"),

        @SerialName("vcs.branch.updated")
        VCS_PERIOD_BRANCH_PERIOD_UPDATED("vcs.branch.updated"),

        @SerialName("workspace.ready")
        WORKSPACE_PERIOD_READY("workspace.ready"),

        @SerialName("workspace.failed")
        WORKSPACE_PERIOD_FAILED("workspace.failed"),

        @SerialName("workspace.status")
        WORKSPACE_PERIOD_STATUS("workspace.status"),

        @SerialName("worktree.ready")
        WORKTREE_PERIOD_READY("worktree.ready"),

        @SerialName("worktree.failed")
        WORKTREE_PERIOD_FAILED("worktree.failed"),

        @SerialName("worktree.setup.ready")
        WORKTREE_PERIOD_SETUP_PERIOD_READY("worktree.setup.ready"),

        /**
         * "server.connected" shares only its first segment with
         * SERVER_PERIOD_INSTANCE_PERIOD_DISPOSED. Matching is on the full string, so no prefix
         * logic groups them.
         */
        @SerialName("server.connected")
        SERVER_PERIOD_CONNECTED("server.connected"),

        @SerialName("global.disposed")
        GLOBAL_PERIOD_DISPOSED("global.disposed"),

        @SerialName("global.config.updated")
        GLOBAL_PERIOD_CONFIG_PERIOD_UPDATED("global.config.updated"),

        /**
         * "session.drained" and "session.drain.interrupted" use different stems, "drained" and
         * "drain". A sender must use each spelling exactly as listed.
         */
        @SerialName("session.drained")
        SESSION_PERIOD_DRAINED("session.drained"),

        @SerialName("session.drain.interrupted")
        SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted"),

        @SerialName("session.wakeup")
        SESSION_PERIOD_WAKEUP("session.wakeup"),

        /**
         * "sync" is the only single-segment string here, so its name has no _PERIOD_. As the class
         * comment says, syncEvent is meant for sync events, but decoding never ties that field to
         * this constant, and any type may carry or omit it.
         */
        @SerialName("sync")
        SYNC("sync"),
    }
}
