/*
 * Carries optional editor state, such as open tabs, the active file and the shell, for
 * serialization.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding accept input that lacks any of these keys.
 */
@Serializable
data class EditorContextDto(
    val directory: String? = null,
    val worktree: String? = null,
    val visibleFiles: List<String>? = null,
    val openTabs: List<String>? = null,
    val activeFile: String? = null,
    val shell: String? = null
)
