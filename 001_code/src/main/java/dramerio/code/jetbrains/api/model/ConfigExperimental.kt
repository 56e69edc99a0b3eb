/*
 * Holds optional experimental settings that kotlinx.serialization reads from and writes to JSON,
 * with most keys mapped to snake_case names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks any of these keys
 * still decodes and that setting reads as null. openTelemetry and sandbox have no SerialName, so
 * their JSON keys are exactly openTelemetry and sandbox, and renaming either property changes the
 * wire format.
 */
@Serializable
data class ConfigExperimental(
    @SerialName("disable_paste_summary") val disablePasteSummary: Boolean? = null,
    @SerialName("batch_tool") val batchTool: Boolean? = null,
    @SerialName("native_notebook_tools") val nativeNotebookTools: Boolean? = null,
    @SerialName("glob_include_ignored") val globIncludeIgnored: List<String>? = null,
    @SerialName("code_mode") val codeMode: Boolean? = null,
    @SerialName("speech_to_text_model") val speechToTextModel: String? = null,
    @SerialName("speech_to_text_base_url") val speechToTextBaseUrl: String? = null,
    @SerialName("speech_to_text_api_key") val speechToTextApiKey: String? = null,
    val openTelemetry: Boolean? = null,
    @SerialName("primary_tools") val primaryTools: List<String>? = null,
    @SerialName("continue_loop_on_deny") val continueLoopOnDeny: Boolean? = null,
    val sandbox: Boolean? = null,
    @SerialName("sandbox_restrict_network") val sandboxRestrictNetwork: Boolean? = null,
    @SerialName("sandbox_writable_paths") val sandboxWritablePaths: List<String>? = null,
    @SerialName("mcp_timeout") val mcpTimeout: Long? = null,
    val policies: List<ConfigV2ExperimentalPolicy>? = null
)
