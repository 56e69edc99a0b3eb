/*
 * Carries editor state for a session prompt as JSON through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset may be set, and each SerialName key matches its
 * property name.
 */
@Serializable
data class SessionPromptRequestEditorContext (
    @SerialName("directory")
    val directory: String? = null,
    @SerialName("worktree")
    val worktree: String? = null,
    @SerialName("visibleFiles")
    val visibleFiles: List<String>? = null,
    @SerialName("openTabs")
    val openTabs: List<String>? = null,
    @SerialName("activeFile")
    val activeFile: String? = null,
    @SerialName("shell")
    val shell: String? = null,
)
